// Stand-in for DivKit: a pager screen.
package pages;

import widget.ItemPager;

public class PagerScreen {
    public Object navigator;
    public ItemPager pager;
}

// Stand-in for a tabs library: a tab.
package pager;

public class PageTab {
    public int position;
}

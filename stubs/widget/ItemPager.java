// Stand-in for androidx viewpager: a pager that keeps its current item.
package widget;

public class ItemPager {
    public int currentItem;

    public void setCurrentItem(int item) {
        currentItem = item;
    }
}

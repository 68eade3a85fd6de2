// Stand-in for DivKit: a tab item with its page.
package pages;

import content.ContentItem;
import tabs.TabItem;

public class PageEntry extends TabItem {
    public Page page;

    public static class Page {
        public ContentItem item;
    }
}

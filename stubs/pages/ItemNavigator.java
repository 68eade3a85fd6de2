// Stand-in for DivKit: a navigator that opens content items.
package pages;

import content.ContentItem;

public class ItemNavigator {
    public Object tracker;
    public Opener opener;
    public Object host;

    public interface Opener {
        void open(Object host, ContentItem item, Object extra);
    }
}

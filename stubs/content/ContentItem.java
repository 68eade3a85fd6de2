// Stand-in for DivKit: a content item.
package content;

public class ContentItem {
    public Object details;
}

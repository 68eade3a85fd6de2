/*
 * Four ad size categories, each carrying a lowercase text form in label.
 */
package ads.request;

/**
 * Ad size types
 */
public enum AdSizeType {
    FIXED("fixed"),
    FLEXIBLE("flexible"),
    SCREEN("screen"),
    STICKY("sticky");

    public final String label;

    AdSizeType(final String label) {
        this.label = label;
    }
}

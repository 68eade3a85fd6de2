// Stand-in for androidx.appcompat: the cascading popup's menu-item hover listener (view = its popup).
package media;

public class AdViewMetadata {
    public final Object view;

    public AdViewMetadata(Object view) { this.view = view; }
}

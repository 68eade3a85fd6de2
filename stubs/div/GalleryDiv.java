// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "gallery" element of a layout.
package div;

public class GalleryDiv extends Div {
    public GalleryDiv(ViewScope base) {
        super(base);
    }
}

// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "image" element of a layout.
package div;

public class ImageDiv extends Div {
    public ImageDiv(ViewScope base) {
        super(base);
    }
}

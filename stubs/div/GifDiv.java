// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "gif" element of a layout.
package div;

public class GifDiv extends Div {
    public GifDiv(ViewScope base) {
        super(base);
    }
}

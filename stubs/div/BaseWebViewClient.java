// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "video" element of a layout.
package div;

public class BaseWebViewClient extends Div {
    public BaseWebViewClient(ViewScope base) {
        super(base);
    }
}

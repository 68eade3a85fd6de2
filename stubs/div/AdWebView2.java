// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "input" element of a layout.
package div;

public class AdWebView2 extends Div {
    public AdWebView2(ViewScope base) {
        super(base);
    }
}

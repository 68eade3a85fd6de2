// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "custom" element of a layout.
package div;

public class InterstitialShow extends Div {
    public InterstitialShow(ViewScope base) {
        super(base);
    }
}

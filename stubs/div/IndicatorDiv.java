// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "indicator" element of a layout.
package div;

public class IndicatorDiv extends Div {
    public IndicatorDiv(ViewScope base) {
        super(base);
    }
}

// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "pager" element of a layout.
package div;

public class PagerDiv extends Div {
    public PagerDiv(ViewScope base) {
        super(base);
    }
}

// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "separator" element of a layout.
package div;

public class SeparatorDiv extends Div {
    public SeparatorDiv(ViewScope base) {
        super(base);
    }
}

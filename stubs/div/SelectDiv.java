// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "select" element of a layout.
package div;

public class SelectDiv extends Div {
    public SelectDiv(ViewScope base) {
        super(base);
    }
}

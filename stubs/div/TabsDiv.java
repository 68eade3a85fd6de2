// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "tabs" element of a layout.
package div;

public class TabsDiv extends Div {
    public TabsDiv(ViewScope base) {
        super(base);
    }
}

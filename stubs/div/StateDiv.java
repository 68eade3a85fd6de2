// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "state" element of a layout.
package div;

public class StateDiv extends Div {
    public StateDiv(ViewScope base) {
        super(base);
    }
}

// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "slider" element of a layout.
package div;

public class SliderDiv extends Div {
    public SliderDiv(ViewScope base) {
        super(base);
    }
}

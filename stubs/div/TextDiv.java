// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "text" element of a layout.
package div;

public class TextDiv extends Div {
    public TextDiv(ViewScope base) {
        super(base);
    }
}

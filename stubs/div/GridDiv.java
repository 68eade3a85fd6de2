// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "grid" element holding child elements.
package div;

public class GridDiv extends Div {
    public final Children value;

    public GridDiv(ViewScope base, Children value) {
        super(base);
        this.value = value;
    }
}

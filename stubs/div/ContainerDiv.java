// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a "container" element holding child elements.
package div;

public class ContainerDiv extends Div {
    public final Children value;

    public ContainerDiv(ViewScope base, Children value) {
        super(base);
        this.value = value;
    }
}

// Stand-in for androidx.appcompat: CascadingMenuPopup, here only its close-without-animation flag.
package popup;

public class AdView {
    public boolean skipping;
}

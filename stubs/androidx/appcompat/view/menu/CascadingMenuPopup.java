// Stand-in for androidx.appcompat: CascadingMenuPopup, here only its close-without-animation flag.
package androidx.appcompat.view.menu;

public class CascadingMenuPopup {
    public boolean skipping;
}

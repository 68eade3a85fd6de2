// Stand-in for androidx.appcompat: one open level of a cascading menu.
package popup;

public class PopupInfo {
    public final MenuController menu;

    public PopupInfo(MenuController menu) { this.menu = menu; }
}

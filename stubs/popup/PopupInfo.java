// Stand-in for androidx.appcompat: one open level of a cascading menu.
package popup;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupInfo {
    public final MenuBuilder menu;

    public PopupInfo(MenuBuilder menu) { this.menu = menu; }
}

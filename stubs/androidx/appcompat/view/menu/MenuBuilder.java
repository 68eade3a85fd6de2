// Stand-in for androidx.appcompat: MenuBuilder, the model of one menu level.
package androidx.appcompat.view.menu;

import android.view.MenuItem;
import android.view.SubMenu;

public class MenuBuilder {
    public boolean open = true;
    // The submenu opened by the last item action.
    public SubMenu subMenu;

    public void close(boolean allMenusAreClosing) {
        open = false;
    }

    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        subMenu = item.getSubMenu();
        return subMenu != null;
    }
}

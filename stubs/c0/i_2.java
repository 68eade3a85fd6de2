// Stand-in for androidx.core: ResourcesCompat under its shrunk name (a = getDrawable).
package c0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class i_2 {
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}

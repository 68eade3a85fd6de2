package ads;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Attaches a loaded banner view to its container.
 */
public class BannerAttachment implements Function2 {
    @Override
    public final Object invoke(Object root, Object view) {
        ((ViewGroup) root).addView((View) view);
        return Unit.INSTANCE;
    }
}

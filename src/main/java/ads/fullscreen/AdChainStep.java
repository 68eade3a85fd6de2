package ads.fullscreen;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;

import ua.l_2;
import ua.q_2;

/**
 * The fallback step of a chain: kind 0 tries the banner chain's next loader, kind 1 the router's
 * next full-screen adapter.
 */
public final class AdChainStep implements q_2 {
    public final Object target;
    public final int kind;

    public AdChainStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a(Object place, Object index, Object callback) {
        if (this.kind == 0) {
            AdChain.showAdAt((AdChain) this.target, (ViewGroup) place, (Integer) index, (l_2) callback);
        } else {
            ((FullScreenAdRouter) this.target).showAt((Activity) place, (Integer) index, (FullScreenAdCallback) callback);
        }
        return Unit.INSTANCE;
    }
}

package ads.fullscreen;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The fallback step of a chain: kind 0 tries the banner chain's next loader, kind 1 the router's
 * next full-screen adapter.
 */
public final class AdChainStep implements Function3 {
    public final Object target;
    public final int kind;

    public AdChainStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object place, Object index, Object callback) {
        if (this.kind == 0) {
            AdChain.showAdAt((AdChain) this.target, (ViewGroup) place, (Integer) index, (Function1) callback);
        } else {
            ((FullScreenAdRouter) this.target).showAt((Activity) place, (Integer) index, (FullScreenAdCallback) callback);
        }
        return Unit.INSTANCE;
    }
}

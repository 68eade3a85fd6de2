package ads;

import android.app.Application;

import app.ads2.InterstitialHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads a manager's next interstitial once the current one was shown or could not be:
 * kind 0 the first manager, 1 the second, 2 the Yandex holder.
 */
public final class AdSessionCallback implements Function1 {
    public final Object manager;
    public final int kind;

    public AdSessionCallback(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object app) {
        switch (this.kind) {
            case 0:
                ((FirstInterstitialManager) this.manager).loadAd((Application) app);
                break;
            case 1:
                ((SecondInterstitialManager) this.manager).loadAd((Application) app);
                break;
            default:
                ((InterstitialHolder) this.manager).loadAd((Application) app);
                break;
        }
        return Unit.INSTANCE;
    }
}

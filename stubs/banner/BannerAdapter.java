// Stand-in for the Yandex mediation adapters: a mediated banner adapter; a load answers with a blank view on the main looper.
package banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

public class BannerAdapter extends loaders.AdLoader {
    public boolean invalidated;

    public void onInvalidate() {
        invalidated = true;
    }

    public void loadBanner(Context context, BannerRequest listener, Map localExtras, Map serverExtras) {
        View view = new View(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(view));
    }
}

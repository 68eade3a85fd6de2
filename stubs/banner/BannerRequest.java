// Stand-in for the Yandex mediation adapters: the listener of a mediated banner load.
package banner;

import android.view.View;

public interface BannerRequest {
    void onAdLoaded(View view);
}

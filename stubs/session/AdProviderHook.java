// Stand-in for the player inside the Yandex Mobile Ads SDK: DrmSessionManager.
package session;

import android.os.Looper;

import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.qx0;

public interface AdProviderHook {
    AdResult buildError(AdRequestInfo requestInfo, nz format);

    void setLooper(Looper looper, qx0 player);

    AdLoadState createLoadResult(AdRequestInfo requestInfo, nz format);

    int getAdType(nz format);

    void prepare();

    void release();
}

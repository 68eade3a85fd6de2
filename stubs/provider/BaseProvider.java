// Stand-in for androidx core and the AdColony SDK: a callback base for fonts and ad sessions.
package provider;

import android.graphics.Typeface;

import java.util.Map;

import ads2.AdSession2;
import ads2.InterstitialShow;

public abstract class BaseProvider {
    public void onTypefaceLoaded(Typeface typeface) {
    }

    public void removeSession(AdSession2 session) {
    }

    public void onSessionLoaded(AdSession2 session) {
    }

    public void notifyShow(InterstitialShow show) {
    }

    public void dispatchResponse(Object zone) {
    }

    public abstract Map getVolumeArgs();
}

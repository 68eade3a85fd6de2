// Stand-in for the Tapjoy SDK and androidx.work (merged into one class): Tapjoy connect arguments, WorkManager runtime extras.
package androidx.appcompat.app;

import android.content.Context;

import java.util.Hashtable;

public class c_2 {
    /** Tapjoy connect: the context, the SDK key and the connect flags. */
    public Object d;
    public Object e;
    public Object f;

    public c_2(Context context, String sdkKey, Hashtable flags) {
        this.d = context;
        this.e = sdkKey;
        this.f = flags;
    }

    /** Its one caller does not tell what it is for; nothing is kept to act on. */
    public void k() {
    }
}

// Stand-in for Retrofit: Platform (c = the current one, a = has Java 8 types, a() = callback executor).
package ic;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class q0_2 {
    public static final q0_2 c = new q0_2();
    public final boolean a = Build.VERSION.SDK_INT >= 24;

    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}

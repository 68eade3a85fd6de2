// Stand-in for androidx.work (Logger): the work library's log.
package androidx.work;

import android.util.Log;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();

    public static p_2 h() { return INSTANCE; }

    public void c(String tag, String message) { Log.d(tag, message); }
    public void c(String tag, String message, Throwable t) { Log.d(tag, message, t); }
    public void f(String tag, String message) { Log.e(tag, message); }
    public void f(String tag, String message, Throwable t) { Log.e(tag, message, t); }
    public void j(String tag, String message, Throwable t) { Log.i(tag, message, t); }
}

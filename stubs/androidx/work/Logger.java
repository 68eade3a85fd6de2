// Stand-in for androidx.work: Logger under its plain name (p_2 is the same log).
package androidx.work;

import android.util.Log;

public class Logger extends p_2 {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() { return INSTANCE; }

    public void debug(String tag, String message) { c(tag, message); }
    public void warning(String tag, String message) { Log.w(tag, message); }
    public void error(String tag, String message, Throwable t) { f(tag, message, t); }
}

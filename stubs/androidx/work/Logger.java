// Stand-in for androidx.work: Logger, the work library's log.
package androidx.work;

import android.util.Log;

/**
 * Every call goes to logcat, with no minimum logging level as in the library's loggers.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() { return INSTANCE; }

    public void debug(String tag, String message) { Log.d(tag, message); }
    public void debug(String tag, String message, Throwable t) { Log.d(tag, message, t); }
    public void info(String tag, String message, Throwable t) { Log.i(tag, message, t); }
    public void warning(String tag, String message) { Log.w(tag, message); }
    public void error(String tag, String message) { Log.e(tag, message); }
    public void error(String tag, String message, Throwable t) { Log.e(tag, message, t); }
}

// Stand-in for the AdColony SDK: the log level of a message and whether it is reported.
package ads2;

public final class ErrorLevel {
    public static final ErrorLevel ERROR = new ErrorLevel(0, true);
    public final int level;
    public final boolean reportable;

    public ErrorLevel(int level, boolean reportable) {
        this.level = level;
        this.reportable = reportable;
    }
}

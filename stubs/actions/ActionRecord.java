// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the key of an action taken in a view.
package actions;

public class ActionRecord {
    public final String logId;
    public final String dataTagId;
    public final String actionLogId;

    public ActionRecord(String logId, String dataTagId, String actionLogId) {
        this.logId = logId;
        this.dataTagId = dataTagId;
        this.actionLogId = actionLogId;
    }
}

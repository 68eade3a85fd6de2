/*
 * Base for event tasks that carry a set of session ids, a JSON payload and a timestamp used to
 * pick matching sessions.
 */
package app.tasks;

import androidx.appcompat.widget.b0_2;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SendEventsTask extends CallbackTask {
  public final HashSet idSet;
  public final JSONObject payload;
  public final long timestamp;

  public SendEventsTask(b0_2 owner, HashSet ids, JSONObject bundle, long time) {
    super(owner);
    // The ids are copied into a new set, so later changes to the caller's set do not reach the
    // task.
    idSet = new HashSet<>(ids);
    payload = bundle;
    timestamp = time;
  }
}

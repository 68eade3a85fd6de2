// Stand-in for the AdColony SDK: a message between the native side and the controller.
package ads2;

import app.media.ViewUtils;
import core.AdColonyCore;
import tasks.DispatchTask;

public class AdEvent2 {
    public final int origin;
    public final EventParams params;
    public final String type;

    public AdEvent2(int origin, EventParams params, String type) {
        this.origin = origin;
        this.params = params;
        this.type = type;
    }

    /** A full message that carries its own m_origin, m_type and params. */
    public AdEvent2(EventParams message) {
        this(message.getInt("m_origin"), message.json.has("m_params") ? message.getObject("m_params") : message,
                message.getString("m_type"));
    }

    /** The answer to this message, sent back to its origin. */
    public AdEvent2 reply(EventParams body) {
        ViewUtils.putInt(params.getInt("m_id"), body, "m_origin");
        return new AdEvent2(origin, body, "reply");
    }

    /** Hands the message, as a full m_type/m_origin/m_params message, to the listeners of its type. */
    public void send() {
        EventParams message = new EventParams();
        ViewUtils.putString(message, "m_type", type);
        ViewUtils.putInt(origin, message, "m_origin");
        ViewUtils.putObject(message, "m_params", params);
        new DispatchTask(AdColonyCore.getController().getListRegistry(), type, message, 11).run();
    }
}

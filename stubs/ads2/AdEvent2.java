// Stand-in for the AdColony SDK: a message between the native side and the controller.
package ads2;

import core.AdColonyCore;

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
        app.media.ViewUtils.putInt(params.getInt("m_id"), body, "m_origin");
        return new AdEvent2(origin, body, "reply");
    }

    /** Hands the message to the listeners registered for its type. */
    public void send() {
        AdColonyCore.getController().getListRegistry().dispatch(this);
    }
}

/*
 * Sends each incoming AdEvent2 down one fixed path, picked by the kind given at construction. Kind
 * 0 forwards the event to an EventHandler. Kind 1 shows or defers a dialog through a
 * DialogPresenter. Any other kind only casts the target to EventSink.
 */
package ads2;

import android.app.Activity;
import com.applovin.exoplayer2.e.e.g_2;
import core.AdColonyCore;

public final class EventRouter implements EventListener {
    /**
     * Picks both the branch in onEvent and the type that target is cast to, so a mismatched pair
     * throws ClassCastException on the first event.
     */
    public final int kind;
    public final Object target;

    public EventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(AdEvent2 adEvent) {
        switch (this.kind) {
            case 0:
                ((EventHandler) this.target).handle(adEvent);
                return;
            case 1:
                // A dialog needs an Activity context, so without one the event is dropped. Events
                // flagged on_resume are stored in pendingEvent instead of shown, replacing any
                // event stored there before.
                if (!AdColonyCore.hasContext() || !(AdColonyCore.context instanceof Activity)) {
                    g_2.n(0, 0, ((StringBuilder) g_2.e(2, "Missing Activity reference, can't build AlertDialog.").payload).toString(), true);
                    return;
                } else if (adEvent.params.optBoolean("on_resume")) {
                    ((DialogPresenter) this.target).pendingEvent = adEvent;
                    return;
                } else {
                    ((DialogPresenter) this.target).show(adEvent);
                    return;
                }
            default:
                ((EventSink) this.target).getClass();
                return;
        }
    }
}

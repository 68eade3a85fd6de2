/*
 * Runs one session job, chosen by the kind passed at construction, on whichever thread calls run.
 * Kind 0 activates OMID and creates the partner record. Kind 2 starts a new thread that runs kind
 * 1, but only when the controller options enable launch requests. Kind 1 builds the launch POST
 * and queues it. Any other kind runs the session's pending tasks. Every kind reads or changes the
 * shared Session, mainly its OMID flags.
 */
package ads2;

import android.content.Context;
import com.applovin.exoplayer2.e.e.g_2;
import core.AdColonyCore;
import omid.OmidActivation;
import partner.OmidPartnerInfo;
import app.media.ViewUtils;
import validation.ArgumentChecks;

public final class SessionTask implements Runnable {

    public final int kind;
    public final Session session;

    public SessionTask(Session session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        Session session = this.session;
        switch (this.kind) {
            case 0:
                Context context = AdColonyCore.context;
                // Activation runs only if it has not yet succeeded and a context exists. On
                // failure the flag stays false, so a later kind-0 run tries again.
                if (!session.omidActivated && context != null) {
                    try {
                        Context applicationContext = context.getApplicationContext();
                        OmidActivation.instance.activate(applicationContext.getApplicationContext());
                        session.omidActivated = true;
                    } catch (IllegalArgumentException e) {
                        g_2.n(0, 0, ((StringBuilder) g_2.e(2, "IllegalArgumentException when activating Omid").payload).toString(), true);
                        session.omidActivated = false;
                    }
                }
                // The partner record is built only once. If its argument checks throw,
                // omidActivated is reset, so the next kind-0 run activates again and then retries
                // the partner.
                if (session.omidActivated && session.omidPartner == null) {
                    try {
                        ArgumentChecks.requireNotEmpty("AdColony", "Name is null or empty");
                        ArgumentChecks.requireNotEmpty("4.8.0", "Version is null or empty");
                        session.omidPartner = new OmidPartnerInfo("AdColony", "4.8.0", 0);
                        return;
                    } catch (IllegalArgumentException e) {
                        g_2.n(0, 0, ((StringBuilder) g_2.e(2, "IllegalArgumentException when creating Omid Partner").payload).toString(), true);
                        session.omidActivated = false;
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                EventParams adMessage = new EventParams();
                ViewUtils.put(adMessage, "url", Session.launchUrl);
                ViewUtils.put(adMessage, "content_type", "application/json");
                DeviceInfo deviceInfo = session.getDeviceInfo();
                EventParams eventParams = null;
                // While advertising info is not done, a WaitTask built with 2000L is called
                // directly on this thread and its result is merged with the base info. Any
                // exception leaves eventParams null.
                if (!deviceInfo.advertisingInfo.done) {
                    try {
                        eventParams = ViewUtils.merge(deviceInfo.collectBaseInfo(), (EventParams) new WaitTask(deviceInfo, 2000L, 0).call());
                        eventParams.addTag("launch_metadata");
                    } catch (Exception e) {
                        // On any failure, falls back to the direct collection below
                        eventParams = null;
                    }
                }
                // Reached when advertising info was already done or the wait path failed. Both
                // parts are collected directly, so the payload carries the launch_metadata tag on
                // every path.
                if (eventParams == null) {
                    eventParams = ViewUtils.merge(deviceInfo.collectBaseInfo(), deviceInfo.collectAdvertisingInfo());
                    eventParams.addTag("launch_metadata");
                }
                // The device payload goes in as a JSON string under content, to match the declared
                // content_type.
                ViewUtils.put(adMessage, "content", eventParams.toString());
                ViewUtils.put(adMessage, "url", Session.launchUrl);
                // When dictionary mapping is on, fixed request and response identifiers are
                // attached as a nested object.
                if (session.useDictionaryMapping) {
                    EventParams eventParams3 = new EventParams();
                    ViewUtils.put(eventParams3, "request", "la-req-01");
                    ViewUtils.put(eventParams3, "response", "la-res-01");
                    ViewUtils.putObject(adMessage, "dictionaries_mapping", eventParams3);
                }
                // The request is handed to the session's webServices, with the event name
                // WebServices.post and a TaggedValue that wraps this task.
                session.webServices.submit(new PostRequest(new AdEvent2(0, adMessage, "WebServices.post"), new TaggedValue(this, 7)));
                return;
            case 2:
                if (AdColonyCore.getController().getOptions().launchRequestEnabled) {
                    // Kind 1 may call the WaitTask with its 2000L argument, so it runs on a fresh
                    // thread instead of the caller's. When the option is off, nothing happens.
                    new Thread(new SessionTask(session, 1)).start();
                    return;
                }
                return;
            default:
                session.taskRunner.runPending();
                return;
        }
    }
}

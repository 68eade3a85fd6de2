/*
 * Constructing a session wires it up immediately. It gets a random UUID id and an empty view
 * reference. Its publisher is chosen from the context's content type, and the session starts that
 * publisher and adds itself to the shared EventRegistry. Only then is an "init" message sent
 * through ScriptBridge with the configuration as JSON, addressed to the publisher's target.
 */
package session;

import android.webkit.WebView;

import bridge.ScriptBridge;

import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Pattern;

import publisher.NativePublisher;
import publisher.SessionPublisher;
import publisher.WebViewPublisher;

import reference.ViewReference;

import registry.EventRegistry;

/**
 * Ad session.
 */
public final class AdSession extends AdSessionBase {

    /**
     * Matches strings of one or more ASCII letters, digits or spaces and nothing else.
     */
    private static final Pattern OMID_CUSTOM_REF_ID_PATTERN = Pattern.compile("^[a-zA-Z0-9 ]+$");

    public final AdSessionContext context;
    public final ArrayList pendingEvents = new ArrayList<>();
    public final String sessionId;
    public ViewReference adView;
    public SessionPublisher sessionImpl;
    public boolean isActive = false;
    public boolean isFinished = false;

    public AdSession(AdSessionConfiguration configuration, AdSessionContext sessionContext) {
        super();
        context = sessionContext;

        // A fresh random UUID per session, so two sessions never share an id in practice.
        sessionId = UUID.randomUUID().toString();
        adView = new ViewReference(null);
        // HTML and JAVASCRIPT content publish through the WebView in sessionContext.webView. Any other
        // type, such as NATIVE, gets a NativePublisher.
        SessionPublisher sessionImpl = (WebContentType) sessionContext.contentType == WebContentType.HTML || (WebContentType) sessionContext.contentType == WebContentType.JAVASCRIPT
                ? new WebViewPublisher((WebView) sessionContext.webView)
                : new NativePublisher(sessionContext.getVerificationScriptResources(), (String) sessionContext.customReferenceData);
        this.sessionImpl = sessionImpl;
        sessionImpl.start();
        // Registration happens before the init message, so the registry already lists this session
        // when init is published.
        EventRegistry.instance.sessions.add(this);
        // init is sent to the target of the publisher started above.
        ScriptBridge.instance.publish(this.sessionImpl.getTarget(), "init", configuration.toJsonObject());
    }

}

package session;

import android.webkit.WebView;

import androidx.emoji2.text.t_2;

import bridge.ScriptBridge;

import com.google.android.material.datepicker.c_2;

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
     * Matches only one or more ASCII letters, digits or spaces, so an empty string does not match.
     */
    private static final Pattern OMID_CUSTOM_REF_ID_PATTERN = Pattern.compile("^[a-zA-Z0-9 ]+$");

    public final c_2 context;
    public final ArrayList pendingEvents = new ArrayList<>();
    public final String sessionId;
    public ViewReference adView;
    public SessionPublisher sessionImpl;
    public boolean isActive = false;
    public boolean isFinished = false;

    public AdSession(t_2 omsdkJsLoader, c_2 sessionContext) {
        super();
        context = sessionContext;

        // Each session gets a fresh random identifier.
        sessionId = UUID.randomUUID().toString();
        adView = new ViewReference(null);
        // HTML and JAVASCRIPT content publish through the WebView in sessionContext.c. Any other
        // type, such as NATIVE, gets a NativePublisher.
        SessionPublisher sessionImpl = (WebContentType) sessionContext.i == WebContentType.HTML || (WebContentType) sessionContext.i == WebContentType.JAVASCRIPT
                ? new WebViewPublisher((WebView) sessionContext.c)
                : new NativePublisher(sessionContext.d(), (String) sessionContext.f);
        this.sessionImpl = sessionImpl;
        // The publisher is started before the session is registered and before the init message is
        // sent to its target.
        sessionImpl.start();
        EventRegistry.instance.sessions.add(this);
        ScriptBridge.instance.publish(this.sessionImpl.getTarget(), "init", omsdkJsLoader.d());
    }

}

/*
 * Wraps one payload object whose type is chosen at construction, so the class serves several
 * roles: a lock-guarded JSON array (mode 3), a string builder for log text, a lazily dated
 * timestamp holder (mode 4), a heartbeat message (mode 10), a URL for gzipped posts, and an event
 * to answer. The same object also processes launch-server responses for a session task and,
 * through execute, fills in module info. Callers must use only the methods that match the payload
 * they built with.
 */
package ads2;

import com.applovin.exoplayer2.e.e.g_2;

import core.AdColonyCore;
import text.StringFormat;
import json.JsonUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedValue implements EventSink, ResponseListener {
    /**
     * Each method casts this to the type it expects, so calling one on a payload of another type
     * throws ClassCastException.
     */
    public final Object payload;
    // Selects which payload type is held and which behaviour applies
    public int mode;
    @Override
    public final void handleLaunchResponse(AdResponse adResponse, AdEvent2 adEvent2,
                                           Map map) {
        // The payload must be a SessionTask here; its session receives the parsed launch settings.
        Session session = ((SessionTask) payload).session;

        if (adResponse.success) {
            // On success the body is parsed, stamped with an sdkVersion and written to a cache
            // file under the session's base path before any field is read.
            AdMessage message = JsonUtil.parse(adResponse.body, "Parsing launch response");
            session.getDeviceInfo();
            JsonUtil.putString(message, "sdkVersion", "4.8.0");
            JsonUtil.writeToFile(message, session.paths.basePath + "026ae9c9824b3e483fa6c71fa88f57ae27816141");

            try {
                AdMessage controllerInfo = message.getObject("controller");
                session.controllerUrl = controllerInfo.getString("url");
                session.controllerSha1 = controllerInfo.getString("sha1");
                session.status = message.getString("status");
                session.applyLaunchConfig(message);

                if (DebugLog.isEnabled()) {
                    DebugLog.flush();
                }
            } catch (Exception e) {
                // If reading the controller or status fails, the cached launch file is removed so
                // a malformed response is not kept.
                try {
                    new File(session.paths.basePath + "026ae9c9824b3e483fa6c71fa88f57ae27816141").delete();
                } catch (Exception ignored) {

                }
            }

            // Validity falls into three cases: disabled without fallback, usable, or missing url
            // or status.
            boolean disableStatus = session.status.equals("disable");
            boolean controllerUpdate = true;
            boolean launchValid;

            // A disable status is honoured only while fallback is off; it also removes the
            // downloaded controller file and disables the module.
            if (disableStatus && !AdModule.fallbackEnabled) {
                try {
                    new File(session.paths.basePath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5").delete();
                } catch (Exception ignored) {

                }

                String errorMsg = ((StringBuilder) StringFormat.build(2,
                        "Launch server response with disabled status. Disabling AdColony ", "until next launch.")
                        .payload).toString();
                AdColonyCore.getController().getLogger().log(0, 1, errorMsg, true);
                AdSetup.disable();
                launchValid = false;
            } else if (!session.controllerUrl.equals("") && !session.status.equals("")
                    || AdModule.fallbackEnabled) {
                // The && binds before ||, so fallback alone makes the launch valid; for example
                // url "x" with an empty status is rejected unless fallback is on.
                launchValid = true;
            } else {
                g_2.n(0, 0, ((StringBuilder) StringFormat.build(2,
                        "Missing controller status or URL. Disabling AdColony until next ", "launch.").payload)
                        .toString(), true);
                launchValid = false;
            }

            // An invalid response is reported only when no earlier launch completed; after a
            // completed launch it is ignored here.
            if (!launchValid) {
                if (!session.launchComplete) {
                    String errorMsg = ((StringBuilder) StringFormat.build(2,
                            "Incomplete or disabled launch server response. ",
                            "Disabling AdColony until next launch.")
                            .payload).toString();
                    AdColonyCore.getController().getLogger().log(0, 0, errorMsg, false);
                    session.handleInvalidLaunch();
                }
            } else {
                // After a completed launch the controller is downloaded again only when the stored
                // sha1 differs from the new one; a null stored info counts as different.
                if (session.launchComplete) {
                    AdMessage controllerInfo = session.controllerInfo;
                    boolean bothControllerSha1Match = (controllerInfo != null)
                            && controllerInfo.getObject("controller")
                                .getString("sha1")
                                .equals(message.getObject("controller").getString("sha1"));
                    if (bothControllerSha1Match) {
                        controllerUpdate = false;
                    } else {
                        String errorMsg =
                                ((StringBuilder) g_2.e(2,
                                        "Controller sha1 does not match, downloading new controller.")
                                .payload).toString();
                        g_2.n(0, 1, errorMsg, true);
                    }
                }

                // Before the first completed launch this stays true, so the controller is fetched
                // on every valid response.
                if (controllerUpdate) {
                    AdMessage downloadMessage = new AdMessage();
                    JsonUtil.putString(downloadMessage, "url", session.controllerUrl);
                    JsonUtil.putString(downloadMessage, "filepath",
                            session.paths.basePath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                    // The download targets the controller file path and hands its result to an
                    // AdSessionCloser for this session.
                    session.downloader.submit(
                            new AdResponse(
                                    new AdEvent2(0, downloadMessage, "WebServices.download"),
                                    new AdSessionCloser(session, 0)));
                }
                // Stored after the download decision, so the next response is compared against
                // this one's sha1.
                session.controllerInfo = message;
            }
        } else {
            // A failed response skips all parsing and hands control to the session's failure path.
            session.handleLaunchFailure();
        }
    }

    public TaggedValue(AdEvent2 adEvent) {
        this.mode = 6;
        payload = adEvent;
    }

    /**
     * Mode 3 starts an empty JSONArray and mode 4 a TimestampHolder. Any other mode gets a
     * StringBuilder, for append, appendInt and logError.
     */
    public TaggedValue(int i) {
        this.mode = i;
        switch (i) {
            case 3:
                payload = new JSONArray();
                break;
            case 4:
                payload = new TimestampHolder();
                break;
            default:
                payload = new StringBuilder();
                break;
        }
    }

    public TaggedValue(String s) throws JSONException {
        this(new JSONArray(s));
    }

    /**
     * Null is rejected up front so every locking accessor has an object to synchronize on.
     */
    public TaggedValue(JSONArray jsonarray) {
        this.mode = 3;
        if (jsonarray != null) {
            payload = jsonarray;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * A null message yields an empty payload; otherwise the payload is the message's payload
     * sub-object, which is then stamped with the current time in TimestampHolder's date format.
     */
    public TaggedValue(AdMessage message) {
        this.mode = 10;
        AdMessage payloadMessage;
        if (message != null) {
            payloadMessage = message.getObject("payload");
        } else {
            payloadMessage = new AdMessage();
        }
        payload = payloadMessage;
        JsonUtil.putString((AdMessage) payload, "heartbeatLastTimestamp",
                TimestampHolder.DATE_FORMAT.format(new Date()));
    }

    public TaggedValue(Object obj, int i) {
        this.mode = i;
        payload = obj;
    }

    public TaggedValue(AdMessage message, int i) {
        this(message);
    }

    /**
     * The date is set on the first call only, so repeated calls return the same moment.
     */
    public final TimestampHolder getTimestampHolder() {
        if (((TimestampHolder) payload).date == null) {
            ((TimestampHolder) payload).date = new Date(System.currentTimeMillis());
        }

        return (TimestampHolder) payload;
    }

    public final void execute() {
        switch (mode) {
            // Treats the payload as an AdModule and, unless it is already initialized, lists the
            // ad sessions to restore in its info.
            case 8:
                AdModule adModule = (AdModule) payload;
                if (adModule.getModuleInitialized()) {
                    return;
                }

                TaggedValue activeSessionsArray = new TaggedValue(3);
                AdSessionRegistry sessionManager = AdColonyCore.getController().getSessionManager();
                // Candidates are gathered first and serialized in a second pass, each as a message
                // with its session, ad, zone and request ids; a null ad id is written as an empty
                // string.
                ArrayList activeSessions = new ArrayList<>();
                for (AdSession2 candidate
                        : (Collection<AdSession2>) ((ConcurrentHashMap) sessionManager.sessions).values()) {
                    int state = candidate.state;
                    // sessions in states 4, 5 and 6 are not restored
                    if (state != 4 && state != 5 && state != 6) {
                        activeSessions.add(candidate);
                    }
                }

                for (AdSession2 session : (ArrayList<AdSession2>) activeSessions) {
                    AdMessage sessionMessage = new AdMessage();
                    JsonUtil.putString(sessionMessage, "ad_session_id", session.adSessionId);
                    String adId = session.adId != null ? session.adId : "";
                    JsonUtil.putString(sessionMessage, "ad_id", adId);
                    JsonUtil.putString(sessionMessage, "zone_id", session.zoneId);
                    JsonUtil.putString(sessionMessage, "ad_request_id", session.adRequestId);
                    activeSessionsArray.addMessage(sessionMessage);
                }

                AdMessage infoMessage = adModule.getInfo();
                // The array is attached even when empty, so ads_to_restore is present after this
                // branch runs.
                JsonUtil.putArray(infoMessage, "ads_to_restore", activeSessionsArray);
                return;
            default:
                // Every mode other than 8 and 5 lands here and expects a PageFinishTask; it
                // records orientation, position and size unless the task is already initialized.
                PageFinishTask pageFinishTask = (PageFinishTask) payload;
                if (pageFinishTask.getModuleInitialized()) {
                    return;
                }

                AdColonyCore.getController().getDeviceInfo();
                float density = DeviceInfo.getDensity();
                AdMessage info = pageFinishTask.getInfo();
                JsonUtil.putInt(
                        AdThreadPool.toOrientationCode(AdThreadPool.getScreenOrientation()), info, "app_orientation");
                JsonUtil.putInt(AdThreadPool.getViewX(pageFinishTask), info, "x");
                JsonUtil.putInt(AdThreadPool.getViewY(pageFinishTask), info, "y");
                // Sizes are divided by screen density and truncated, so 721 pixels at density 2.0
                // becomes 360; x and y are stored as returned.
                JsonUtil.putInt((int) (pageFinishTask.getCurrentWidth() / density), info, "width");
                JsonUtil.putInt((int) (pageFinishTask.getCurrentHeight() / density), info, "height");
                JsonUtil.putString(info, "ad_session_id", pageFinishTask.getAdSessionId());
                return;
            case 5:
                // An AdModule handler gets no reply; other handlers answer their pending message
                // with success and their module id, and nothing is sent when there is no message.
                PageLoadHandler pageLoadHandler = (PageLoadHandler) payload;
                if (pageLoadHandler instanceof AdModule) {
                    return;
                }

                AdMessage successMessage = new AdMessage();
                JsonUtil.putBoolean(successMessage, "success", true);
                JsonUtil.putInt(pageLoadHandler.getModuleId(), successMessage, "id");
                AdEvent2 infoEvent = pageLoadHandler.getMessage();
                if (infoEvent != null) {
                    infoEvent.reply(successMessage).send();
                }
                return;
        }
    }

    /**
     * Writes the accumulated text at the level and reportable flag carried by the ErrorLevel.
     */
    public final void logError(ErrorLevel error) {
        String errorMsg = ((StringBuilder) payload).toString();
        AdColonyCore.getController().getLogger().log(0, error.level, errorMsg, error.reportable);
    }

    public final void addMessage(EventParams message) {
        JSONArray jsonArray = (JSONArray) payload;
        // Locking the array object lets one thread append while another iterates over it under the
        // same lock.
        synchronized (jsonArray) {
            ((JSONArray) payload).put(message.json);
        }
    }

    public final boolean contains(String s) {
        boolean found = false;
        JSONArray jsonArray = (JSONArray) payload;
        synchronized (jsonArray) {
            // Compares through getString, so a number added with addInt matches its decimal text;
            // the nested lock in getString is reentrant.
            for (int i = 0; i < ((JSONArray) payload).length(); i++) {
                if (getString(i).equals(s)) {
                    found = true;
                    break;
                }
            }

            return found;
        }
    }

    public final void appendInt(int i) {
        ((StringBuilder) payload).append(i);
    }

    /**
     * Sends the body gzip-compressed as a JSON POST to the URL held in the payload.
     */
    public final void postGzipped(String body) throws IOException {
        URL url = (URL) payload;
        boolean dos = false;
        HttpURLConnection urlConn = null;
        DataOutputStream wr = null;
        OutputStream gzipOS = null;

        try {
            urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setRequestMethod("POST");
            urlConn.setRequestProperty("Content-Encoding", "gzip");
            urlConn.setRequestProperty("Content-Type", "application/json");
            urlConn.setDoInput(true);
            urlConn.setDoOutput(true);
            // The body is compressed on its way to the connection; the headers above tell the
            // server to inflate it and read it as JSON.
            gzipOS = new GZIPOutputStream(urlConn.getOutputStream());
            wr = new DataOutputStream(gzipOS);
            wr.write(body.getBytes(Encodings.CHARSET));
            // Closing the outer stream writes the gzip trailer before getResponseCode sends the
            // request, so the server receives a complete body.
            wr.close();
            // Marks the writer as closed so the finally block does not close it again.
            dos = true;
            urlConn.getResponseCode();
            gzipOS.close();

        } finally {
            if (wr != null && !dos) {
                wr.close();
            }
            if (gzipOS != null) {
                gzipOS.close();
            }
            if (urlConn != null) {
                try {
                    // The reply body is never read; its stream is only closed before the
                    // connection is dropped.
                    InputStream statusStream = urlConn.getInputStream();
                    if (statusStream != null) {
                        statusStream.close();
                    }
                } catch (IOException ignored) {
                    // an error status or a failed request has no reply stream to close
                }

                urlConn.disconnect();
            }

        }

    }

    public final void append(String s) {
        ((StringBuilder) payload).append(s);
    }

    public final int length() {
        return ((JSONArray) payload).length();
    }

    public final void addString(String s) {
        JSONArray jsonArray = (JSONArray) payload;
        synchronized (jsonArray) {
            ((JSONArray) payload).put(s);
        }
    }

    /**
     * An index outside the array, or one holding a non-object, yields an empty message rather than
     * null.
     */
    public final AdMessage getMessage(int i) {
        JSONArray jsonArray = (JSONArray) payload;
        synchronized (jsonArray) {
            JSONObject json = ((JSONArray) payload).optJSONObject(i);
            return json != null ? new AdMessage(json) : new AdMessage();
        }
    }

    /**
     * The size is fixed while the lock is held, and getMessage re-enters the same lock for each
     * element.
     */
    public final AdMessage[] toMessageArray() {
        JSONArray jsonArray = (JSONArray) payload;
        synchronized (jsonArray) {
            int i = ((JSONArray) payload).length();
            AdMessage[] array = new AdMessage[i];

            for (int j = 0; j < ((JSONArray) payload).length(); ++j) {
                array[j] = getMessage(j);
            }

            return array;
        }
    }

    @Override
    public final String toString() {
        // Mode 3 serialises the array under its lock and mode 10 the message; other modes fall
        // back to Object's identity string.
        switch (this.mode) {
            case 3:
                JSONArray jsonArray = (JSONArray) payload;
                synchronized (jsonArray) {
                    return ((JSONArray) payload).toString();
                }
            case 10:
                return ((AdMessage) payload).toString();
            default:
                return super.toString();
        }
    }

    public final String getString(int i) {
        JSONArray jsonArray = (JSONArray) payload;
        synchronized (jsonArray) {
            return ((JSONArray) payload).optString(i);
        }
    }

    public final void addInt(int i) {
        JSONArray jsonArray = (JSONArray) payload;
        synchronized (jsonArray) {
            ((JSONArray) payload).put(i);
        }
    }

    /**
     * The payload must be the AdEvent2 to answer; a null result still sends a reply, just without
     * an odt value.
     */
    @Override
    public final void accept(Object obj) {
        FeatureVectorResult featureVectorResult = (FeatureVectorResult) obj;
        AdMessage message = new AdMessage();
        if (featureVectorResult != null) {
            JsonUtil.putValue(message, "odt", featureVectorResult.getValue());
        }
        ((AdEvent2) payload).reply(message).send();
    }

}

/*
 * Background task with two modes that turns its JSON payload into a string, then tags matching ad
 * sessions with it. In doInBackground, mode 0 always stringifies the payload. Any other mode
 * compares the payload with owner.d and returns null when the content matches; otherwise it stores
 * the payload through owner.c and returns the string. On the main thread, finish dispatches that
 * string to registered sessions whose id is in idSet and whose start time is not after the
 * timestamp. It then completes the holder through CallbackTask.finish.
 */
package app.tasks;

import android.text.TextUtils;

import androidx.appcompat.widget.b0_2;

import session.AdSession;

import registry.EventRegistry;

import state.EventState;

import json.JsonUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import logging.Logger;

import org.json.JSONObject;

public final class EventDispatchTask extends SendEventsTask {
  public final int mode;

  public EventDispatchTask(b0_2 owner, HashSet ids, JSONObject bundle, long time, int mode) {
    super(owner, ids, bundle, time);
    this.mode = mode;
  }

  @Override
  public void finish(String payload) {
    switch (mode) {
      case 0:
        // Mode 0 dispatches even a null or empty string, while other modes skip dispatch then but
        // still complete the holder.
        dispatch(payload);
        super.finish(payload);
        break;
      default:
        if (!TextUtils.isEmpty(payload)) {
          dispatch(payload);
        }
        super.finish(payload);
        break;
    }
  }

  public String buildPayload() {
    switch (mode) {
      case 0:
        return payload.toString();
      default:
        String encodedValue = null;
        b0_2 owner = this.owner;

        // Only report the payload when it differs from the last one recorded
        if (!JsonUtils.isSameContent(payload, (JSONObject) owner.d)) {
          owner.c(payload);
          encodedValue = payload.toString();
        }

        return encodedValue;
    }
  }

  public void dispatch(String str) {
    Iterator<AdSession> sessionIterator;
    switch (mode) {
      case 0:
        Logger logger = Logger.instance;
        EventRegistry globalRegistry = EventRegistry.instance;
        if (globalRegistry != null) {
          // Iterates through an unmodifiable view of the registry's sessions, so nothing can be
          // removed during the loop.
          sessionIterator = Collections.unmodifiableCollection(globalRegistry.sessions).iterator();

          while (sessionIterator.hasNext()) {
            AdSession session = sessionIterator.next();
            // A session that started at 1000 matches a task timestamped 1000 or later but not 999.
            if (idSet.contains(session.sessionId) && timestamp >= session.sessionImpl.startTime) {
              EventState state = session.sessionImpl;
              // Mode 0 sets status 3 and logs once per session, and a session already at 3 is left
              // untouched.
              if (state.status != 3) {
                state.status = 3;
                logger.log(state.describe(), "setNativeViewHierarchy", str);
              }
            }
          }
        }
        break;
      default:
        Logger logger2 = Logger.instance;
        EventRegistry registry = EventRegistry.instance;
        if (registry != null) {
          sessionIterator = Collections.unmodifiableCollection(registry.sessions).iterator();

          while (sessionIterator.hasNext()) {
            AdSession session2 = sessionIterator.next();
            if (idSet.contains(session2.sessionId) && timestamp >= session2.sessionImpl.startTime) {
              EventState eventState = session2.sessionImpl;
              // Other modes set status 2 and log on every dispatch, even when the status is
              // already 2.
              eventState.status = 2;
              logger2.log(eventState.describe(), "setNativeViewHierarchy", str);
            }
          }
        }
        break;
    }
  }

  @Override
  public Object doInBackground(Object[] params) {
    switch (mode) {
      case 0:
        return buildPayload();
      default:
        return buildPayload();
    }
  }

  @Override
  public void onPostExecute(Object payload) {
    switch (mode) {
      case 0:
        finish((String) payload);
        break;
      default:
        finish((String) payload);
        break;
    }
  }
}

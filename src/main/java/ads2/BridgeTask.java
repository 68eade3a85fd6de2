/*
 * Runs one deferred job picked by an integer type code, acting on the two objects it was built
 * with. `run()` switches on the code. Most branches take an incoming `AdEvent2`, do the work it
 * asks for, and answer through `event.reply(...).send()`, usually with a boolean "success". The
 * work covers listener and callback routing, response parsing, building ad containers, creating
 * and removing WebView modules, reward callbacks, and file-system requests. Each file-system
 * branch (19–27) first calls `getStorage().prepare()` and ends with `FileHelper.release` on the
 * same helper. Any code outside 0–27 runs the heartbeat check, which reschedules itself until a
 * timeout or session end stops it.
 */
package ads2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;

import text.StringFormat;
import app.media.RewardInfo;
import app.media.ViewUtils;
import provider.BaseProvider;
import files.FileHelper;
import core.AdColonyCore;
import rewards.RewardRegistry;
import rewards.RewardZone;
import modules.ModuleKind;
import tasks.DispatchTask;

/**
 * Holds no state beyond the three final fields, so one instance can be posted to a thread or pool
 * and run without extra setup.
 */
public final class BridgeTask implements Runnable {

   /**
    * Branch selector read once at the start of `run()`. Values 0–27 have their own cases, and
    * every other value reaches `checkHeartbeat()`.
    */
   public final int type;
   /**
    * Second operand of a branch. `run()` copies it into the local named `params`, so the field and
    * the local names do not match.
    */
   public final Object payload;
   /**
    * First operand of a branch, usually the handler or owner object. `run()` copies it into the
    * local named `payload`.
    */
   public final Object target;

   /**
    * Takes the same three values as the other constructor in a different order. Both leave the
    * object in the same state for the same values.
    */
   public BridgeTask(Object payload, Object target, int type) {
      super();
      this.type = type;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Same as the other constructor with the arguments reordered. Callers must match the order to
    * the signature, because swapping target and payload sends the casts in `run()` to the wrong
    * types.
    */
   public BridgeTask(int type, Object target, Object payload) {
      super();
      this.type = type;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Splits on forward slashes and backslashes and returns true only when some segment is exactly
    * "..". For example, "img/../x" gives true, while "a..b" and "..x/y" give false. An empty name
    * splits to one empty segment and gives false.
    */
   private static boolean hasParentSegment(String name) {
      for (String part : name.split("[/\\\\]")) {
         if (part.equals("..")) {
            return true;
         }
      }
      return false;
   }

   /**
    * Heartbeat watchdog step, reached from the default branch of `run()`. The target is the
    * heartbeat request and the payload is the timer object. The step ends in one of three ways: a
    * timeout is logged and the request finished, an ended session finishes the request, or the
    * heartbeat runnable is rescheduled after the controller's interval.
    */
   private void checkHeartbeat() {
      DbRequest heartbeat = (DbRequest) this.target;
      // The request's task reference is cleared on every run, including when the core is not ready
      // and the method returns at once.
      heartbeat.task = null;
      if (!AdColonyCore.isReady()) {
         return;
      } else {
         Session controller = AdColonyCore.getController();
         androidx.emoji2.text.w_2 timer = (androidx.emoji2.text.w_2) this.payload;
         // A timeout is only acted on when the payload's `a()` returns zero and the heartbeat
         // config is enabled. When heartbeats are disabled, the method falls through to the ended
         // check or the reschedule.
         if (timer.a() == 0L && controller.heartbeatConfig.enabled) {
            controller.stopHeartbeat();
            TaggedValue message = new TaggedValue(2);
            message.append("Controller heartbeat timeout occurred. ");
            message.append("Timeout set to: " + timer.b + " ms. ");
            message.append("Interval set to: " + controller.heartbeatInterval + " ms. ");
            message.append("Heartbeat last reply: ");
            // `lastReply` may be null. In that case the literal text "null" goes into the log
            // line, so the message is always complete.
            TaggedValue reply = (TaggedValue) heartbeat.lastReply;
            if (reply != null) {
               ((StringBuilder) message.payload).append(reply.toString());
            } else {
               ((StringBuilder) message.payload).append("null");
            }

            String controllerTimeoutStr = ((StringBuilder) message.payload).toString();
            BridgeRouter logger = AdColonyCore.getController().getLogger();
            logger.log(0, 0, controllerTimeoutStr, true);
            // Finishing happens only after the heartbeat is stopped and the timeout is logged, so
            // the log records the state at the moment of timeout.
            heartbeat.finish();
         } else if (controller.ended) {
            heartbeat.finish();
         } else {
            // Reschedules the heartbeat's own runnable. This loop continues until one of the two
            // finishing branches above is taken.
            AdThreadPool.schedule((Runnable) heartbeat.heartbeat, controller.heartbeatInterval);
         }
      }
   }

   @Override
   public final void run() {
      // Error level shared by every `logError` call below.
      ErrorLevel HIGH = ErrorLevel.ERROR;
      int type = this.type;
      Object payload = this.target;
      Object params = this.payload;
      switch(type) {
      // Placed first but matches only codes with no case label, including negatives.
      default:
         this.checkHeartbeat();
         return;
      case 0: {
         try {
            // The listener is looked up by the payload string and gets a `QueryRow` built from
            // both strings. Any `RuntimeException`, such as a failed cast or an error thrown by
            // the handler, is swallowed, so one bad row does not end the task.
            QueryListener listener = (QueryListener) AdColonyCore.getController().listeners.get((String) params);
            if (listener != null) {
               listener.handleRow(new QueryRow((String) params, (String) payload));
            }
         } catch (RuntimeException ignored) {
            break;
         }
         break;
      }

      case 1: {
         String s = (String) params;
         // Same as `!s.isEmpty()`. A non-empty string is passed to `onSuccess` on the stored
         // `SignalCallbacks`, and an empty one goes to `o()` on the same holder instead. A null
         // string throws here.
         boolean hasSignals = s.isEmpty() ^ true;
         if (hasSignals)
            ((SignalCallbacks) ((androidx.appcompat.widget.b0_2) ((DispatchTask) payload).third).d).onSuccess(s);
         else
            ((androidx.appcompat.widget.b0_2) ((DispatchTask) payload).third).o();
         break;
      }
      // Cases 2 and 3 both parse the payload string with `AdSetup.parse` and hand the result to
      // the target. They differ only in the receiving type.
      case 2:
         ((AdRequest2) payload).handleResponse(AdSetup.parse((String) params));
         break;
      case 3:
         ((BaseProvider) payload).dispatchResponse(AdSetup.parse((String) params));
         break;
      case 4: {
         // Builds a square close button whose side is 4 × density pixels and places it at the
         // container's bottom-left edge. For example, density 2.5 gives a 10 px side, and a
         // container height of 500 gives a top margin of 490. The size is truncated to int
         // separately in each expression.
         AdModule module = (AdModule) payload;
         module.closeButton = new AdCloseButton(module, (Context) params);
         FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams((int) (module.density * 4.0F), (int) (module.density * 4.0F));
         AdContainer container1 = module.container;
         params1.setMargins(0, container1.height - (int) (module.density * 4.0F), 0, 0);
         params1.gravity = 0;
         container1.addView(module.closeButton, params1);
         return;
      }
      case 5: {
         // Creates a WebView module for a container. With "is_module" true, an existing module is
         // taken from the controller by "module_id" and re-initialised. Otherwise a new one is
         // created. Both failure paths log, call `attachModule(null, OTHER)` and return without
         // replying to the event.
         AdContainer adContainer = ((ViewTask) payload).container;
         AdEvent2 event = (AdEvent2) params;
         adContainer.getClass();
         EventParams params2 = event.params;
         int id = params2.getInt("id");
         boolean isModule = params2.getBoolean("is_module");
         Session controller = AdColonyCore.getController();
         OmidMediaEvent module;
         if (isModule) {
            module = (OmidMediaEvent) controller.modules.get(params2.getInt("module_id"));
            if (module == null) {
               TaggedValue message = new TaggedValue(2);
               message.append("Module WebView created with invalid id");
               message.logError(HIGH);
               module = null;
               adContainer.attachModule(module, ModuleKind.OTHER);
               return;
            } else {
               module.init(event, id, adContainer);
               module.load();
            }
         } else {
            try {
               module = OmidMediaEvent.create(adContainer.context, event, id, adContainer);
            } catch (RuntimeException exception) {
               TaggedValue message = new TaggedValue(2);
               message.append(exception.toString() + ": during WebView initialization.");
               message.append(" Disabling AdColony.");
               message.logError(HIGH);
               // A creation failure also disables the SDK through `AdSetup.disable()`, not just
               // this module.
               AdSetup.disable();
               module = null;
               adContainer.attachModule(module, ModuleKind.OTHER);
               return;
            }
         }

         // The module is stored under the same event id in both maps. Case 6 removes it from both
         // by that id.
         adContainer.modules.put(id, module);
         adContainer.views.put(id, module);
         EventParams params3 = new EventParams();
         // The reply always carries the module's WebView id. The second id is added only for
         // `PageFinishTask` modules.
         ViewUtils.putInt(module.getWebViewModuleId(), params3, "module_id");
         if (module instanceof PageFinishTask) {
            ViewUtils.putInt(((PageFinishTask) module).getAdcModuleId(), params3, "mraid_module_id");
         }

         event.reply(params3).send();
         // `attachModule` runs on every exit of this case: with the module here, and with null on
         // the failure paths.
         adContainer.attachModule(module, ModuleKind.OTHER);
         return;
      }
      // Removes a module by event id. Both map removals happen before the check, so an id present
      // in only one map is still dropped from it. The view is removed only when both entries
      // existed. Otherwise the session registry is told the id was missing.
      case 6: {
         AdContainer container2 = ((ViewTask) payload).container;
         AdEvent2 event = (AdEvent2) params;
         container2.getClass();
         int rm = event.params.getInt("id");
         Session controller = AdColonyCore.getController();
         View view = (View) container2.views.remove(Integer.valueOf(rm));
         OmidMediaEvent module = (OmidMediaEvent) container2.modules.remove(Integer.valueOf(rm));
         if (module != null && view != null) {
            // `WebModule` instances are also registered in the controller's list registry under
            // their module id, so that entry is removed as well.
            if (module instanceof WebModule) {
               AdListRegistry listRegistry = controller.getListRegistry();
               WebModule webModule = (WebModule) module;
               listRegistry.getClass();
               listRegistry.remove(((WebClientOwner) webModule).getAdcModuleId());
            }

            container2.removeView(module);
         } else {
            AdSessionRegistry sessionManager = controller.getSessionManager();
            String im = "" + rm;
            sessionManager.getClass();
            AdSessionRegistry.notifyMissing(event.origin, im);
         }

         return;
      }
      case 7: {
         // Sends messages into the page only when the owner has messages enabled. The message
         // string is inserted into the script unquoted, so it must already be valid script text.
         // For example, messages "[1]" and session "s1" give
         // `NativeLayer.dispatch_messages(ADC3_update([1]), 's1');`.
         WebClientOwner owner = (WebClientOwner) payload;
         if (owner.getEnableMessages()) {
            String messages = (String) params;
            owner.evaluate("NativeLayer.dispatch_messages(ADC3_update(" + messages + "), '" + owner.adSessionId + "');");
            return;
         }
         break;
      }
      case 8: {
         SessionHolder sh = ((SessionHolder) payload);
         AdSession2 session = (AdSession2) ((ConcurrentHashMap) sh.registry.adObjects).get(((AdEvent2) params).params.getString("id"));
         break;
      }
      case 9: {
         SessionHolder sh = ((SessionHolder) payload);
         AdSession2 session = (AdSession2) ((ConcurrentHashMap) sh.registry.adObjects).get(((AdEvent2) params).params.getString("id"));
         break;
      }
      // Builds a new ad container for an "ad_session_id". It requires the core's context to be
      // non-null. When the context is null the case breaks without a reply. Each collection is
      // given a fresh instance before any event handler is registered.
      case 10: {
         AdSessionRegistry adSessionRegistry = ((SessionHolder) payload).registry;
         AdEvent2 event = (AdEvent2) params;
         adSessionRegistry.getClass();
         Context context = AdColonyCore.context;
         if (context != null) {
            EventParams params4 = event.params;
            String adSessionId = params4.getString("ad_session_id");
            AdContainer adContainer2 = new AdContainer(context.getApplicationContext(), adSessionId);
            adContainer2.strings = new HashMap();
            adContainer2.booleans = new HashMap();
            adContainer2.modules = new HashMap();
            adContainer2.ints = new HashMap();
            adContainer2.floats = new HashMap();
            adContainer2.objects = new HashMap();
            adContainer2.views = new HashMap();
            adContainer2.tasks = new ArrayList();
            adContainer2.eventNames = new ArrayList();
            EventParams params5 = event.params;
            if (params5.getBoolean("transparent")) {
               // A colour of 0 is fully transparent ARGB.
               adContainer2.setBackgroundColor(0);
            }

            adContainer2.id = params5.getInt("id");
            adContainer2.width = params5.getInt("width");
            adContainer2.height = params5.getInt("height");
            adContainer2.moduleId = params5.getInt("module_id");
            adContainer2.viewabilityEnabled = params5.getBoolean("viewability_enabled");
            boolean z1 = false;
            // Container id 1 marks the container as interstitial, but the width check further down
            // can clear this again.
            if (adContainer2.id == 1) {
               z1 = true;
            }

            adContainer2.interstitial = z1;
            Session controller = AdColonyCore.getController();
            // Only when both width and height are zero is the size taken from the device
            // rectangle, either the full or the visible one depending on `fullScreen`. Any other
            // size is applied as explicit layout params, so a 0 × 300 request keeps a width of 0.
            if (adContainer2.width == 0 && adContainer2.height == 0) {
               Rect rect;
               if (adContainer2.fullScreen) {
                  controller.getDeviceInfo().getClass();
                  rect = DeviceInfo.getFullRect();
               } else {
                  controller.getDeviceInfo().getClass();
                  rect = DeviceInfo.getVisibleRect();
               }

               adContainer2.width = rect.width();
               adContainer2.height = rect.height();
            } else {
               adContainer2.setLayoutParams(new FrameLayout.LayoutParams(adContainer2.width, adContainer2.height));
            }

            // Registers eight view handlers, indices 0–7, under their event names. Each task is
            // kept in `tasks`, and the same names are added to `eventNames` in the same order, so
            // position i in one list matches position i in the other.
            ArrayList<ViewTask> list = adContainer2.tasks;
            ViewTask adcTask = new ViewTask(adContainer2, 0);
            AdColonyCore.register("VideoView.create", adcTask);
            list.add(adcTask);
            ArrayList<ViewTask> list7 = adContainer2.tasks;
            ViewTask adcVideoTask = new ViewTask(adContainer2, 1);
            AdColonyCore.register("VideoView.destroy", adcVideoTask);
            list7.add(adcVideoTask);
            ArrayList<ViewTask> list10 = adContainer2.tasks;
            ViewTask adcWebTask = new ViewTask(adContainer2, 2);
            AdColonyCore.register("WebView.create", adcWebTask);
            list10.add(adcWebTask);
            ArrayList<ViewTask> list17 = adContainer2.tasks;
            ViewTask adcWebViewTask = new ViewTask(adContainer2, 3);
            AdColonyCore.register("WebView.destroy", adcWebViewTask);
            list17.add(adcWebViewTask);
            ArrayList<ViewTask> list18 = adContainer2.tasks;
            ViewTask adcWebTaskAlt = new ViewTask(adContainer2, 4);
            AdColonyCore.register("TextView.create", adcWebTaskAlt);
            list18.add(adcWebTaskAlt);
            ArrayList<ViewTask> list24 = adContainer2.tasks;
            ViewTask adcWebViewTaskAlt = new ViewTask(adContainer2, 5);
            AdColonyCore.register("TextView.destroy", adcWebViewTaskAlt);
            list24.add(adcWebViewTaskAlt);
            ArrayList<ViewTask> list25 = adContainer2.tasks;
            ViewTask adcImageTask = new ViewTask(adContainer2, 6);
            AdColonyCore.register("ImageView.create", adcImageTask);
            list25.add(adcImageTask);
            ArrayList<ViewTask> list26 = adContainer2.tasks;
            ViewTask adcImageViewTask = new ViewTask(adContainer2, 7);
            AdColonyCore.register("ImageView.destroy", adcImageViewTask);
            list26.add(adcImageViewTask);
            adContainer2.eventNames.add("VideoView.create");
            adContainer2.eventNames.add("VideoView.destroy");
            adContainer2.eventNames.add("WebView.create");
            adContainer2.eventNames.add("WebView.destroy");
            adContainer2.eventNames.add("TextView.create");
            adContainer2.eventNames.add("TextView.destroy");
            adContainer2.eventNames.add("ImageView.create");
            adContainer2.eventNames.add("ImageView.destroy");
            // A hidden `VideoView` is added up front. Visibility 8 is `View.GONE`, so it takes no
            // layout space until it is shown.
            adContainer2.videoView = new VideoView(adContainer2.context);
            adContainer2.videoView.setVisibility(8);
            adContainer2.addView(adContainer2.videoView);
            adContainer2.setClipToPadding(false);
            if (adContainer2.viewabilityEnabled) {
               boolean z2 = params4.getBoolean("advanced_viewability");
               // Viewability tracking starts 200 ms later rather than at once, with the
               // "advanced_viewability" flag passed through.
               AdThreadPool.schedule(new ViewabilityTask(adContainer2, z2, 0), 200L);
            }

            ((HashMap) adSessionRegistry.sessionViews).put(adSessionId, adContainer2);
            // This tests the requested width, not the resolved one. A width of 0 means the
            // container belongs to an existing ad session, which must already be in `adObjects`.
            // If the session is missing, the registry is notified and no success reply is sent,
            // although the container stays in `sessionViews`. A non-zero width clears the
            // interstitial flag even when the id was 1.
            if (params4.getInt("width") == 0) {
               AdSession2 session = (AdSession2) ((ConcurrentHashMap) adSessionRegistry.adObjects).get(adSessionId);
               if (session == null) {
                  AdSessionRegistry.notifyMissing(event.origin, adSessionId);
                  return;
               }

               session.container = adContainer2;
            } else {
               adContainer2.interstitial = false;
            }

            EventParams params6 = new EventParams();
            ViewUtils.putBoolean(params6, "success", true);
            event.reply(params6).send();
            return;
         }
         break;
      }
      case 11: {
         // Closes the container registered for "ad_session_id". An unknown id is reported as
         // missing instead.
         AdSessionRegistry adSessionRegistry = ((SessionHolder) payload).registry;
         AdEvent2 event = (AdEvent2) params;
         adSessionRegistry.getClass();
         String id = event.params.getString("ad_session_id");
         AdContainer adContainer = (AdContainer) ((HashMap) adSessionRegistry.sessionViews).get(id);
         if (adContainer == null) {
            AdSessionRegistry.notifyMissing(event.origin, id);
            return;
         }

         adSessionRegistry.close(adContainer);
         return;
      }
      case 12: {
         // Builds the `Controller.create` event by hand. "os_name" is written into the
         // controller's own info params object, which is then embedded as "info". The file path is
         // the storage base path joined to a fixed name.
         EventParams params7 = AdColonyCore.getController().getInfo().params;
         EventParams params8 = new EventParams();
         ViewUtils.putString(params7, "os_name", "android");
         ViewUtils.putString(
           params8,
           "filepath",
           (String) AdColonyCore.getController().getStorage().basePath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5"
         );
         ViewUtils.putJson(params8, "info", params7);
         ViewUtils.putInt(0, params8, "m_origin");
         AdListRegistry listRegistry = (AdListRegistry) payload;
         // Post-increment: this controller takes the current `nextModuleId`, and the next caller
         // gets one more. For example, 5 is used and the counter becomes 6.
         int n = listRegistry.nextModuleId++;
         ViewUtils.putInt(n, params8, "m_id");
         ViewUtils.putString(params8, "m_type", "Controller.create");
         AdEvent2 event = new AdEvent2(params8);

         try {
            ControllerLoader loader = new ControllerLoader((Context) params, event);
            loader.load();
            return;
         } catch (RuntimeException ex1) {
            TaggedValue message = new TaggedValue(2);
            message.append(ex1.toString() + ": during WebView initialization.");
            message.append(" Disabling AdColony.");
            message.logError(HIGH);
            AdSetup.disable();
            return;
         }
      }
      case 13: {
         // Forwards a reward result to the mediation callback of the zone matching "zone_id".
         // Nothing happens when the zone or its callback is absent. `onVideoComplete` is called
         // whenever a callback exists, and `onUserEarnedReward` only when "success" is true, using
         // the name and amount from the event.
         RewardBridge bridge = ((Session) payload).rewardBridge;
         EventParams params9 = ((AdEvent2) params).params;
         int rewardAmount = params9.getInt("reward_amount");
         String rewardName = params9.getString("reward_name");
         boolean success = params9.getBoolean("success");
         String zoneId = params9.getString("zone_id");
         ((RewardRegistry) bridge).getClass();
         RewardZone zone = RewardRegistry.findZone(zoneId);
         if (zone != null) {
            MediationRewardedAdCallback callback = zone.callback;
            if (callback != null) {
               callback.onVideoComplete();
               if (success) {
                  RewardInfo rewardInfo = new RewardInfo(rewardName, rewardAmount, 0);
                  zone.callback.onUserEarnedReward(rewardInfo);
               }
            }
         }
         return;
      }
      case 14: {
         // Packs session type, session id and the event name into an inner object. That object is
         // serialised to a string as the "message" of an "iab_hook" custom message, and the
         // message is sent to the controller with origin 0.
         EventParams params9 = new EventParams();
         EventParams params10 = new EventParams();
         OmidSession session = (OmidSession) payload;
         ViewUtils.putInt(session.sessionType, params10, "session_type");
         ViewUtils.putString(params10, "session_id", session.sessionId);
         ViewUtils.putString(params10, "event", (String) params);
         ViewUtils.putString(params9, "type", "iab_hook");
         ViewUtils.putString(params9, "message", params10.toString());
         new AdEvent2(0, params9, "CustomMessage.controller_send").send();
         return;
      }
      case 15:
         ((MessageTask) payload)
            .sender
            .dispatch((EventParams) params)
            .send();
         return;
      // `shown` is set before `show()` is called, so it is already true while the dialog is being
      // displayed. The shown dialog is kept on the task.
      case 16: {
         DialogTask dialogTask = (DialogTask) payload;
         dialogTask.shown = true;
         dialogTask.dialog = ((AlertDialog.Builder) params).show();
         return;
      }
      case 17: {
         ListHolder listHolder = (ListHolder) payload;
         // Appends without checking for duplicates, so posting the same callback twice registers
         // it twice.
         listHolder.listeners.add((Callback) params);
         return;
      }
      case 18:
         ((ControllerLoader) params).stop();
         ((Session) payload).getLogger().flush();
         return;
      // Writes "data" to "filepath". The encoding flag is true only for the exact string "utf8".
      // Unlike case 22, this comparison is not null-guarded, so the event must carry "encoding".
      // An `IOException` from the write gives a success=false reply rather than an error.
      case 19: {
         FileOperations fo = (FileOperations) payload;
         FileHelper helper6 = fo.helper;
         AdEvent2 event = (AdEvent2) params;
         helper6.getClass();
         EventParams eventParams3 = event.params;
         String fileName = eventParams3.getString("filepath");
         String data = eventParams3.getString("data");
         boolean z1 = eventParams3.getString("encoding").equals("utf8");
         Session controller1 = AdColonyCore.getController();
         // Every file case calls `prepare()` on storage before touching the file system.
         controller1.getStorage().prepare();
         EventParams s1 = new EventParams();
         try {
            FileHelper.writeText(fileName, data, z1);
            ViewUtils.putBoolean(s1, "success", true);
            event.reply(s1).send();
         } catch (IOException iOException) {
            ViewUtils.putBoolean(s1, "success", false);
            event.reply(s1).send();
         }

         // The helper is released after the reply on both outcomes. Each file case ends this way.
         FileHelper.release(fo.helper);
         return;
      }
      case 20: {
         AdEvent2 event5 = (AdEvent2) params;
         File file = new File(event5.params.getString("filepath"));
         FileOperations fo2 = (FileOperations) payload;
         fo2.helper.getClass();
         Session controller2 = AdColonyCore.getController();
         controller2.getStorage().prepare();
         EventParams eventParams2 = new EventParams();
         // The reply reports whether `deleteFile` returned true. The case has no exception
         // handling of its own.
         if (FileHelper.deleteFile(file)) {
            ViewUtils.putBoolean(eventParams2, "success", true);
            event5.reply(eventParams2).send();
         } else {
            ViewUtils.putBoolean(eventParams2, "success", false);
            event5.reply(eventParams2).send();
         }

         FileHelper.release(fo2.helper);
         return;
      }
      case 21: {
         FileOperations fo1 = (FileOperations) payload;
         FileHelper helper5 = fo1.helper;
         AdEvent2 event1 = (AdEvent2) params;
         helper5.getClass();
         String filePath = event1.params.getString("filepath");
         AdColonyCore.getController().getStorage().prepare();
         EventParams eventParams1 = new EventParams();
         // `File.list()` returns null when the path is not a readable directory, and that gives
         // success=false.
         String[] fileList = new File(filePath).list();
         if (fileList != null) {
            TaggedValue jsonArray2 = ViewUtils.newArray();

            for (String fileName : fileList) {
               EventParams params11 = new EventParams();
               ViewUtils.putString(params11, "filename", fileName);
               // The child path is built by plain concatenation with no separator added. The
               // caller's "filepath" must therefore end in a separator for "is_folder" to test the
               // right file.
               if (new File(filePath + fileName).isDirectory()) {
                  ViewUtils.putBoolean(params11, "is_folder", true);
               } else {
                  ViewUtils.putBoolean(params11, "is_folder", false);
               }

               // Each entry is an object with "filename" and "is_folder", listed in the order
               // `File.list()` returned the names.
               jsonArray2.addMessage(params11);
            }

            ViewUtils.putBoolean(eventParams1, "success", true);
            ViewUtils.putArray(eventParams1, "entries", jsonArray2);
            event1.reply(eventParams1).send();
         } else {
            ViewUtils.putBoolean(eventParams1, "success", false);
            event1.reply(eventParams1).send();
         }

         FileHelper.release(fo1.helper);
         return;
      }
      case 22: {
         FileOperations fo2 = (FileOperations) payload;
         FileHelper helper4 = fo2.helper;
         AdEvent2 event6 = (AdEvent2) params;
         helper4.getClass();
         EventParams eventParams6 = event6.params;
         String filePath = eventParams6.getString("filepath");
         String encoding2 = eventParams6.getString("encoding");
         // A missing encoding is treated as not UTF-8 here instead of failing. Only the exact
         // string "utf8" enables it.
         boolean z2 = encoding2 != null && encoding2.equals("utf8");
         AdColonyCore.getController().getStorage().prepare();
         EventParams reply2 = new EventParams();
         try {
            StringBuilder content = FileHelper.readText(filePath, z2);
            ViewUtils.putBoolean(reply2, "success", true);
            ViewUtils.putString(reply2, "data", content.toString());
            event6.reply(reply2).send();
         } catch (IOException iOException) {
            ViewUtils.putBoolean(reply2, "success", false);
            event6.reply(reply2).send();
         }

         FileHelper.release(fo2.helper);
         return;
      }
      case 23: {
         FileOperations fo = (FileOperations) payload;
         FileHelper helper3 = fo.helper;
         AdEvent2 event = (AdEvent2) params;
         helper3.getClass();
         EventParams e1 = event.params;
         String oldName = e1.getString("filepath");
         String newName = e1.getString("new_filepath");
         AdColonyCore.getController().getStorage().prepare();
         EventParams params11 = new EventParams();
         try {
            // `renameTo` returns false for many failures without throwing, and that is reported as
            // success=false, the same as a thrown exception.
            boolean success = new File(oldName).renameTo(new File(newName));
            if (success) {
               ViewUtils.putBoolean(params11, "success", true);
               event.reply(params11).send();
            } else {
               ViewUtils.putBoolean(params11, "success", false);
               event.reply(params11).send();
            }
         } catch (Exception exception) {
            ViewUtils.putBoolean(params11, "success", false);
            event.reply(params11).send();
         }

         FileHelper.release(fo.helper);
         return;
      }
      case 24: {
         FileOperations fo1 = (FileOperations) payload;
         FileHelper helper2 = fo1.helper;
         AdEvent2 event2 = (AdEvent2) params;
         helper2.getClass();
         String filePath = event2.params.getString("filepath");
         AdColonyCore.getController().getStorage().prepare();
         EventParams eventParams2 = new EventParams();
         try {
            // "success" reports whether the check ran, and "result" reports whether the path
            // exists. A path that is simply absent therefore gives success=true and result=false.
            boolean exists = new File(filePath).exists();
            ViewUtils.putBoolean(eventParams2, "result", exists);
            ViewUtils.putBoolean(eventParams2, "success", true);
            event2.reply(eventParams2).send();
         } catch (Exception e1) {
            ViewUtils.putBoolean(eventParams2, "result", false);
            ViewUtils.putBoolean(eventParams2, "success", false);
            event2.reply(eventParams2).send();
            e1.printStackTrace();
         }

         FileHelper.release(fo1.helper);
         return;
      }
      // Reads a byte range of "filepath", optionally gunzipped. It returns the bytes either inline
      // as "data" or written to "output_filepath". In both modes "size" is the number of bytes
      // produced after decompression.
      case 25: {
         FileOperations fo1 = (FileOperations) payload;
         FileHelper helper1 = fo1.helper;
         AdEvent2 event = (AdEvent2) params;
         helper1.getClass();
         EventParams params12 = event.params;
         String filePath = params12.getString("filepath");
         AdColonyCore.getController().getStorage().prepare();
         EventParams result = new EventParams();
         try {
            int offset = params12.getInt("offset");
            int size = params12.getInt("size");
            boolean gunzip = params12.getBoolean("gunzip");
            String outputPath = params12.getString("output_filepath");

            // Only the range chosen by "offset" and "size" is exposed through the stream. Wrapping
            // it in `GZIPInputStream` afterwards means decompression starts at that offset.
            InputStream inputStream2 = new OffsetInputStream(new FileInputStream(filePath), offset, size);
            try {
               if (gunzip) {
                  inputStream2 = new GZIPInputStream(inputStream2, 1024);
               }

               int readResult;
               // An empty output path selects inline mode. Any other value is opened as the
               // destination file and overwritten.
               if (outputPath.equals("")) {
                  // `available()` is used only as the starting capacity of the builder. It does
                  // not limit how much is read.
                  StringBuilder contentBuilder = new StringBuilder(inputStream2.available());
                  byte[] chunk = new byte[1024];

                  while ((readResult = inputStream2.read(chunk, 0, 1024)) >= 0) {
                     // ISO-8859-1 maps each byte to exactly one char, so binary data survives and
                     // the builder's length equals the byte count. For example, chunks of 1024,
                     // 1024 and 452 bytes give a size of 2500.
                     contentBuilder.append(new String(chunk, 0, readResult, "ISO-8859-1"));
                  }

                  ViewUtils.putInt(contentBuilder.length(), result, "size");
                  ViewUtils.putString(result, "data", contentBuilder.toString());
               } else {
                  FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
                  byte[] buffer = new byte[1024];
                  int bytesTotal = 0;

                  try {
                     // The same chunk loop as inline mode, but the bytes go to disk. `bytesTotal`
                     // sums each read's count, so a 2500-byte stream reports 2500.
                     while ((readResult = inputStream2.read(buffer, 0, 1024)) >= 0) {
                        fileOutputStream.write(buffer, 0, readResult);
                        bytesTotal += readResult;
                     }
                  } finally {
                     fileOutputStream.close();
                  }
                  ViewUtils.putInt(bytesTotal, result, "size");
               }
            } finally {
               // Closing here also closes the wrapped file stream, whether the read succeeded or
               // threw.
               inputStream2.close();
            }

            ViewUtils.putBoolean(result, "success", true);
            event.reply(result).send();
         } catch (IOException ioException) {
            ViewUtils.putBoolean(result, "success", false);
            event.reply(result).send();
         } catch (OutOfMemoryError error) {
            TaggedValue out = new TaggedValue(2);
            out.append("Out of memory error - disabling AdColony.");
            out.logError(HIGH);
            AdColonyCore.getController().disable();
            ViewUtils.putBoolean(result, "success", false);
            event.reply(result).send();
         }

         FileHelper.release(fo1.helper);
         return;
      }
      // Unpacks a bundle file into separate files under "filepath", naming the entries from
      // "bundle_filenames" by index. The bundle starts with two ints, and the second is the entry
      // count. Each entry header is 44 bytes: a 32-byte field, an int that is skipped, the data
      // offset and the byte count. On full success the bundle file is deleted and the reply lists
      // each entry's byte count as "file_sizes".
      case 26: {
         FileOperations fileOperations7 = (FileOperations) payload;
         FileHelper helper7 = fileOperations7.helper;
         AdEvent2 adEvent2 = (AdEvent2) params;
         helper7.getClass();
         EventParams eventParams5 = adEvent2.params;
         String filePath = eventParams5.getString("filepath");
         String bundlePath = eventParams5.getString("bundle_path");
         TaggedValue tagValue6 = ViewUtils.getArray(eventParams5, "bundle_filenames");
         Session controller6 = AdColonyCore.getController();
         controller6.getStorage().prepare();
         EventParams eventParams5New = new EventParams();
         RandomAccessFile randomAccessFile = null;

         try {
            File file = new File(bundlePath);
            randomAccessFile = new RandomAccessFile(file, "r");
            byte[] byteBuf = new byte[32];
            randomAccessFile.readInt();
            int numFiles = randomAccessFile.readInt();
            TaggedValue tagValue7 = new TaggedValue(3);
            byte[] fileBuffer = new byte[1024];
            boolean nameMissing = false;

            // A count of zero or less skips the loop and leads to a success reply with an empty
            // size list, after which the bundle is deleted.
            for(int f = 0; f < numFiles; ++f) {
               // Entry headers are 44 bytes each and follow the 8-byte bundle header
               int offset7 = f * 44 + 8;

               randomAccessFile.seek(offset7);
               randomAccessFile.read(byteBuf);
               randomAccessFile.readInt();
               int offsetPos = randomAccessFile.readInt();
               int byteCount = randomAccessFile.readInt();
               // The size is recorded before the name is checked. It is only sent, though, when
               // every entry unpacks.
               tagValue7.addInt(byteCount);

               String name7;
               try {
                  String entryName = String.valueOf(((JSONArray)tagValue6.payload).get(f));
                  // A name containing a ".." segment throws `IOException`. The outer handler
                  // catches it, logs the bundle path and replies success=false. Files unpacked
                  // earlier in the loop stay on disk.
                  if (hasParentSegment(entryName)) {
                     throw new IOException("Invalid bundle entry name: " + entryName);
                  }
                  name7 = filePath + entryName;
               } catch (JSONException jsonException) {
                  TaggedValue tVal = new TaggedValue(2);
                  tVal.append("Couldn't extract file name at index ");
                  tVal.appendInt(f);
                  tVal.append(" unpacking ad unit bundle at ");
                  tVal.append(bundlePath);
                  tVal.logError(HIGH);
                  ViewUtils.putBoolean(eventParams5New, "success", false);
                  nameMissing = true;
                  break;
               }

               randomAccessFile.seek(offsetPos);
               FileOutputStream fileOutStream = new FileOutputStream(name7);
               // The data is copied in whole 1024-byte blocks and then a final partial block. For
               // example, 2500 bytes gives 2 blocks plus 452 leftover bytes, and 1024 bytes gives
               // 1 block plus a zero-length write.
               int blocks = byteCount / 1024;
               int leftover = byteCount % 1024;

               try {
                  int i;
                  for(i = 0; i < blocks; ++i) {
                     randomAccessFile.read(fileBuffer, 0, 1024);
                     fileOutStream.write(fileBuffer, 0, 1024);
                  }

                  randomAccessFile.read(fileBuffer, 0, leftover);
                  fileOutStream.write(fileBuffer, 0, leftover);
               } finally {
                  fileOutStream.close();
               }
            }

            if (nameMissing) {
               adEvent2.reply(eventParams5New).send();
            } else {
               // The bundle is closed before `delete()` so the file is no longer held open when it
               // is removed.
               randomAccessFile.close();
               file.delete();
               ViewUtils.putBoolean(eventParams5New, "success", true);
               ViewUtils.putArray(eventParams5New, "file_sizes", tagValue7);
               adEvent2.reply(eventParams5New).send();
            }
         } catch (IOException ioException) {
            // An `IOException` from opening, reading or writing, or from a rejected entry name,
            // logs the bundle path and replies success=false.
            com.applovin.exoplayer2.e.e.g_2.n(0, 0,
                  ((StringBuilder) StringFormat.build(2, "Failed to find or open ad unit bundle at path: ", bundlePath).payload)
                  .toString(), true);
            ViewUtils.putBoolean(eventParams5New, "success", false);
            adEvent2.reply(eventParams5New).send();
         } catch (OutOfMemoryError outOfMemoryError) {
            TaggedValue tagged = new TaggedValue(2);
            tagged.append("Out of memory error - disabling AdColony.");
            tagged.logError(HIGH);
            AdColonyCore.getController().disable();
            ViewUtils.putBoolean(eventParams5New, "success", false);
            adEvent2.reply(eventParams5New).send();
         } finally {
            // Closing again after the success branch's close does nothing.
            if (randomAccessFile != null) {
               try {
                  randomAccessFile.close();
               } catch (IOException ignored) {
               }
            }
         }

         FileHelper.release(fileOperations7.helper);
         return;
      }
      case 27: {
         // Creates one directory with `File.mkdir`, which makes only the last path element. It
         // returns false, and so replies success=false, when the directory already exists or its
         // parent is missing.
         FileOperations fo1 = (FileOperations) payload;
         FileHelper helper1 = fo1.helper;
         AdEvent2 event3 = (AdEvent2) params;
         helper1.getClass();
         String filePath = event3.params.getString("filepath");
         Session controller = AdColonyCore.getController();
         controller.getStorage().prepare();
         EventParams params10 = new EventParams();

         try {
            if (new File(filePath).mkdir()) {
               ViewUtils.putBoolean(params10, "success", true);
               event3.reply(params10).send();
            } else {
               ViewUtils.putBoolean(params10, "success", false);
               event3.reply(params10).send();
            }
         } catch (Exception exception) {
            ViewUtils.putBoolean(params10, "success", false);
            event3.reply(params10).send();
         }

         FileHelper.release(fo1.helper);
         return;
      }
      }
   }
}

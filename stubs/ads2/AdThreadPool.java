// Stand-in for the AdColony SDK: its worker pools, UI-thread posting and screen helpers.
package ads2;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import core.AdColonyCore;

public final class AdThreadPool {
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private static final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);

    public static void schedule(Runnable task, long delayMs) {
        scheduler.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Expires the request now. */
    public static void cancel(AdRequest3 handle) {
        handle.run();
    }

    /** The request is about to be sent; its expiry stays with its own handle. */
    public static void prepare(AdRequest3 handle) {
    }

    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    public static int getScreenOrientation() {
        return AdColonyCore.context.getResources().getConfiguration().orientation;
    }

    /** 0 portrait, 1 landscape, -1 unknown. */
    public static int toOrientationCode(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ? 0
                : orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : -1;
    }

    public static int getViewX(PageFinishTask view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return (int) (xy[0] / DeviceInfo.getDensity());
    }

    public static int getViewY(PageFinishTask view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return (int) (xy[1] / DeviceInfo.getDensity());
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static boolean hasAudio(AudioManager audioManager) {
        return audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
    }
}

/*
 * Static wrappers that each make one newer Android API call: JobInfo battery and storage
 * constraints, loading a font resource, and building a vibration.
 */
package ads2;

import android.app.job.JobInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.VibrationEffect;

public abstract class SdkCompat {
    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean value) {
        builder.setRequiresBatteryNotLow(value);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean value) {
        builder.setRequiresStorageNotLow(value);
    }

    public static Typeface loadFont(int resourceId, Resources resources) {
        return resources.getFont(resourceId);
    }

    /**
     * The amplitude is always the platform default, so only the duration can vary.
     */
    public static VibrationEffect oneShotVibration(long duration) {
        return VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}

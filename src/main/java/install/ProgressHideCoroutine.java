/*
 * A Kotlin suspend lambda that hides the activity's progress bar, resets the install button label
 * when a file is present, and re-enables the button. create copies the captured activity and file
 * into a fresh instance bound to the given completion, and invoke builds one and runs its body
 * directly. The body has no suspension point, so it completes in one step, and because it changes
 * views it has to be dispatched on the main thread.
 */
package install;

import android.view.View;

import com.hlupol.textures.rtx.R;
import com.hlupol.view.install.InstallActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;

/**
 * Coroutine to hide progress bar and re-enable the install button
 */
public final class ProgressHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallActivity activity;
    public final File file;

    public ProgressHideCoroutine(InstallActivity activity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressHideCoroutine(this.activity, this.file, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke ignores the value returned by invokeSuspend and always returns Unit.
        ProgressHideCoroutine coroutine = (ProgressHideCoroutine) this.create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any view is
        // touched.
        ResultKt.throwOnFailure(result);
        InstallActivity activity = this.activity;
        View progressBar = activity.getBinding().progressBar;

        progressBar.setVisibility(View.GONE);

        // Restore the button label once a file is available
        if (this.file != null) {
            // With a null file the button keeps whatever text it had, but it is still enabled
            // below.
            activity.getBinding().installButton.setText(activity.getString(R.string.install));
        }

        // Enable the install button
        activity.getBinding().installButton.setEnabled(true);

        return Unit.INSTANCE;
    }
}

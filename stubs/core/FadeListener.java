// Stand-in for an ad SDK: the listener of a fade-in, holding the action that started it.
package core;

import android.animation.AnimatorListenerAdapter;

public class FadeListener extends AnimatorListenerAdapter {
    public final Runnable fade;

    public FadeListener(Runnable fade) {
        this.fade = fade;
    }
}

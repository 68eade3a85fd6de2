// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the CSS Ease curve.
package interpolators;

import android.view.animation.PathInterpolator;

public class EaseInterpolator extends PathInterpolator {
    public EaseInterpolator() {
        super(0.25f,0.1f,0.25f,1.0f);
    }
}

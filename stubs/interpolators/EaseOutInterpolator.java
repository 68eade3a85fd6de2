// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the CSS EaseOut curve.
package interpolators;

import android.view.animation.PathInterpolator;

public class EaseOutInterpolator extends PathInterpolator {
    public EaseOutInterpolator() {
        super(0.0f,0.0f,0.58f,1.0f);
    }
}

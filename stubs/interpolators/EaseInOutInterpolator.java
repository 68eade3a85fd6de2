// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the CSS EaseInOut curve.
package interpolators;

import android.view.animation.PathInterpolator;

public class EaseInOutInterpolator extends PathInterpolator {
    public EaseInOutInterpolator() {
        super(0.42f,0.0f,0.58f,1.0f);
    }
}

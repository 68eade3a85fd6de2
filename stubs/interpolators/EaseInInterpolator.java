// Stand-in for DivKit (in the Yandex Mobile Ads SDK): the CSS EaseIn curve.
package interpolators;

import android.view.animation.PathInterpolator;

public class EaseInInterpolator extends PathInterpolator {
    public EaseInInterpolator() {
        super(0.42f,0.0f,1.0f,1.0f);
    }
}

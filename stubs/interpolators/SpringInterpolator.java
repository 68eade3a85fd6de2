// Stand-in for DivKit (in the Yandex Mobile Ads SDK): a curve that overshoots and settles like a spring.
package interpolators;

import android.view.animation.Interpolator;

public class SpringInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float x) {
        return (float) (Math.pow(2.0, -10.0 * x) * Math.sin((x - 0.075) * (2.0 * Math.PI) / 0.3) + 1.0);
    }
}

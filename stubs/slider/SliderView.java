// Stand-in for DivKit: a slider with tick marks.
package slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Unlike DivKit's slider, this stub draws no track, thumb or tick marks.
 */
public class SliderView extends View {
    public Drawable activeTickMarkDrawable;
    public Drawable inactiveTickMarkDrawable;
    public float minValue;
    public float maxValue;

    public SliderView(Context context) {
        super(context);
    }

    public Drawable getActiveTickMarkDrawable() {
        return activeTickMarkDrawable;
    }

    public Drawable getInactiveTickMarkDrawable() {
        return inactiveTickMarkDrawable;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }
}

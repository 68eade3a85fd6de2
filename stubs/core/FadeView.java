// Stand-in for an ad SDK: a view that fades in.
package core;

import android.content.Context;
import android.view.View;

public class FadeView extends View {
    public FadeView(Context context) {
        super(context);
    }
}

// Stand-in for the AdColony SDK: the small close area of a module; a tap closes the module.
package ads2;

import android.content.Context;
import android.view.View;

public class AdCloseButton extends View {
    public AdCloseButton(AdModule module, Context context) {
        super(context);
        setOnClickListener(v -> module.destroy());
    }
}

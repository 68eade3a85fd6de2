// Stand-in for androidx.appcompat: AppCompatActivity; f is its lifecycle registry.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.y_2;

public class o_2 extends ComponentActivity {
    public final y_2 f = getLifecycle();
}

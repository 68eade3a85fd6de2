// Stand-in for androidx.appcompat: AppCompatActivity; f is its lifecycle registry.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;

public class o_2 extends ComponentActivity {
    public final LifecycleRegistry f = getLifecycle();
}

// Stand-in for an unknown library: a context whose resources are wrapped, made on first use.
package res;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.lifecycle.ZeroArgLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public class WrappedContext extends ContextWrapper {
    private final Lazy<Object> resources = LazyKt.lazy(new ZeroArgLambda(this, 8));

    public WrappedContext(Context base) {
        super(base);
    }

    public static Resources superResources(WrappedContext context) {
        return context.getBaseResources();
    }

    private Resources getBaseResources() {
        return super.getResources();
    }

    @Override
    public Resources getResources() {
        return (Resources) resources.getValue();
    }
}

// Stand-in for Retrofit: Retrofit (f = validate eagerly, b = load a service method); it makes no requests.
package ic;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

public class w0_2 {
    public final tb.d0_2 client;
    public final tb.u_2 baseUrl;
    public final List converters;
    public final List adapters;
    public final Executor executor;
    public final boolean f;

    public w0_2(tb.d0_2 client, tb.u_2 baseUrl, List converters, List adapters, Executor executor, boolean f) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converters = converters;
        this.adapters = adapters;
        this.executor = executor;
        this.f = f;
    }

    public Object b(Method method) {
        throw new UnsupportedOperationException("No HTTP calls in this build: " + method.getName());
    }
}

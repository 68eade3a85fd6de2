// Stand-in for Retrofit: the InvocationHandler behind Retrofit.create.
package ic;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Unlike Retrofit, default interface methods get no separate branch, and arguments are ignored.
 */
public class v0_2 implements InvocationHandler {
    public final w0_2 retrofit;

    public v0_2(w0_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return retrofit.b(method);
    }
}

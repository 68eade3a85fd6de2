// Stand-in for Retrofit: DefaultCallAdapterFactory, delivers callbacks through its executor.
package ic;

import java.util.concurrent.Executor;

public class p_2 extends f_2 {
    public final Executor callbackExecutor;

    public p_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}

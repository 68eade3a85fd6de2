// Stand-in for AppMetrica: a holder of an action that its runnable starts.
package com.yandex.metrica;

public class g_2 {
    public final Action b;

    public g_2(Action action) {
        this.b = action;
    }

    public interface Action {
        void a();
    }
}

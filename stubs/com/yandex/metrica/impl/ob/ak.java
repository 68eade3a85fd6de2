// Stand-in for AppMetrica: a device state listener.
package com.yandex.metrica.impl.ob;

public interface ak {
    void a(Zj state);
}

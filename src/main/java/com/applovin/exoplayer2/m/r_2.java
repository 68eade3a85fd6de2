package com.applovin.exoplayer2.m;

import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.yandex.mobile.ads.impl.mo1;

/**
 * Defers one static call until run. The constructor only stores its four values, so target and
 * argument must already have the types the chosen case casts them to, or run throws
 * ClassCastException.
 */
public final class r_2 implements Runnable {
    public final int c;
    public final Object e;
    public final Object f;
    public final long d;

    public r_2(Object target, Object argument, long timestamp, int kind) {
        this.c=kind;
        this.e=target;
        this.f=argument;
        this.d=timestamp;
    }

    @Override
    public final void run() {
        int kind=this.c;
        long timestamp=this.d;
        Object argument=this.f;
        Object target=this.e;
        // The kind selects which deferred call receives the target, argument and timestamp.
        switch(kind){
            case 0:
                n_2.a_2.j((n_2.a_2) target, argument, timestamp);
                return;
            case 1:com.my.tracker.obfuscated.m_2.b((com.my.tracker.obfuscated.m_2) target, (AdEvent) argument, timestamp);
                return;
            case 2:com.my.tracker.obfuscated.m_2.m((com.my.tracker.obfuscated.m_2) target,(MiniAppEvent )argument,timestamp);
                return;
            case 3:com.my.tracker.obfuscated.m_2.A((com.my.tracker.obfuscated.m_2) target, (String) argument, timestamp);
                return;
            // Any kind other than 0 to 3, including negatives, ends up here.
            default:
                mo1.a_2.j((mo1.a_2) target, argument, timestamp);
                return;
        }
    }
}

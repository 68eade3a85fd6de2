/*
 * Packages a target, an argument, a timestamp and an integer kind so that one static call can be
 * run later as a Runnable. The constructor stores all four values in final fields. When run is
 * called, it reads them back and uses kind to pick the static method that receives them, casting
 * target and argument to that method's parameter types.
 */
package com.applovin.exoplayer2.m;

import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.yandex.mobile.ads.impl.mo1;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final long timestamp;

    /**
     * The parameter order differs from the field order, with kind passed last.
     */
    public DeferredCall(Object target, Object argument, long timestamp, int kind) {
        this.kind=kind;
        this.target=target;
        this.argument=argument;
        this.timestamp=timestamp;
    }

    @Override
    public final void run() {
        int kind=this.kind;
        long timestamp=this.timestamp;
        Object argument=this.argument;
        Object target=this.target;
        // The kind selects which deferred call receives the target, argument and timestamp.
        switch(kind){
            case 0:
                n_2.a_2.j((n_2.a_2) target, argument, timestamp);
                return;
            // Kinds 1 to 3 all cast target to m_2 and differ only in the argument type: an
            // AdEvent, a MiniAppEvent or a String. An argument of the wrong type throws
            // ClassCastException.
            case 1:com.my.tracker.obfuscated.m_2.b((com.my.tracker.obfuscated.m_2) target, (AdEvent) argument, timestamp);
                return;
            case 2:com.my.tracker.obfuscated.m_2.m((com.my.tracker.obfuscated.m_2) target,(MiniAppEvent )argument,timestamp);
                return;
            case 3:com.my.tracker.obfuscated.m_2.A((com.my.tracker.obfuscated.m_2) target, (String) argument, timestamp);
                return;
            // Any kind other than 0 to 3, including negative values, reaches this call.
            default:
                mo1.a_2.j((mo1.a_2) target, argument, timestamp);
                return;
        }
    }
}

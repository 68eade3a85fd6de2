// Stand-in for the myTracker SDK: the tracker core; events are kept with their times, as nothing is sent.
package com.my.tracker.obfuscated;

import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<Object> events = new ArrayList<>();
    public final List<Long> times = new ArrayList<>();

    private void track(Object event, long timestamp) {
        events.add(event);
        times.add(timestamp);
    }

    public static void b(m_2 core, AdEvent event, long timestamp) {
        core.track(event, timestamp);
    }

    public static void m(m_2 core, MiniAppEvent event, long timestamp) {
        core.track(event, timestamp);
    }

    public static void A(m_2 core, String event, long timestamp) {
        core.track(event, timestamp);
    }
}

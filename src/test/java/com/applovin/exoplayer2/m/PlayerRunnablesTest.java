/*
 * Checks two dispatch classes under Robolectric by calling them directly and recording what
 * reaches the collaborators. DeferredCall is built from a target, a payload, a long and an int,
 * and is then run once. The first test expects the payload and the long to arrive in call order,
 * either at the wrapped lambdas or at the tracker. MultiRoleCallback is built from an int mode,
 * and the later tests drive its bundle, invocation, token, stream, request-action and predicate
 * calls.
 */
package com.applovin.exoplayer2.m;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.my.tracker.obfuscated.m_2;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.yandex.mobile.ads.impl.mo1;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The deferred calls of DeferredCall and the one-method roles of MultiRoleCallback. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRunnablesTest {
    /**
     * JUnit creates a new test instance for each method, so this list starts empty every time. The
     * lambdas and the anonymous request append to it so that the assertions can check order.
     */
    private final List<Object> events = new ArrayList<>();

    @Test
    public void firstFrameAndTrackerEventsAreDelivered() {
        // The trailing int differs between the two calls (0 and 9), yet both must deliver the same
        // way. Each lambda gets the payload and the long, joined with its own separator so the two
        // results can be told apart.
        new DeferredCall(new n_2.a_2((output, ms) -> events.add(output + "@" + ms)), "surface", 7L, 0).run();
        new DeferredCall(new mo1.a_2((output, ms) -> events.add(output + "#" + ms)), "view", 8L, 9).run();
        assertEquals(Arrays.asList("surface@7", "view#8"), events);
        m_2 tracker = new m_2();
        AdEvent ad = new AdEvent();
        MiniAppEvent mini = new MiniAppEvent();
        // One tracker takes an ad event, a mini-app event and a plain string with ints 1 to 3. The
        // assertions expect each payload and its long to be kept in call order.
        new DeferredCall(tracker, ad, 1L, 1).run();
        new DeferredCall(tracker, mini, 2L, 2).run();
        new DeferredCall(tracker, "named", 3L, 3).run();
        assertEquals(Arrays.asList(ad, mini, "named"), tracker.events);
        assertEquals(Arrays.asList(1L, 2L, 3L), tracker.times);
    }

    @Test
    public void sdkCallbacksHandOn() throws Exception {
        MultiRoleCallback roles = new MultiRoleCallback(0);
        Bundle bundle = new Bundle();
        bundle.putInt("0", 6);
        // A bundle with key "0" holding 6 must come back as an object whose colorSpace is 6.
        assertEquals(6, ((o_2) roles.fromBundle(bundle)).colorSpace);
        Invocation invocation = new Invocation();
        roles.invokeCallback(invocation);
        assertTrue(invocation.sent);
        // InMemoryTokenStorage.token is static, so the token stored here outlives this test.
        roles.onReady("token-1");
        assertEquals("token-1", InMemoryTokenStorage.token);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writes one object so that reading it back through the returned stream shows that the
        // stream decodes Java serialisation.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject("obj");
        }
        assertEquals("obj", roles.provideObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }

    @Test
    public void requestActionsAndPredicatesFollowTheMode() {
        ads.AdRequestInfo request = new ads.AdRequestInfo() {
            public void confirm() { events.add("confirm"); }
            public void discard() { events.add("discard"); }
            public void restore() { events.add("restore"); }
        };
        // Modes 3, 4 and 0 must call confirm, discard and restore, in that order and once each.
        new MultiRoleCallback(3).accept(request);
        new MultiRoleCallback(4).accept(request);
        new MultiRoleCallback(0).accept(request);
        assertEquals(Arrays.asList("confirm", "discard", "restore"), events);
        // Mode 28 must answer true for its argument and mode 22 false for its argument.
        assertTrue(new MultiRoleCallback(28).a("x"));
        assertFalse(new MultiRoleCallback(22).a(""));
    }
}

/*
 * Base for the AdColony-side tests. Before each test it clears AdColonyCore's static controller by
 * reflection, sets the Robolectric application as the context and gets a new controller, so no
 * controller state carries over. Subclasses capture messages with listen, build them with event,
 * and use idle and waitFor to let main-looper or background work finish.
 */
package ads2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AdColonyCore;

/** A fresh AdColony controller for each test, and a way to see the messages it sends. */
@RunWith(RobolectricTestRunner.class)
public abstract class Ads2TestBase {
    protected Application context;
    protected Session controller;

    @Before
    public void freshController() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Field field = AdColonyCore.class.getDeclaredField("controller");
        field.setAccessible(true);
        field.set(null, null);
        AdColonyCore.context = context;
        controller = AdColonyCore.getController();
    }

    /** The messages of this type sent from now on. */
    protected static List<AdEvent2> listen(String type) {
        // A copy-on-write list lets a sender on another thread add while the test reads it.
        List<AdEvent2> sent = new CopyOnWriteArrayList<>();
        AdColonyCore.register(type, sent::add);
        return sent;
    }

    protected static AdEvent2 event(String json) throws Exception {
        return new AdEvent2(3, new EventParams(new JSONObject(json)), "test");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits at most 500 times 10 ms, about five seconds, and returns quietly if done is still
        // false, leaving the caller's asserts to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }
}

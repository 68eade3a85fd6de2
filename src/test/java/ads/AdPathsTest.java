/*
 * Runs the app's ad paths under Robolectric on real activity launches. It covers the banner the
 * instruction screen's ad frame gets, with its fallbacks; the full-screen router and the open-ad
 * function with their shared lock; and the Yandex interstitial holder shown from another thread.
 * The SDK classes' static failLoads switches make loads fail, so each test sets them before
 * starting the screens it checks, and the @After method turns them off again. Work posted to the
 * main looper runs only when idle or runOneTask drains it, which lets the tests observe states
 * between a post and its completion.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.hlupol.InstructionActivity;
import com.hlupol.textures.rtx.R;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.fullscreen.FullScreenAdRouter;
import app.ads.InstallNavigator;
import app.ads.OpenAdShowFunction;
import app.ads.ServiceFactory;
import app.ads2.InterstitialHolder;
import app.adview.BannerContainer;

/** The ad jobs run as the app joins them: screen banners, full-screen shows and the action queue. */
@RunWith(RobolectricTestRunner.class)
public class AdPathsTest {
    /**
     * Collects, in call order, what the showAd callbacks report: the shown flag first, then
     * "closed".
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * The failLoads fields are static and outlive a test, so without this reset a later test would
     * start with loads still failing.
     */
    @After
    public void loadsFillAgain() {
        com.google.android.gms.ads.MobileAds.failLoads = false;
        com.yandex.mobile.ads.common.MobileAds.failLoads = false;
    }

    /**
     * Runs the tasks due now on the paused main looper, so SDK callbacks and posted UI work finish
     * before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup takes the activity through create, start and resume; the idle that follows lets its
     * banner load and attach run.
     */
    private static InstructionActivity startScreen() {
        InstructionActivity activity = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The managers and the lock are app-wide: each test starts from the preload MyApp makes. */
    private static FullScreenAdRouter preloadedRouter(Activity activity) {
        // From the casts: the lazily held router has the first manager at index 0 and the Yandex
        // holder at 1, while adRouter gives a second router whose index 0 is the other manager.
        FullScreenAdRouter router = (FullScreenAdRouter) InstallNavigator.INSTANCE.getAdRouterLazy().getValue();
        FullScreenAdRouter second = InstallNavigator.INSTANCE.adRouter();
        FirstInterstitialManager first = (FirstInterstitialManager) router.adapters.get(0);
        InterstitialHolder holder = (InterstitialHolder) router.adapters.get(1);
        SecondInterstitialManager last = (SecondInterstitialManager) second.adapters.get(0);
        // Clearing every ad and load flag undoes an earlier test's preload, so the initialize
        // calls below load again under the failLoads setting the current test chose.
        first.ad = null;
        first.loadRequested = false;
        holder.loadedAd = null;
        holder.isLoading = false;
        last.ad = null;
        last.loadRequested = false;
        // A lock left by an earlier test would block the next show, as the open-ad test shows for
        // a held lock.
        InstallNavigator.INSTANCE.getLocks().clear();
        router.initialize(activity.getApplication());
        second.initialize(activity.getApplication());
        // Lets the load callbacks run, so the managers already hold their ads when the router is
        // returned.
        idle();
        return router;
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void adFrameGetsAdMobBannerThenYandexFallbackOrHidesWhenNoneFills() {
        InstructionActivity screen = startScreen();
        ViewGroup frame = screen.findViewById(R.id.ad);
        // With both networks filling, the frame's first child after startScreen is the AdMob
        // AdView.
        View banner = frame.getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // A frame that holds a banner keeps it
        ((BannerContainer) InstallNavigator.INSTANCE.getBannerLazy().getValue()).show(screen, frame);
        // Showing into a frame that already holds a banner keeps one child, the same view, so
        // repeated shows do not stack banners.
        idle();
        assertEquals(1, frame.getChildCount());
        assertSame(banner, frame.getChildAt(0));

        // With AdMob loads failing, a newly started screen's frame gets the Yandex BannerAdView
        // instead.
        com.google.android.gms.ads.MobileAds.failLoads = true;
        frame = startScreen().findViewById(R.id.ad);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof BannerAdView);

        // AdMob is still failing from above, so both networks fail and the frame is left empty and
        // set to GONE.
        com.yandex.mobile.ads.common.MobileAds.failLoads = true;
        frame = startScreen().findViewById(R.id.ad);
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void openAdShowsOneInterstitialUnderOverlayThenUnlocks() {
        Activity screen = startScreen();
        Activity other = startScreen();
        FirstInterstitialManager first = (FirstInterstitialManager) preloadedRouter(screen).adapters.get(0);
        // Kept so the end of the test can check that a freshly loaded ad replaced the one shown.
        Object shownAd = first.ad;
        assertNotNull(shownAd);
        // Baseline child count of the content view; the overlay adds exactly one view on top of
        // it.
        int views = content(screen).getChildCount();
        OpenAdShowFunction open = new OpenAdShowFunction(InstallNavigator.INSTANCE);
        open.invoke(screen);
        // Locked: a second call shows nothing, so the overlay stays on the first screen
        open.invoke(other);
        // Runs only the first queued task, which adds the overlay to screen's content, while other
        // gets no view because its call was locked out.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(views + 1, content(screen).getChildCount());
        assertEquals(views, content(other).getChildCount());
        // Running the rest ends the show: the overlay is removed, the lock is released and the
        // manager loads a new ad.
        idle();
        assertEquals(views, content(screen).getChildCount());
        assertTrue(InstallNavigator.INSTANCE.getLocks().isEmpty());
        assertNotSame(shownAd, first.ad);
    }

    @Test
    public void routerFallsBackToYandexWhenAdMobHasNoAd() {
        Activity screen = startScreen();
        com.google.android.gms.ads.MobileAds.failLoads = true;
        // A fresh router from the factory, initialized while AdMob fails, so only the Yandex
        // holder at index 1 loads an ad.
        FullScreenAdRouter router = (FullScreenAdRouter) ServiceFactory.Companion.getFactory3().invoke();
        router.initialize(screen.getApplication());
        idle();
        // The show falls through to the Yandex ad, which reports true and then "closed"; the AdMob
        // manager is left with no ad and no pending load request.
        router.showAd(screen, shown -> results.add(shown), () -> results.add("closed"));
        idle();
        assertEquals(List.of(true, "closed"), results);
        FirstInterstitialManager first = (FirstInterstitialManager) router.adapters.get(0);
        assertNull(first.ad);
        assertTrue(!first.loadRequested);
        assertNotNull(((InterstitialHolder) router.adapters.get(1)).loadedAd);
    }

    @Test
    public void nothingFillsSoOverlayNeverShowsAndLockIsReleased() {
        Activity screen = startScreen();
        com.google.android.gms.ads.MobileAds.failLoads = true;
        com.yandex.mobile.ads.common.MobileAds.failLoads = true;
        // Preloads with both networks failing, so no manager holds an ad when the open-ad function
        // runs.
        preloadedRouter(screen);
        int views = content(screen).getChildCount();
        new OpenAdShowFunction(InstallNavigator.INSTANCE).invoke(screen);
        idle();
        // No overlay was added, yet the locks are empty: the lock taken for the attempt is
        // released even though nothing showed, so later shows are not blocked.
        assertEquals(views, content(screen).getChildCount());
        assertTrue(InstallNavigator.INSTANCE.getLocks().isEmpty());
    }

    @Test
    public void yandexInterstitialShowsFromBackgroundThroughItsJobs() throws Exception {
        // A standalone holder rather than the app's router copy, so its loads and shows are
        // observed alone.
        InterstitialHolder holder = new InterstitialHolder();
        // A plain activity takes the retry job, a lifecycle owner the job in its lifecycle scope
        for (Activity activity : List.of(Robolectric.buildActivity(Activity.class).setup().get(), startScreen())) {
            holder.loadAd(activity.getApplication());
            idle();
            Object loaded = holder.loadedAd;
            assertNotNull(loaded);
            results.clear();
            // showAd is called from a worker thread; after the join, idle runs the show work the
            // holder left on the main looper, and only then do the callbacks record.
            Thread thread = new Thread(() -> holder.showAd(activity, shown -> results.add(shown), () -> results.add("closed")));
            thread.start();
            thread.join();
            idle();
            assertEquals(List.of(true, "closed"), results);
            // After the close the holder has loaded again, so it holds a different ad from the one
            // shown.
            assertNotSame(loaded, holder.loadedAd);
        }
    }
}

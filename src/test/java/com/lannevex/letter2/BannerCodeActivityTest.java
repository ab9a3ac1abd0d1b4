/*
 * Robolectric tests that build BannerCodeActivity, drive it through its lifecycle and check its
 * launcher wiring, the reader page kept below the banner, the toast shown for each ad event and
 * the timed interstitial. Every test starts the shared controller with setup, and the @After step
 * then pauses, stops and destroys it. Ad loads answer through a post to the main looper, so
 * results are read only after setup or an explicit idle.
 */
package com.lannevex.letter2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

import org.geometerplus.zlibrary.core.resources.ZLResource;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerCodeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built but not yet created; each test starts it with setup.
     */
    private final ActivityController<BannerCodeActivity> controller = Robolectric.buildActivity(BannerCodeActivity.class);

    @After
    public void destroy() {
        // Runs after every test; the last test shows that destroy cancels the activity's timer, so
        // no timer keeps firing into later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void launcherOpensReaderWithBanner() throws Exception {
        assertTrue(app instanceof FBReaderApplication);
        // getPermissionInfo throws NameNotFoundException when the manifest does not declare the
        // permission, which is why the method declares Exception.
        assertNotNull(app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
        assertEquals(BannerCodeActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        RelativeLayout root = controller.setup().get().findViewById(R.id.root_view);
        // Child 0 is the reader page and child 1 the banner; the order matters to the next test.
        assertEquals(2, root.getChildCount());
        assertTrue(root.getChildAt(1) instanceof AdView);
        assertEquals("en", ZLResource.language);
    }

    @Test
    public void bannerKeepsReaderPageBelowIt() {
        RelativeLayout root = controller.setup().get().findViewById(R.id.root_view);
        View page = root.getChildAt(0);
        int bannerHeight = root.getChildAt(1).getHeight();
        // AdView.onMeasure gives round(50 × density); at density 1.0 that is 50 px.
        assertEquals(50, bannerHeight); // AdSize.BANNER, 50 dp at Robolectric's default mdpi
        assertEquals(bannerHeight, page.getTop());

        // A fresh layout pass must keep the page offset by the banner height.
        root.requestLayout();
        shadowOf(getMainLooper()).idle();
        assertEquals(bannerHeight, page.getTop());

        // Moves the page up by hand; pause and resume must put it back below the banner.
        page.setTop(0);
        controller.pause().resume();
        assertEquals(bannerHeight, page.getTop());
    }

    @Test
    public void bannerLoadShowsToast() {
        controller.setup();
        assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerWithoutNetworkShowsNetworkErrorToast() {
        // With no active network, AdRequest.load reports ERROR_CODE_NETWORK_ERROR instead of a
        // load.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller.setup();
        assertEquals("onAdFailedToLoad(Network Error)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastForEachOtherBannerEvent() {
        ToastAdListener listener = new ToastAdListener(controller.setup().get());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
        assertEquals("onAdFailedToLoad(Internal error)", ShadowToast.getTextOfLatestToast());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        assertEquals("onAdFailedToLoad(Invalid request)", ShadowToast.getTextOfLatestToast());
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals("onAdFailedToLoad(No fill)", ShadowToast.getTextOfLatestToast());
        // 99 matches no error constant, so the message has empty parentheses.
        listener.onAdFailedToLoad(99);
        assertEquals("onAdFailedToLoad()", ShadowToast.getTextOfLatestToast());
        listener.onAdOpened();
        assertEquals("onAdOpened()", ShadowToast.getTextOfLatestToast());
        listener.onAdClosed();
        assertEquals("onAdClosed()", ShadowToast.getTextOfLatestToast());
        listener.onAdLeftApplication();
        assertEquals("onAdLeftApplication()", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShownOnTimerOnlyWhileNotPaused() throws Exception {
        // This activity ends resumed, while the second one is left paused; only one dialog may
        // appear.
        controller.setup().pause().resume();
        ActivityController<BannerCodeActivity> paused = Robolectric.buildActivity(BannerCodeActivity.class).setup().pause();
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // Real sleep, since java.util.Timer runs on its own thread outside the looper; the wait
        // must outlast the activity's timer delay, and the idle then runs what the timer posted.
        Thread.sleep(7000);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Timer timer = paused.get().timer;
        paused.stop().destroy();
        // Timer.schedule throws IllegalStateException once the timer is cancelled, which proves
        // destroy cancelled it.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }
}

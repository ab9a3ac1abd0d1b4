package com.lannevex.letter2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.geometerplus.zlibrary.core.resources.ZLResource;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BannerCodeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ActivityController<BannerCodeActivity> controller = Robolectric.buildActivity(BannerCodeActivity.class);

    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    @Test
    public void launcherOpensReaderWithBanner() throws Exception {
        assertTrue(app instanceof FBReaderApplication);
        assertNotNull(app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
        assertEquals(BannerCodeActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        RelativeLayout root = controller.setup().get().findViewById(R.id.root_view);
        assertEquals(2, root.getChildCount());
        assertTrue(root.getChildAt(1) instanceof AdView);
        assertEquals("en", ZLResource.language);
    }
}

package com.obnetix.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ex.videosdk.base.BCApplication;
import com.obnetix.app.UserSession;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.SdkInitializer;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app starts: Robolectric creates the Application that the manifest names (SquareTinkerApp),
 * whose Tinker delegate runs SquareApp.onCreate; afterwards the app's singletons are ready.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a new install's state (no earlier test's login or kept context in the app's statics).
@Config(instrumentedPackages = {"com.obnetix.app.utils", "com.obnetix.app.base"})
public class SquareAppStartTest {

    @Test
    public void onCreateLeavesTheAppsSingletonsReady() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SquareTinkerApp);
        SquareApp app = SquareApp.instance;

        // The Dagger component is built and SquareApp's own fields are injected from it.
        assertTrue(AppComponentHolder.isInitialized());
        assertNotNull(app.getSquareService());
        assertNotNull(app.getGson());
        // The shared base and the short-video module see the same application.
        assertSame(RuntimeEnvironment.getApplication(), SdkInitializer.context());
        assertSame(app, BCApplication.instance);
        assertTrue(BCApplication.Companion.isAppViewModelInitialized());
        assertNotNull(BCApplication.Companion.getApi());
        assertFalse(BCApplication.Companion.isLogin());
        // The database: a new install opens the v3 realm.
        assertTrue(RealmManager.instance.isInitialized());
        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.getPath().endsWith("squarelivev3.realm"));
        realm.close();
        // Nobody is signed in on a new install.
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", UserSession.getInstance().getToken());
    }
}

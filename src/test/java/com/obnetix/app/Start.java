package com.obnetix.app;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmelor.videosdk.ApiConfig;
import com.obnetix.app.utils.JniUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

/**
 * The README's start command (run by name only, not by `mvn test`): Robolectric creates the
 * Application that the manifest names, then this opens the launcher Activity and prints what
 * its screen shows. The native library that JniUtils loads is not in the tree: ShadowJniUtils
 * stands in for it (src/test/resources/robolectric.properties gives it to every test).
 * Before the Application is created it starts the app's server stand-in (stubs/server) and points
 * every server address of the app at it, by the app's host names (stubs/server/hosts maps them to
 * this machine; pom.xml gives the JVM that file).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @BeforeClass
    public static void startServer() throws Exception {
        serve();
    }

    /**
     * Starts the stand-in and points the app's server addresses at it (before the Application is
     * created: the app keeps clients built on them).
     */
    public static AppServer serve() throws Exception {
        // The server shares the app's native library keys (here the run's, ShadowJniUtils) for the pin set.
        AppServer server = new AppServer(JniUtils.getHPKPKey(), JniUtils.getHPKPIV());
        server.start();
        int port = server.getPort();
        for (String name : new String[] {"api", "web", "qa", "tracker"}) {
            System.setProperty("obnetix.url." + name, "http://" + name + ".live.example:" + port);
        }
        System.setProperty("obnetix.url.h5box", "http://h5-box.live.example:" + port);
        System.setProperty("obnetix.url.keepalive", "ws://keepalive.live.example:" + port);
        System.setProperty("obnetix.url.iap", "ws://iap.live.example:" + port + "/iap");
        System.setProperty("oneway.fixed.host", "http://api.live.example:" + port);
        ApiConfig.baseUrl = "http://open-api.adsdk.example:" + port + "/";
        System.out.println("Server: http://api.live.example:" + port + " (data: "
                + System.getProperty("obnetix.server.data", "stubs/server/data") + ")");
        return server;
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The platform creates the manifest's content providers at start, each with its manifest entry
        // (a FileProvider checks its grantUriPermissions); Robolectric does not.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("The manifest names no launcher Activity");
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launcher: " + launcher.getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

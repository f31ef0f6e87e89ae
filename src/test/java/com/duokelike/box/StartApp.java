package com.duokelike.box;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.navigation.NavigationView;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.LocalScanServer;

/**
 * "Start the app": resolves the LAUNCHER activity of AndroidManifest.xml, launches it under
 * Robolectric, follows the app's own navigation (splash to main screen), then opens each entry of
 * the main screen, and writes a PNG of every screen it reaches to target/screenshots. Not part of
 * `mvn test`; run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop below runs at least once only because of this check, so main is never null
        // after it.
        assertNotNull("no LAUNCHER activity in the manifest", intent);
        // The security scan's server stand-in, on this machine.
        LocalScanServer.start();
        Activity main = null;
        // The splash opens the main screen by itself.
        while (intent != null) {
            Activity activity = launch(intent);
            // One shot as first drawn, one after the looper has run, so both the splash state and
            // its settled state are kept.
            shot(activity);
            main = activity;
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            shot(activity);
            // Taking the next started intent also removes it, so each intent is launched once.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Then each entry of the main screen, one by one.
        ViewGroup entries = main.findViewById(R.id.homeContentContainer);
        // A main screen without this container gives null, and then no entries are visited.
        for (int i = 0; entries != null && i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            if (entry.getVisibility() != View.VISIBLE) continue;
            entry.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Entries that start no activity, such as hidden or inert ones, take no screenshot.
            if (next == null) continue;
            Activity screen = launch(next);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            // The notice is accepted before the shot so the screenshot shows the screen rather
            // than the dialog.
            acceptNotice();
            shot(screen);
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            shot(screen);
            // Drains activities the screen started by itself, so the next entry's click is not
            // matched with one of them.
            while (shadowOf(app).getNextStartedActivity() != null) { }
        }
        // And each entry of the main screen's drawer.
        Menu drawer = ((NavigationView) main.findViewById(R.id.mainNaviView)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            drawer.performIdentifierAction(drawer.getItem(i).getItemId(), 0);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            Activity screen = launch(next);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            shot(screen);
        }
        LocalScanServer.stop();
    }

    /** A notice the screen asks the user to accept (the security scan's, on its first run) is accepted. */
    private static void acceptNotice() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component whose class is an Activity; otherwise the
        // call throws.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Static and never reset, so file names number every shot in visit order: "01-…", "02-…", and
     * three digits after 99.
     */
    private static int count = 0;

    private static void shot(Activity activity) throws Exception {
        String name = String.format("%02d-%s.png", ++count, activity.getClass().getSimpleName());
        File png = Screenshots.capture(activity, name);
        System.out.println("screen " + activity.getClass().getName() + ": " + png.getAbsolutePath());
    }

    /** JUnit-free entry point: runs this class once and exits. */
    public static void main(String[] args) {
        // Exit code 0 when every test passed, otherwise 1.
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }
}

/*
 * Robolectric tests for the security scan, run against LocalScanServer, which is started before
 * each test and stopped after it. The server's requests() records what the scanner sent. Each test
 * reaches SafeScanActivity and waits until it finishes, and assertResultPageOpened() then checks
 * that CleanActivity was started with the expected extra. The cases are: a signature file on disk,
 * found and deleted; an installed app, sent to the server's key check; and nothing to scan at all.
 * AppState statics are reset after each test, because they would otherwise carry over to the next
 * test in the same run.
 */
package com.duokelike.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.alvinex.CleanActivity;
import com.alvinex.MainActivity;
import com.alvinex.SafeScanActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppSettings;
import unnamed.AppState;
import unnamed.LocalScanServer;
import unnamed.TrustlookUtils;

@RunWith(RobolectricTestRunner.class)
public class SafeScanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startScanServer() throws IOException {
        LocalScanServer.start();
        FakeMediaStore.install();
    }

    @After
    public void resetStatics() {
        LocalScanServer.stop();
        // Static click state on AppState is cleared so one test's click cannot affect another
        // test.
        AppState.pendingClick = false;
        AppState.clickSource = null;
    }

    /** The user's way in: the main screen's entry, then the trust notice the first time. */
    @Test
    public void findsTheTestVirusFileAndCleanDeletesIt() throws IOException {
        // The antivirus test file, built from the scanner's own encoded copy of its signature.
        String signature = TrustlookUtils.decodeString(
                "z7q!r%@cr[6\\rbz76(r^)9ee)9}$gkect-uvcpfctf-cpvkxktwu-vguv-hkng!$j+j*").toUpperCase();
        // Writes the decoded, upper-cased signature bytes into a .com file under Download, where
        // the file scan looks.
        File testFile = new File(Environment.getExternalStorageDirectory(), "Download/test-file.com");
        write(testFile, signature.getBytes());

        // AppStartTest.startToMain goes through the app's normal start path to reach the main
        // screen.
        MainActivity main = AppStartTest.startToMain();
        main.findViewById(R.id.homeSecurityScanButton).performClick();
        Activity scan = Robolectric.buildActivity(SafeScanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // On the first scan a trust notice is shown; its positive button stores the confirmation.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click before checking the stored setting.
        ShadowLooper.idleMainLooper();
        assertTrue(AppSettings.isTrustConfirmed());

        TextView name = scan.findViewById(R.id.safeResultAppName);
        // Waits until the result row is shown, which only happens when the scan found something.
        Waits.until(name::isShown);
        assertEquals("test-file.com", name.getText().toString());
        assertEquals(app.getString(R.string.safe_scan_result_warn),
                ((TextView) scan.findViewById(R.id.safeMainAnimationTitle)).getText().toString());
        assertEquals(app.getString(R.string.virus_name, "EICAR-Test-File (not a virus)"),
                ((TextView) scan.findViewById(R.id.safeResultAppSummary)).getText().toString());
        assertEquals(app.getString(R.string.file_path, testFile.getPath()),
                ((TextView) scan.findViewById(R.id.safeResultAppPath)).getText().toString());

        // Clean deletes the flagged file and then finishes the scan with the result page.
        scan.findViewById(R.id.safeScanCleanButton).performClick();
        assertFalse(testFile.exists());
        Intent result = assertResultPageOpened(scan);
        // No app is installed in this test, so the file verdict came without any request to the
        // scan server.
        assertEquals(Collections.emptyList(), LocalScanServer.requests());

        // The result page's toolbox leads back to the scan.
        Activity resultPage = Robolectric.buildActivity(CleanActivity.class, result).setup().get();
        // Advances the main looper by five seconds so the result page's delayed content appears
        // before the toolbox row is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        View securityRow = resultPage.findViewById(R.id.toolsSecurityScan);
        assertTrue(securityRow.isShown());
        securityRow.performClick();
        assertEquals(SafeScanActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** An app to check goes to the scan server, whose key check refuses; the scan ends clean. */
    @Test
    public void aUserAppReachesTheKeyCheckWhichRefuses() throws IOException {
        File apk = new File(app.getCacheDir(), "game/base.apk");
        write(apk, "an app".getBytes());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.sourceDir = apk.getPath();
        game.applicationInfo.publicSourceDir = apk.getPath();
        // The package needs a signature, because the scan reads the app's signing data.
        game.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        shadowOf(app.getPackageManager()).installPackage(game);
        // With trust already confirmed, no notice dialog appears.
        AppSettings.setTrustConfirmed(true);

        Activity scan = startScan();
        assertNull(ShadowDialog.getLatestDialog());
        assertResultPageOpened(scan);
        // Exactly one request is made, to the verify endpoint; that refusal ends the scan without
        // a result row.
        assertEquals(Collections.singletonList("POST /verify"), LocalScanServer.requests());
        assertFalse(scan.findViewById(R.id.safeResultView).isShown());
    }

    /** No app and no file to check: the scanner reports "no apps" and the scan ends clean. */
    @Test
    public void nothingToScanEndsClean() {
        // No package is installed and no signature file is written, so there is nothing to check.
        AppSettings.setTrustConfirmed(true);
        Activity scan = startScan();
        assertResultPageOpened(scan);
        assertEquals(Collections.emptyList(), LocalScanServer.requests());
    }

    private Activity startScan() {
        // Starts the scan with "home" as its source.
        SafeScanActivity.start(Robolectric.buildActivity(MainActivity.class).setup().get(), "home");
        return Robolectric.buildActivity(SafeScanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private Intent assertResultPageOpened(Activity scan) {
        // The scan screen finishes itself once the scan is done; the result page intent is read
        // after that.
        Waits.until(scan::isFinishing);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), result.getComponent().getClassName());
        // The result intent must carry this int extra; if it is missing the default 0 makes the
        // assertion fail.
        assertEquals(26, result.getIntExtra("k1_1", 0));
        return result;
    }

    private static void write(File file, byte[] content) throws IOException {
        // Creates missing parent folders first; try-with-resources closes the stream even when the
        // write fails.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
    }
}

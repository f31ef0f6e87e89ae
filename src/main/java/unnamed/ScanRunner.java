package unnamed;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Runs the security scan's steps one after the other on a worker thread: network (4), system (5),
 * virus (6), payment (7) and privacy (8). Each step reports its start (onProgressUpdate) and its
 * end (onLoadResult); the virus step runs the cloud-scan SDK client (VirusScanner) over the user
 * apps and the files on storage, when the user trusts it, and ends with each threat it found.
 */
public final class ScanRunner {

    private static final String TAG = "ScanRunner";
    /**
     * STEP_TYPES and STEP_NAMES pair by index, so keep both arrays the same length and order.
     */
    private static final int[] STEP_TYPES = {4, 5, 6, 7, 8};
    private static final String[] STEP_NAMES = {"network", "system", "virus", "payment", "privacy"};
    /**
     * Each step waits this long, so the five steps take at least 5 × 800 = 4000 ms.
     */
    private static final long STEP_MILLIS = 800;
    /** The SDK's score for malware. */
    private static final int THREAT_SCORE = 8;

    public void start(boolean trusted, Callback2 callback) {
        // Every callback call in run comes on this worker thread, not the main thread.
        new Thread(() -> run(trusted, callback), TAG).start();
    }

    private void run(boolean trusted, Callback2 callback) {
        callback.onEmpty();
        for (int i = 0; i < STEP_TYPES.length; i++) {
            callback.onProgressUpdate(STEP_TYPES[i], STEP_NAMES[i]);
            SystemClock.sleep(STEP_MILLIS);
            // Only the virus step scans, and only when trusted; every other step finds nothing.
            List<ScanResult> threats = STEP_TYPES[i] == 6 && trusted ? scanForThreats() : new ArrayList<>();
            for (ScanResult threat : threats) {
                callback.onLoadResult(STEP_TYPES[i], STEP_NAMES[i], toItem(threat));
            }
            // A step with no threat still ends with one onLoadResult carrying null, so every step
            // reports an end.
            if (threats.isEmpty()) {
                callback.onLoadResult(STEP_TYPES[i], STEP_NAMES[i], null);
            }
        }
        // Null marks the end of all steps.
        callback.onCleanFinished(null);
    }

    /**
     * Waits for the scanner, whose calls arrive on the main thread. An error ends the step as if
     * nothing was found.
     */
    private List<ScanResult> scanForThreats() {
        final List<ScanResult> threats = new ArrayList<>();
        // Released by whichever of finish, error or cancel comes first; the worker blocks until
        // then.
        final CountDownLatch done = new CountDownLatch(1);
        VirusScanner scanner = new VirusScanner.ScannerBuilder(AppBase.instance).setRegion(ServerRegion.INTL).build();
        scanner.startScan(new ScanListener() {
            @Override
            public void onScanStarted() {
            }

            @Override
            public void onScanProgress(int done, int total, ScanResult result) {
            }

            @Override
            public void onScanFinished(List<ScanResult> results) {
                for (ScanResult result : results) {
                    // Scores below 8 are dropped; 8 and above count as threats.
                    if (result.getScore() >= THREAT_SCORE) {
                        threats.add(result);
                    }
                }
                done.countDown();
            }

            @Override
            public void onScanError(int code, String message) {
                Log.w(TAG, "virus scan error " + code + " " + message);
                done.countDown();
            }

            @Override
            public void onScanCanceled() {
                done.countDown();
            }
        });
        try {
            // Blocks the worker thread; since the listener's calls come on the main thread, this
            // must never run there.
            done.await();
        } catch (InterruptedException e) {
            // Keeps the interrupt flag and returns the list as it stands.
            Thread.currentThread().interrupt();
        }
        return threats;
    }

    /**
     * The item the page shows: a file on storage (hasIcon) by its name, an installed app by its
     * label.
     */
    private static ScanResultItem toItem(ScanResult threat) {
        ScanResultItem item = new ScanResultItem(0);
        item.isThreat = true;
        item.virusName = threat.getVirusName();
        item.filePath = threat.getFilePath();
        item.pkgName = threat.getPackageName();
        // A path under shared storage counts as a file; anything else counts as an installed app.
        item.hasIcon = threat.getFilePath().startsWith(Environment.getExternalStorageDirectory().getPath());
        // For example, with storage at /storage/emulated/0, the path
        // /storage/emulated/0/Download/a.apk shows as a.apk.
        item.appName = item.hasIcon ? new File(threat.getFilePath()).getName() : appLabel(threat.getPackageName());
        return item;
    }

    private static String appLabel(String packageName) {
        PackageManager pm = AppBase.instance.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed shows by its package name.
            return packageName;
        }
    }
}

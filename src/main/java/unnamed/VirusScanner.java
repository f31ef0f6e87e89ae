/*
 * Runs a malware scan of user-installed apps and of APK files on external storage, checks each
 * file against a cloud service, and reports to a listener on the main thread. startScan starts a
 * worker thread that lists packages and files and builds an info model per APK path, reusing a
 * persistent info cache where it can. A thread pool hashes the files, and cloudScan verifies the
 * API key, reuses cached verdicts and posts the rest to the server. Small files are also searched
 * locally for the EICAR test signature. The worker reaches the listener only through sendToHandler
 * and uiHandler, so every callback and every progress increment runs on the main looper. The
 * listener field also serves as the one-scan-at-a-time guard and is cleared when results, an error
 * or a cancellation are delivered, while the cancelled flag is polled between steps.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.trustlook.sdk.R;
import com.trustlook.sdk.job.TlJobService;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are made through ScannerBuilder. An instance runs at most one scan at a time, because
 * startScan claims the listener field and every delivery path releases it.
 */
public class VirusScanner {

    /**
     * Log tag used by every log call in this class and passed to ExceptionLogger.
     */
    private static final String TAG = "TL";
    /**
     * Fallback base URL used when no "host_url" preference is stored. Both the key verification
     * URL and the scan URL fall back to it.
     */
    private static final String DEFAULT_API_HOST_INTL = "https://api-intl.cloudscan.example/";
    /**
     * Sent as "sv" in every scan request body.
     */
    private static final String SDK_VERSION = "5.0.5.20230614";
    /**
     * Default API revision, placed after a "v" in the scan path, so the path becomes host +
     * "v5/virus/scan" unless the preference overrides it.
     */
    private static final String DEFAULT_SDK_INFO_VERSION = "5";

    // Handler message types
    private static final int NOTIFY_STARTED = 1;
    /**
     * Each message of this type adds one to progress before the listener is told, so every cached,
     * scanned or signature-checked item posts one such message.
     */
    private static final int NOTIFY_PROGRESS = 3;
    private static final int NOTIFY_ERROR = 4;
    private static final int DELIVER_RESULTS = 5;
    private static final int NOTIFY_CANCELLED = 7;

    // Error codes reported to the listener
    private static final int UNKNOWN_ERROR = 0;
    private static final int NO_APPS_INSTALLED = 2;
    private static final int SERVER_PKGS_ADP_EXP = 2;
    private static final int JSON_EXCEPTION = 4;
    private static final int IO_EXCEPTION = 5;
    private static final int NO_NETWORK = 6;
    private static final int SOCKET_TIMEOUT_EXCEPTION = 7;
    /**
     * An HTTP 403, whether from a scan request or from key verification, is reported with this
     * code.
     */
    private static final int HTTP_REQUEST_EXCEPTION = 8;
    private static final int CLOUD_SERVER_EXCEPTION = 9;
    /**
     * Reported when key verification ends with any status other than 200 or 403, including the
     * case where every attempt threw and the code stayed 0.
     */
    private static final int SERVER_LIMITATION_EXCEPTION = 12;
    /**
     * Set on the report when the server answers a scan request with an empty result list.
     */
    private static final int CLOUD_NO_RESPOND = 13;

    /**
     * Files longer than this many bytes are not opened for the signature search in scanEicarFiles.
     */
    private static final long EICAR_FILE_SIZE = 500;
    /**
     * Score given to a signature match. checkEicarFile only re-examines server results scoring 7
     * or less, which is below this value.
     */
    private static final int EICAR_SCORE = 8;

    /**
     * Executed on the main thread by cancelScan, after the listener has been told about the
     * cancellation.
     */
    public ActionTask pendingTask;
    /**
     * Copied from the builder and may be null. A null region leaves hostUrl null, and cloudScan
     * then fails with code 1.
     */
    public ServerRegion region;
    /**
     * Shared by all instances and filled once by the static block with three regions. A region
     * without an entry gives a null hostUrl.
     */
    public static final Map<ServerRegion, String> hostUrls = new HashMap<ServerRegion, String>();
    public Context appContext;
    /**
     * Looked up from hostUrls at construction. cloudScan later overwrites it with the stored
     * "host_url" preference before posting.
     */
    public String hostUrl;
    public int connectTimeout;
    public int socketTimeout;
    /**
     * Set by the worker when a scan starts. Non-null means a scan is running. notifyError,
     * deliverResults and cancelScan clear it.
     */
    public ScanListener listener;
    /**
     * Set once per scan by the worker before any item is processed. The listener receives it as
     * the denominator of progress.
     */
    public int totalItems = 0;
    /**
     * Reset to 0 on the worker thread but incremented on the main thread by uiHandler, one step
     * per NOTIFY_PROGRESS message.
     */
    public int progress = 0;
    /**
     * Polled by scanPackages, scanWithExecutor, cloudScan and scanEicarFiles. When it is true they
     * post NOTIFY_CANCELLED and stop early.
     */
    public Boolean cancelled = false;
    /**
     * Static, so it is shared by every scanner. Each new builder overwrites it, and it is sent as
     * "ha" in scan requests.
     */
    public static String appName;

    static {
        hostUrls.put(ServerRegion.INTL, DEFAULT_API_HOST_INTL);
        hostUrls.put(ServerRegion.CHN, "https://api-cn.cloudscan.example/");
        hostUrls.put(ServerRegion.BAIDU, "http://queryapi.cloudscan-bd.example/");
    }

    /**
     * Both timeouts default to 10,000 ms. Region has no default, so calling build() without
     * setRegion gives a scanner with no host URL.
     */
    public static class ScannerBuilder {
        public int connectTimeout = 10 * 1000;
        public int socketTimeout = 10 * 1000;
        public Context context;
        public ServerRegion region;

        /**
         * Keeps only the application context, so the scanner does not hold on to the caller's
         * Activity. Records the simple class name of the passed context as appName, so a context
         * of class MainActivity gives "MainActivity".
         */
        public ScannerBuilder(Context context) {
            this.context = context.getApplicationContext();
            VirusScanner.setAppName(context.getClass().getSimpleName());
        }

        public ScannerBuilder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public ScannerBuilder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public ScannerBuilder setRegion(ServerRegion region) {
            this.region = region;
            return this;
        }

        /**
         * Building has side effects: the constructor rewrites the stored preferences, as described
         * there.
         */
        public VirusScanner build() {
            return new VirusScanner(this);
        }
    }

    public VirusScanner(ScannerBuilder builder){
        this.appContext = builder.context;
        this.region = builder.region;
        this.hostUrl = hostUrls.get(this.region);
        this.connectTimeout = builder.connectTimeout;
        this.socketTimeout = builder.socketTimeout;
        // key_expire is read before the preference file is cleared and written back afterwards, so
        // an unexpired API key does not have to be verified again just because a new scanner was
        // built.
        Long key_expire = PrefUtils.getLong(appContext, "key_expire", 0L);
        SharedPreferences preference = appContext.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        // Removes every key in that preference file, and commit writes the removal synchronously
        // before the values below are stored.
        editor.clear();
        editor.commit();
        PrefUtils.putLong(appContext, "key_expire", key_expire);
        // Region and both timeouts are stored after the clear, so the clear does not wipe them.
        PrefUtils.saveRegion(builder.context, builder.region);
        PrefUtils.putInt(builder.context, "client_connection_timeout", builder.connectTimeout);
        PrefUtils.putInt(builder.context, "client_socket_timeout", builder.socketTimeout);
    }

    /**
     * Returns at once. A new thread does all the work, and every outcome reaches the listener
     * through uiHandler messages rather than return values.
     */
    public void startScan(final ScanListener listener) {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Packages are listed before the listener is claimed, so a call made while
                    // another scan holds the listener still pays for this listing before returning
                    // silently.
                    List<String> packages = listUserPackages();
                    // The check and the assignment happen under the instance lock, so two
                    // concurrent calls cannot both start a scan. The later call returns without
                    // ever notifying its listener.
                    synchronized (VirusScanner.this) {
                        if (VirusScanner.this.listener != null) {
                            return;
                        }
                        VirusScanner.this.listener = listener;
                    }
                    // Cleared here so that a cancellation from an earlier run does not stop this
                    // one.
                    cancelled = false;
                    sendToHandler(NOTIFY_STARTED, null);

                    // Dedupe APK paths across all external scan roots
                    Set<String> externalApks = new HashSet<>();
                    Set<String> eicarFiles = new HashSet<>();

                    // Holds every .apk path found under external storage, followed by the storage
                    // root itself as the last entry.
                    List<String> externalRoots = listExternalApks();
                    for (String root : externalRoots) {
                        if (root == null || root.isEmpty()) continue;
                        File rf = new File(root);
                        ArrayList<String> apkPaths = new ArrayList<>();
                        ArrayList<String> eicarMatches = new ArrayList<>();
                        // Each entry, whether an APK path or the root, is handed to
                        // ApkCollector.collect, which fills the two lists. The sets then drop
                        // paths reported from more than one entry.
                        ApkCollector.collect(rf, apkPaths, eicarMatches);
                        externalApks.addAll(apkPaths);
                        eicarFiles.addAll(eicarMatches);
                    }

                    // Collect the APK paths of the installed packages
                    List<String> downloadApks = collectPackageApks(packages);

                    // Counts APK paths, not packages. For example, 3 packages each with a base and
                    // one split APK (6 paths), plus 2 external APKs and 1 signature candidate,
                    // give 9.
                    totalItems = downloadApks.size() + externalApks.size() + eicarFiles.size();
                    progress = 0;

                    // Nothing to scan is reported as code 2, and notifyError then releases the
                    // listener.
                    if (downloadApks.isEmpty() && externalApks.isEmpty() && eicarFiles.isEmpty()) {
                        sendToHandler(NOTIFY_ERROR, NO_APPS_INSTALLED);
                        return;
                    }

                    List<ScanResult> scanningResults = new ArrayList<>();

                    if(!downloadApks.isEmpty()) {
                        downloadApks.size();
                        // Package names are passed, not the paths above. With the second argument
                        // false, scanPackages resolves each name through PackageManager.
                        scanningResults = doScanPackages(packages, false);
                        scanningResults.toString();
                    }

                    if(!externalApks.isEmpty()) {
                        externalApks.size();
                        // The set is copied into a list, and true makes scanPackages treat each
                        // entry as a plain file path.
                        List<ScanResult> externalResults = doScanPackages(new ArrayList<>(externalApks), true);
                        scanningResults.addAll(externalResults);
                    }
                    // Signature candidates are checked locally, with no server call. Each one
                    // posts a progress message whether it matches or not.
                    List<ScanResult> eicarResults = scanEicarFiles(new ArrayList<String>(eicarFiles));
                    if (eicarResults != null && !eicarResults.isEmpty()) {
                        scanningResults.addAll(eicarResults);
                    }
                    // Results from both cloud scans and the local check are delivered together in
                    // a single message.
                    VirusScanner.this.sendToHandler(DELIVER_RESULTS, scanningResults);

                    // Reached only after results have been posted. Any exception above skips the
                    // scheduling.
                    schedulePeriodicScan();

                } catch (Exception e){
                    e.getMessage();
                    // Any exception from the whole run is turned into one numeric code and
                    // reported through the error path, which also releases the listener.
                    int msg = classifyError(e);
                    sendToHandler(NOTIFY_ERROR, msg);
                }

            }
        });

        worker.start();
    }

    /**
     * Schedules job id 1, so a later call replaces the job scheduled under that id. The period is
     * 3*60*60*1000 = 10,800,000 ms, or three hours, and the job needs an unmetered network and
     * charging. Nothing is scheduled below API 21 or when 1024 MB or less of memory is available.
     */
    private void schedulePeriodicScan(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getAvailableMemoryMb(appContext) > 1024){
                ComponentName componentName = new ComponentName(appContext, TlJobService.class);
                JobInfo jobInfo = new JobInfo.Builder(1, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                        .setRequiresCharging(true)
                        .setPeriodic(3 * 60 * 60 * 1000).build();
                JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(jobInfo);
            }
        }
    }

    /**
     * Bound to the main looper, so listener callbacks and progress increments run on the main
     * thread in the order the worker posted them.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NOTIFY_STARTED:
                    notifyStarted();
                    break;
                case NOTIFY_CANCELLED:
                    cancelScan();
                    break;
                case NOTIFY_PROGRESS:
                    // The counter is incremented before the listener is notified, so the first
                    // progress message reports (1, total).
                    addProgress(1);
                    notifyProgress(getProgress(), getTotalItems(), (ScanResult) msg.obj);
                    break;
                case DELIVER_RESULTS:
                    deliverResults((List<ScanResult>) msg.obj);
                    break;
                case NOTIFY_ERROR:
                    // An Integer payload is an error code reported with an empty message. Any
                    // other payload is reported as code 0 with its text.
                    if (msg.obj instanceof Integer) {
                        notifyError((Integer) msg.obj, "");
                    } else {
                        notifyError(0, msg.obj.toString());
                    }
                    break;
            }
        }

    };

    /**
     * Does nothing unless cancelled is set. Clearing the listener makes sure onScanCanceled fires
     * only once per scan, while pendingTask runs even if the listener was already gone.
     */
    private boolean cancelScan() {
        if (cancelled) {
            if (listener != null) {
                listener.onScanCanceled();
                listener = null;
            }
            if (pendingTask != null) {
                pendingTask.execute();
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the listener even when it was null. Any later progress or result messages from the
     * same run therefore find no listener and are dropped.
     */
    private void notifyError(int error, String errStr) {
        if (listener != null) {
            listener.onScanError(error, errStr);
        }
        listener = null;
    }

    private void notifyStarted() {
        if (listener != null) {
            listener.onScanStarted();
        }
    }

    /**
     * Progress is suppressed once cancelled is set, even though the counter still advances in the
     * handler.
     */
    private void notifyProgress(int progress, int total, ScanResult report) {
        if (listener != null && !cancelled) {
            listener.onScanProgress(progress, total, report);
        }
    }

    /**
     * Results are not passed on after a cancellation, but the listener is released either way.
     */
    private void deliverResults(List<ScanResult> report) {
        if (listener != null && !cancelled) {
            listener.onScanFinished(report);
        }
        listener = null;
    }

    private int getProgress() {
        return progress;
    }

    private int addProgress(int n) {
        this.progress = this.progress + n;
        return this.progress;
    }

    private int getTotalItems() {
        return totalItems;
    }

    /**
     * Integer division in two steps drops the remainder. For example, 1,610,612,736 available
     * bytes give 1536 MB.
     */
    public static long getAvailableMemoryMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem / 1024 / 1024;
    }

    /**
     * The order of the checks matters. UnknownHostException and SocketTimeoutException are both
     * IOException subclasses, so they must be tested before the generic IOException branch to get
     * codes 6 and 7 instead of 5.
     */
    public final int classifyError(Exception exception) {
        int type = UNKNOWN_ERROR;

        if (exception instanceof HttpStatusException) {
            Log.e(TAG, "========== HTTP_REQUEST_EXCEPTION: " + ((HttpStatusException) exception).code + " ========");
            // Status codes other than the three mapped below pass through unchanged. A 500 is
            // reported as 500, and the code 1 thrown for a missing host stays 1.
            type = ((HttpStatusException) exception).code;
            if(type == 403){
                type = HTTP_REQUEST_EXCEPTION;
            }else if(type == 406){
                type = SERVER_PKGS_ADP_EXP;
            }else if(type == 504 || type == 502){
                type = CLOUD_SERVER_EXCEPTION;
            }
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions HttpRequestException: "), TAG);
        } else if (exception instanceof JSONException) {
            Log.e(TAG, "========== JSON_EXCEPTION ========");
            type = JSON_EXCEPTION;
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions JSON_EXCEPTION: "), TAG);
        } else if (exception instanceof UnknownHostException) {
            Log.e(TAG, "========== NO NETWORK ========");
            type = NO_NETWORK;
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions NO_NETWORK: "), TAG);
        } else if (exception instanceof SocketTimeoutException) {
            Log.e(TAG, "========== SOCKET TIMEOUT EXCEPTION ========");
            type = SOCKET_TIMEOUT_EXCEPTION;
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions SOCKET_TIMEOUT_EXCEPTION: "), TAG);
        } else if (exception instanceof IOException) {
            Log.e(TAG, "========== IO EXCEPTION ========");
            type = IO_EXCEPTION;
            exception.printStackTrace();
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions IO_EXCEPTION: "), TAG);
        } else {
            Log.e(TAG, "========== UNKNOWN ERROR ========");
            exception.printStackTrace();
            ExceptionLogger.log(exception, new StringBuilder().append("handleExceptions UNKNOWN_ERROR: "), TAG);
        }
        return type;
    }

    /**
     * Returns null when key verification fails or the list is empty. Otherwise it returns a report
     * that merges cached verdicts with server verdicts. Items answered from cache are removed from
     * the caller's list, and each answered item posts a progress message.
     */
    public ScanReport cloudScan(List<FileScanItem> scanFiles, boolean eicar) {

        int responseCode = 0;

        // Verification runs only when the network is up. Offline, the method goes straight to the
        // cache lookup, and any uncached files then produce a NO_NETWORK error.
        if (NetworkClient.isNetworkAvailable(appContext)) {
            // Verify the API key again once the stored expiry time has passed
            int retryCount = 3;
            responseCode = 0;

            while (retryCount >= 0) {
                retryCount--;
                try {
                    Long keyExpire = PrefUtils.getLong(appContext, "key_expire", 0L);
                    Long currentTime = System.currentTimeMillis() / 1000;
                    // key_expire is stored in seconds. Its default of 0 means the first scan on a
                    // device always verifies.
                    if (currentTime >= keyExpire) {
                        // The verify URL comes from the stored "host_url" preference, not from the
                        // hostUrl field.
                        String subHostUrl = PrefUtils.getString(appContext, "host_url", DEFAULT_API_HOST_INTL);
                        URL verifyUrl = new URL(subHostUrl + "verify");
                        verifyUrl.toString();

                        HttpURLConnection conn = (HttpURLConnection) verifyUrl.openConnection();
                        String apiKey = TrustlookUtils.getApiKey(appContext);
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/json");
                        conn.setRequestProperty("Accept", "application/json");
                        conn.setRequestProperty("X-TL-APIKEY", apiKey);
                        conn.setConnectTimeout(this.connectTimeout);
                        conn.setReadTimeout(this.socketTimeout);

                        JSONObject json = new JSONObject();
                        json.put("host_pkg_name", appContext.getPackageName());
                        // The signature hash may be null. org.json's put removes a key when given
                        // null, so "hcs" is then left out.
                        json.put("hcs", getSignatureHash());
                        json.toString();
                        // The body is written as UTF-8. Closing the writer flushes it before
                        // getResponseCode sends the request.
                        Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                        writer.write(json.toString());
                        writer.close();
                        responseCode = conn.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            // A header such as "max-age=3600" gives a ttl of 3600, so the key is
                            // trusted until now + 3600 seconds. The result cache is cleared so
                            // that verdicts are requested again after each re-verification.
                            String cacheControl = conn.getHeaderField("Cache-Control");
                            if (cacheControl.contains("=")) {
                                int ttl = Integer.valueOf(cacheControl.split("=")[1]);
                                keyExpire = ttl + System.currentTimeMillis() / 1000;
                                PrefUtils.putLong(appContext, "key_expire", keyExpire);
                                ResultStore.getInstance(appContext).getResultCache().clear();
                            }
                        }
                    } else {
                        // While the key is still within its stored lifetime, no request is made
                        // and the attempt counts as a 200.
                        responseCode = HttpURLConnection.HTTP_OK;
                        keyExpire.longValue();
                        currentTime.longValue();
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    String errorMsg = "Verify API key error:" + e.getMessage();
                    // A failed last attempt leaves no valid response code
                    responseCode = 0;
                    continue;
                }
            }

            // A 403 means the key was rejected. This reports code 8 and returns null, so
            // scanWithExecutor returns an empty list.
            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                sendToHandler(NOTIFY_ERROR, HTTP_REQUEST_EXCEPTION);
                return null;
            }

            // Any other non-200 status, or 0 after four failed attempts, is reported as code 12.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                sendToHandler(NOTIFY_ERROR, SERVER_LIMITATION_EXCEPTION);
                return null;
            }
        }

        // Checked after verification, so callers get null both for an empty list and for a failed
        // verification.
        if (scanFiles == null || scanFiles.size() == 0) {
            return null;
        }

        scanFiles.size();

        List<ScanResult> cachedResults = new ArrayList<>();
        scanFiles.size();

        ScanReport scanReport = new ScanReport();

        ArrayList<FileScanItem> cachedFiles = new ArrayList<>();

        // A cached verdict is reused only when its score is 0 or more. The reused item posts
        // progress right away, and lookup failures for one item are ignored.
        for (FileScanItem item : scanFiles) {
            try {
                ScanResult pkgJsonItem = ResultStore.getInstance(appContext).getResultCache().getResult(item);
                if (pkgJsonItem != null && pkgJsonItem.getScore() >= 0) {
                    item.getMd5();
                    pkgJsonItem.getScore();
                    pkgJsonItem.getPackageName();
                    pkgJsonItem.getVirusName();

                    cachedResults.add(pkgJsonItem);
                    cachedFiles.add(item);
                    sendToHandler(NOTIFY_PROGRESS, pkgJsonItem);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // List.remove matches by equals, and it changes the list the caller passed in, so only
        // uncached items stay in it for the upload.
        if (!cachedFiles.isEmpty()) {
            for (FileScanItem cachedFile : cachedFiles) {
                scanFiles.remove(cachedFile);
            }
        }

        // Cached results go into the returned report first, and server results are appended to
        // that same list later.
        if (!cachedResults.isEmpty()) {
            scanReport.setResults(cachedResults);
            scanReport.setSuccess(true);
        }
        cachedResults.size();
        scanFiles.size();
        // When every file was answered from cache, the method succeeds without contacting the
        // server.
        if (scanFiles.size() == 0) {
            scanReport.setSuccess(true);
            return scanReport;
        } else if (!NetworkClient.isNetworkAvailable(appContext)) {
            sendToHandler(NOTIFY_ERROR, NO_NETWORK);
            return scanReport;
        }

        List<ScanResult> pkgJsonItems = null;
        ScanReport result = new ScanReport();
        pkgJsonItems = new ArrayList<>();
        try {
            // Without a region or host, the thrown status 1 flows through classifyError unchanged
            // and is reported as error code 1.
            if (hostUrl == null || region == null) {
                throw new HttpStatusException(1);
            }

            JSONArray pksJsonArray = new JSONArray();
            // The flag is passed to toJson, so plain files and installed packages can be
            // serialised differently.
            for (FileScanItem item : scanFiles) {
                pksJsonArray.put(item.toJson(appContext, eicar));
            }

            JSONObject json = new JSONObject();
            // The request body holds app info at the top level, the files under "pks", device
            // details under "info", and optionally "exif".
            addAppInfo(json);
            json.put("pks", pksJsonArray);
            json.getString("pks");
            addSystemInfo(json);
            NetworkClient httpClient = new NetworkClient(appContext, this.connectTimeout, this.socketTimeout);
            String sdkInfoRev = PrefUtils.getString(appContext, "sdk_info_api_version", DEFAULT_SDK_INFO_VERSION);
            addExifInfo(json);

            // The stored host preference replaces the region URL here, falling back to the
            // international default.
            hostUrl = PrefUtils.getString(appContext, "host_url", DEFAULT_API_HOST_INTL);
            json.toString();

            // The scan URL has the form host + "v" + revision + "/virus/scan", for example
            // ".../v5/virus/scan".
            pkgJsonItems = httpClient.postScan(hostUrl + "v" + sdkInfoRev +"/virus/scan", json.toString(), scanFiles);

            if(!pkgJsonItems.isEmpty()){
                pkgJsonItems.size();

                // Marking the extra info as sent makes addExifInfo send only location fields on
                // later requests.
                if(json.has("exif")){
                    PrefUtils.putBoolean(appContext, "extra_info_sent", true);
                }

                ArrayList<ScanResult> cacheItems = new ArrayList<>();
                for(ScanResult pkgItem: pkgJsonItems){
                    // A cancellation during this loop returns only the cached verdicts. Server
                    // verdicts not yet processed are neither cached nor reported.
                    if (cancelled) {
                        sendToHandler(NOTIFY_CANCELLED, 0);
                        return scanReport;
                    }

                    // Only server items flagged with 1 are saved to the result store for reuse by
                    // later scans.
                    if (pkgItem.getCacheFlag() == 1) {
                        pkgItem.getPackageName();
                        pkgItem.getMd5();

                        cacheItems.add(pkgItem);
                    }

                    // Runs before the progress message, so the listener already sees any raised
                    // score.
                    checkEicarFile(pkgItem);
                    sendToHandler(NOTIFY_PROGRESS, pkgItem);
                }

                if (cacheItems.size() > 0) {
                    ResultUtils.saveResults(appContext, cacheItems);
                }

                // Both caches are updated once per non-empty response, after every item has been
                // handled.
                ResultStore.getInstance(appContext).getResultCache().trim(500L);
                CacheManager.getInstance(appContext).getInfoCache().save();

                result.setSuccess(true);
                result.setResults(pkgJsonItems);
            }else{
                // An empty server answer is treated as a failure with code 13, and no error
                // message is posted for it.
                result.setSuccess(false);
                result.setErrorCode(CLOUD_NO_RESPOND);
            }
        } catch (Exception e) {

            e.getLocalizedMessage();

            int msg = classifyError(e);
            // The error is posted to the listener and recorded on the report, so both the callback
            // and the caller see the same code.
            sendToHandler(NOTIFY_ERROR, msg);

            result.setSuccess(false);
            result.setErrorCode(msg);
        }

        // Server results are appended to the cached list if there is one, or replace the report
        // otherwise. Either way the merged report is marked successful.
        if (result != null && result.getResults() != null) {
            result.getResults().size();
            if (scanReport.getResults() != null) {
                scanReport.getResults().addAll(result.getResults());
            } else {
                scanReport = result;
            }
            scanReport.setSuccess(true);
        }

        return scanReport;
    }

    /**
     * For each package, lists the directory holding its public APK and keeps the .apk files in it.
     * Names containing "dpi.apk" and language splits named in R.array.languages are skipped, so
     * with "fr" listed, "split_config.fr.apk" is dropped. Packages that are no longer installed
     * are logged and skipped.
     */
    private List<String> collectPackageApks(List<String> packages) {
        PackageManager pManager = appContext.getPackageManager();
        List<String> apkPaths = new ArrayList<>();
        for (String pkg : packages) {
            try {
                String sourceDir = pManager.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).applicationInfo.publicSourceDir;
                File fileInfo = new File(sourceDir);
                String parentDir = fileInfo.getParent();
                File pFile = new File(parentDir);
                File[] files = pFile.listFiles();
                String[] languages = appContext.getResources().getStringArray(R.array.languages);

                // When the directory cannot be listed, the base APK path alone is used, provided
                // it exists and ends in ".apk".
                if (files == null) {
                    pFile.toString();
                    if (!fileInfo.exists() || !sourceDir.endsWith(".apk")) {
                        continue;
                    }

                    apkPaths.add(sourceDir);

                }
                for (File f : files) {
                    if (!f.getName().endsWith(".apk") || f.getName().contains("dpi.apk")) {
                        continue;
                    }
                    // Skip language split APKs
                    boolean filterLang = false;
                    for (String lang : languages) {
                        if (f.getName().contains("." + lang + ".apk")) {
                            f.getName();
                            filterLang = true;
                            break;
                        }
                    }
                    if (!filterLang) {
                        apkPaths.add(parentDir + '/' + f.getName());
                    }
                }
            } catch (PackageManager.NameNotFoundException e1) {
                Log.e(TAG, "Package Name Not Found: " + pkg + ", may not installed.");
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return apkPaths;
    }

    /**
     * Works in two modes. With eicar false, each entry is a package name resolved through
     * PackageManager. With eicar true, each entry is used as a file path. Returns null on
     * cancellation, otherwise the verdicts from the thread-pool scan.
     */
    public final List<ScanResult> scanPackages(List<String> scanApps, boolean eicar) {
        List<ScanResult> scanResults = new ArrayList<>();
        PackageManager pManager = appContext.getPackageManager();
        HashMap<String, PackageInfoModel> cacheInfo = new HashMap<>();
        InfoCache cache = CacheManager.getInstance(appContext).getInfoCache();
        List<PackageInfoModel> infoModels = new ArrayList<>();
        boolean newInfo = false;

        PackageInfo pi = null;
        for (String pkg : scanApps) {
            // Cancellation is checked before each entry, so a scan stops between entries, never
            // partway through one.
            if (cancelled) {
                sendToHandler(NOTIFY_CANCELLED, 0);
                return null;
            }
            String pkgName = pkg;
            List<String> pPaths = new ArrayList<>();
            try {
                if (!eicar) {
                    pi = pManager.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                    // From here on pkg holds the APK path, while pkgName keeps the package name
                    // for the log message below.
                    pkg = pi.applicationInfo.publicSourceDir;
                    File fileInfo = new File(pkg);
                    String parentDir = fileInfo.getParent();
                    File pFile = new File(parentDir);
                    File[] files = pFile.listFiles();
                    String[] languages = appContext.getResources().getStringArray(R.array.languages);

                    if (files == null) {
                        pFile.toString();
                        if (!fileInfo.exists() || !pkg.endsWith(".apk")) {
                            continue;
                        }

                        pPaths.add(pkg);

                    }
                    for (File f : files) {
                        if (!f.getName().endsWith(".apk") || f.getName().contains("dpi.apk")) {
                            continue;
                        }
                        boolean filterLang = false;
                        for (String lang : languages) {
                            if (f.getName().contains("." + lang + ".apk")) {
                                filterLang = true;
                                break;
                            }
                        }
                        if (!filterLang) {
                            pPaths.add(parentDir + '/' + f.getName());
                        }
                    }
                } else {
                    // A plain file path needs no lookup and becomes the only path for this entry.
                    pPaths.add(pkgName);
                }
            } catch (PackageManager.NameNotFoundException e1) {
                Log.e(TAG, "Package Name Not Found: " + pkgName + ", may not installed.");
                continue;
            } catch (Exception e) {
                e.getMessage();
            }

            // Try to load cache pkg info
            for (String path : pPaths) {
                String info = cache.get(path);
                PackageInfoModel infoModel = null;
                if (!BaseInfoHelper.isBlank(info)) {
                    infoModel = new PackageInfoModel();
                    try {
                        JSONObject jObj = new JSONObject(info);
                        String md5 = jObj.isNull("md5") ? null : jObj.getString("md5");
                        String packageName = jObj.isNull("packageName") ? null : jObj.getString("packageName");
                        String versionName = jObj.isNull("versionName") ? null : jObj.getString("versionName");
                        String appName = jObj.isNull("appName") ? null : jObj.getString("appName");
                        Integer versionCode = jObj.isNull("versionCode") ? null : jObj.getInt("versionCode");
                        String certSha1 = jObj.isNull("certSha1") ? null : jObj.getString("certSha1");
                        infoModel.setMd5(md5);
                        infoModel.setPackageName(packageName);
                        infoModel.setAppName(appName);
                        infoModel.setApkPath(path);
                        infoModel.setVersionCode(versionCode);
                        infoModel.setVersionName(versionName);
                        infoModel.setCertSha1(certSha1);
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                }

                // Without cached info, a file path gets a path-only model. A package gets one
                // built from the current PackageInfo, using the SHA-1 of its first signing
                // certificate.
                if (infoModel == null) {
                    if (eicar) {
                        infoModel = new PackageInfoModel(path);
                    } else {
                        String appName = pManager.getApplicationLabel(pi.applicationInfo).toString();
                        String certSha1 = PackageScanTask.computeSha1(pi.signatures[0].toByteArray());
                        infoModel = new PackageInfoModel(certSha1,
                                (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0,
                                pi.versionCode,
                                pi.versionName,
                                path,
                                appName,
                                pi.packageName);
                    }
                    // A single path needing fresh info is enough to send the whole list through
                    // scanInBatches.
                    cacheInfo.put(path, infoModel);
                    newInfo = true;
                }

                infoModel.toString();
                infoModels.add(infoModel);
            }
        }

        ThreadPoolExecutor executor;
        try {
            // The pool is sized from the core count. With 4 cores it keeps 5 threads, allows up to
            // 9, and idle extra threads end after 5 seconds.
            int coreCount = Runtime.getRuntime().availableProcessors();
            executor = new ThreadPoolExecutor(
                    coreCount + 1,
                    coreCount * 2 + 1,
                    5,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());

            if (newInfo) {
                scanResults = scanInBatches(executor, infoModels, cache, cacheInfo, eicar);
            } else {
                scanResults = scanWithExecutor(executor, infoModels, cache, cacheInfo, eicar);
            }
        } catch (Exception e) {
            // A failure while creating or running the pool returns the results gathered so far,
            // which is an empty list when it fails before scanning.
            e.getMessage();
            return scanResults;
        }
        try {
            // Runs after the scan has returned, so shutdown only stops the idle threads.
            executor.shutdown();
        } catch (Exception e) {
            e.getMessage();
        }

        return scanResults;
    }

    /**
     * Each path gets a result object and posts progress, so the counter covers these files too.
     * Only matching files are added to the returned list, and null is returned on cancellation.
     */
    private List<ScanResult> scanEicarFiles(List<String> eicarFiles) {
        List<ScanResult> eicarFilesDetected = new ArrayList<>();
        boolean found = false;
        // The encoded signature is decoded by a utility and upper-cased, then compared as bytes in
        // the platform's default charset.
        String eicarSig = TrustlookUtils.decodeString("z7q!r%@cr[6\\rbz76(r^)9ee)9}$gkect-uvcpfctf-cpvkxktwu-vguv-hkng!$j+j*").toUpperCase();
        for (String eicar: eicarFiles) {
            if (cancelled) {
                sendToHandler(NOTIFY_CANCELLED, 0);
                return null;
            }

            found = false;
            // Every file gets an item so that the progress counts it
            ScanResult mMalwareItem = new ScanResult("", "");
            mMalwareItem.setFilePath(eicar);
            try {
                // Only files of at most 500 bytes are opened. Larger files are counted but never
                // matched.
                if (new File(eicar).length() <= EICAR_FILE_SIZE) {
                    final long bufferSize = 512 * 1024;
                    // With 500 / 524,288 = 0 in integer arithmetic, times is 1, so a single block
                    // is searched.
                    int times = (int) (EICAR_FILE_SIZE / bufferSize + 1);
                    byte[] patternBytes = eicarSig.getBytes();
                    byte[] block = new byte[(int) bufferSize];
                    // Search the read blocks for the EICAR signature
                    try (FileInputStream fileInputStream = new FileInputStream(eicar)) {
                        // One 512 KB buffer is far larger than a file of at most 500 bytes, so the
                        // first read takes the whole file and the pattern search runs over it.
                        for (int i = 0; fileInputStream.read(block) != -1 && i < times; i ++) {
                            if (KmpMatcher.indexOf(block, patternBytes) > -1) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.getMessage();
            }

            if (found) {
                // The md5 is computed only for matching files, reading in 8192-byte chunks.
                String md5 = FileHasher.computeHash(new File(eicar), 8192);
                mMalwareItem.setScore(EICAR_SCORE);
                mMalwareItem.setMd5(md5);
                mMalwareItem.setVirusName("EICAR-Test-File (not a virus)");
                eicarFilesDetected.add(mMalwareItem);
            }
            sendToHandler(NOTIFY_PROGRESS, mMalwareItem);
        }
        return eicarFilesDetected;
    }

    /**
     * Re-examines a server result that scored 7 or less and carries a file path. If the file
     * contains the signature, its score becomes 8 and its name the EICAR label. Unlike
     * scanEicarFiles it applies no size limit but searches only the first 512 KB block.
     */
    public final void checkEicarFile(ScanResult item) {
        String eicarSig = TrustlookUtils.decodeString("z7q!r%@cr[6\\rbz76(r^)9ee)9}$gkect-uvcpfctf-cpvkxktwu-vguv-hkng!$j+j*").toUpperCase();
        byte[] patternBytes = eicarSig.getBytes();
        final long bufferSize = 512 * 1024;
        byte[] block = new byte[(int) bufferSize];

        // Check if the returned files really eicar files
        if (item.getScore() <= 7) {
            item.getMd5();
            item.getScore();
            item.getFilePath();
            if (item.getFilePath() != null && !item.getFilePath().isEmpty()) {
                int times = (int) (EICAR_FILE_SIZE / bufferSize + 1);
                try (FileInputStream fileInputStream = new FileInputStream(item.getFilePath())) {
                    for (int i = 0; fileInputStream.read(block) != -1 && i < times; i ++) {
                        if (KmpMatcher.indexOf(block, patternBytes) > -1) {
                            item.setScore(EICAR_SCORE);
                            item.setVirusName("EICAR-Test-File (not a virus)");
                            item.getMd5();
                            item.getScore();
                            item.getFilePath();
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.getMessage();
                }
            } else {
                item.getMd5();
            }
        }
    }

    /**
     * Acts only when the info cache has no entry for the item's path. It finds the model collected
     * for that path by a case-insensitive comparison, stamps it with the computed md5, and stores
     * its JSON under the path.
     */
    public final void cacheScanResult(InfoCache cache, FileScanItem item, HashMap<String, PackageInfoModel> cacheInfo) {
        String lastResult = cache.get(item.getFilePath());
        PackageInfoModel infoResult = null;
        if (lastResult == null) {
            String filePa = item.getFilePath();
            // Find the package info collected for this file path
            for (Map.Entry<String, PackageInfoModel> mapItem : cacheInfo.entrySet()) {
                if (mapItem.getKey().equalsIgnoreCase(filePa)) {
                    Objects.toString(mapItem.getValue());
                    infoResult = mapItem.getValue();
                    break;
                }
            }

            if (infoResult != null) {
                infoResult.setMd5(item.getMd5());
                cache.put(item.getFilePath(), infoResult.toJson().toString());
            }
        }
    }

    /**
     * Runs in two phases. It first submits one hashing task per model, then collects the results
     * in submission order and sends them to cloudScan. Returns null on cancellation or a failed
     * scan, and an empty list when cloudScan returned null.
     */
    public final ArrayList<ScanResult> scanWithExecutor(ExecutorService executor, List<PackageInfoModel> infoModels,
                                InfoCache cache, HashMap<String, PackageInfoModel> cacheInfo, boolean isEicar) {
        ArrayList<ScanResult> scanResults = new ArrayList<>();
        ArrayList<FileScanItem> packageCloudInputList = new ArrayList<>();
        ArrayList<Future<FileScanItem>> packageCloudInputListFuture = new ArrayList<Future<FileScanItem>>();
        for (PackageInfoModel infoModel : infoModels) {
            // Plain files use FileScanTask, which takes the context, while installed packages use
            // PackageScanTask.
            PackageScanTask task = isEicar ? new FileScanTask(this.appContext, infoModel) : new PackageScanTask(infoModel);
            Future<FileScanItem> promise = null;
            try {
                // A pool that is already shut down is treated as a cancellation.
                if (executor.isShutdown() || executor.isTerminated()) {
                    sendToHandler(NOTIFY_CANCELLED, 0);
                    return null;
                }

                // Skip files larger than the available memory
                File pkgFile = new File(infoModel.getApkPath());
                // Both sizes are whole megabytes after integer division. A 150 MB APK is skipped
                // when 120 MB are available, and a 1.9 MB file counts as 1.
                long pkgSize = pkgFile.length() / 1024 / 1024;
                long memorySize = getAvailableMemoryMb(appContext);
                if (pkgSize > memorySize) {
                    infoModel.getApkPath();
                    continue;
                }

                infoModel.getApkPath();
                promise = executor.submit(task);
                packageCloudInputListFuture.add(promise);
            } catch (RejectedExecutionException e1) {
                e1.getMessage();
            } catch (NullPointerException e2) {
                e2.getMessage();
            } catch (Exception e3) {
                e3.getMessage();
            } catch (Throwable e4) {
                e4.getMessage();
            }
        }

        // Each get blocks until its task finishes. Cancellation is checked before each wait, and
        // shutdownNow then interrupts the tasks still running.
        for (Future f : packageCloudInputListFuture) {
            try {
                if (cancelled) {
                    executor.shutdownNow();
                    sendToHandler(NOTIFY_CANCELLED, 0);
                    return null;
                }

                FileScanItem item = (FileScanItem) f.get();
                // A task that produced no item is left out of the upload.
                if (item == null) {
                    continue;
                }

                packageCloudInputList.add(item);
                // Storing the info here lets later scans find a cached model for this path instead
                // of building it from PackageManager.
                cacheScanResult(cache, item, cacheInfo);
                item.getPackageName();
                item.getMd5();

            } catch (InterruptedException e1) {
                e1.getMessage();
            } catch (ExecutionException e2) {
                e2.getMessage();
            } catch (Exception e3) {
                e3.getMessage();
            }
        }

        // cloudScan may remove items from this list when it answers them from the result cache.
        ScanReport virusResult = cloudScan(packageCloudInputList, isEicar);
        // A null report means cloudScan already posted its error or had nothing to scan, so an
        // empty list is returned.
        if (virusResult != null) {
            if (virusResult.getResults() != null) {
                scanResults.addAll(virusResult.getResults());
                virusResult.getResults().size();
            } else if (!virusResult.isSuccess()) {
                sendToHandler(NOTIFY_ERROR, virusResult.getErrorCode());
                return null;
            }
        }

        return scanResults;
    }

    /**
     * Splits the models at 100 MB, or 104,857,600 bytes, and scans the small files first on the
     * same pool. An 80 MB APK goes in the first pass and a 250 MB one in the second. Each pass
     * makes its own cloudScan call.
     */
    public final List<ScanResult> scanInBatches(ExecutorService executor, List<PackageInfoModel> infoModels,
                                              InfoCache cache, HashMap<String, PackageInfoModel> cacheInfo, boolean isEicar) {
        ArrayList<PackageInfoModel> smallApps = new ArrayList<>();
        ArrayList<PackageInfoModel> bigApps = new ArrayList<>();
        long appSize = 0;
        final long MB_BYTES = 1024 * 1024;
        final long appBatchSize = 100 * MB_BYTES;
        for (PackageInfoModel item : infoModels) {
            File pkgFile = new File(item.getApkPath());
            appSize = pkgFile.length();
            if (appSize <= appBatchSize) {
                smallApps.add(item);
            } else {
                bigApps.add(item);
            }
        }
        long t3 = System.currentTimeMillis();
        ArrayList<ScanResult> scanResults = new ArrayList<>();
        if (smallApps.size() > 0) {
            smallApps.size();
            // Handle small apps
            List<ScanResult> result = scanWithExecutor(executor, smallApps, cache, cacheInfo, isEicar);
            if (result != null && result.size() > 0) {
                scanResults.addAll(result);
            }
            t3 = System.currentTimeMillis();
        }
        if (bigApps.size() > 0) {
            bigApps.size();
            // Now handle the big apps
            List<ScanResult> result = scanWithExecutor(executor, bigApps, cache, cacheInfo, isEicar);
            if (result != null && result.size() > 0) {
                scanResults.addAll(result);
            }
            t3 = System.currentTimeMillis();
        }
        return scanResults;
    }

    private List<ScanResult> doScanPackages(List<String> packages, boolean isEicar) {
        return scanPackages(packages, isEicar);
    }

    /**
     * Walks directories recursively and collects the paths of all files ending in ".apk". A
     * directory that cannot be listed gives a null array, which is skipped.
     */
    public final void collectApks(File[] apkFileArray, List<String> apkList) {
        File[] listFiles = apkFileArray;
        if (listFiles != null) {
            for (File apk : listFiles) {
                if (apk.isDirectory()) {
                    collectApks(apk.listFiles(), apkList);
                } else if (apk.getName().endsWith(".apk")) {
                    apkList.add(apk.getPath());
                }
            }
        }
    }

    /**
     * Every .apk under external storage is returned, with the storage root itself added as the
     * last entry.
     */
    private List<String> listExternalApks() {
        List<String> pathList = new ArrayList<>();
        String ePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File f = new File(ePath);
        collectApks(f.listFiles(), pathList);
        pathList.add(f.getAbsolutePath());
        return pathList;
    }

    /**
     * Returns every installed package except this app and apps flagged FLAG_SYSTEM. If the package
     * list cannot be read, the failure is logged and the list is empty. A package whose flags
     * cannot be read is left out.
     */
    public final List<String> listUserPackages() {

        List<String> appList = new ArrayList<>();

        PackageManager pManager = appContext.getPackageManager();
        List<PackageInfo> packages = null;
        try {
            packages = pManager.getInstalledPackages(PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            ExceptionLogger.log(e, new StringBuilder().append("getInstalledPackages failed:"), TAG);
        }

        if (null != packages) {
            packages.size();
            for (PackageInfo pi : packages) {
                if (pi.packageName.equals(appContext.getPackageName())) {
                    continue;
                }
                try {
                    boolean isSystemApp = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    if (isSystemApp) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                appList.add(pi.packageName);
            }
        }
        return appList;
    }

    /**
     * Adds the SDK version, this app's package name, the signature hash as "hcs1" when it is not
     * null, the builder's context class name, and this app's version name and version code.
     */
    public final void addAppInfo(JSONObject json) throws JSONException {
        json.put("sv", SDK_VERSION);
        json.put("hpn", appContext.getPackageName());
        String hcs = getSignatureHash();
        if (hcs != null) {
            json.put("hcs1", hcs);
        }
        json.put("ha", appName);
        String versionName = null;
        Integer versionCode = null;
        try {
            // A lookup failure is ignored, and the matching key is then left out of the body.
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        }catch(Exception e){
        }
        if(versionName != null) {
            json.put("hvn", versionName);
        }
        try {
            versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        }catch(Exception e){
        }
        if(versionCode != null ) {
            // The version code is sent as a string, so 42 becomes "42".
            json.put("hvc", versionCode.toString());
        }
    }

    /**
     * Builds the "info" object from the locale, device model, OS release, security patch level on
     * API 23 and later, and an encoded device id. A JSON failure midway keeps the keys already
     * added, and "info" is always attached.
     */
    public final void addSystemInfo(JSONObject json) throws JSONException {
        JSONObject infoJson = new JSONObject();

        try {
            if (appContext != null) {
                Objects.toString(appContext.getResources().getConfiguration().locale);
                Locale lc = appContext.getResources().getConfiguration().locale;
                if(lc != null){
                    // The locale is lower-cased, so "en_US" becomes "en_us". A null locale falls
                    // back to the US locale, giving "en_us".
                    infoJson.put("lc",lc.toString().toLowerCase());
                }else{
                    infoJson.put("lc",Locale.US.toString().toLowerCase());
                }
            }
            if (Build.MODEL != null) {
                infoJson.put("mod", Build.MODEL);
            }
            if (Build.VERSION.RELEASE != null) {
                infoJson.put("os", Build.VERSION.RELEASE);
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    android.os.Build.VERSION.SECURITY_PATCH != null) {
                infoJson.put("pat", android.os.Build.VERSION.SECURITY_PATCH);
            }
            // The encoded id is computed twice, once for the null check and once for the value.
            if (TrustlookUtils.encodeDeviceId(appContext) != null) {
                infoJson.put("di", TrustlookUtils.encodeDeviceId(appContext));
            }
        } catch (JSONException e) {
        }
        json.put("info", infoJson);
    }

    public final void addExifInfo(JSONObject json) throws JSONException {
        //exif
        String exifFields = PrefUtils.getString(appContext, "extra_info_field", "");

        if (BaseInfoHelper.isBlank(exifFields)) {
            //if no exif info to check, just return
            return;
        }

        //exif fields, separated by ","
        String[] fieldArray = exifFields.split(",");
        List<String> locationFields = new ArrayList<>();
        // The two names point at the same list, so when the extra info has already been sent, the
        // location filter below also sets infoFields.
        List<String> infoFields = locationFields;
        // With the preference "model,longitude,latitude", the first upload asks for all three
        // fields. After a successful upload has set "extra_info_sent", it asks only for longitude
        // and latitude.
        if(PrefUtils.getBoolean(appContext, "extra_info_sent", false)) {
            //if app info already uploaded, only send location
            for (String s : fieldArray) {
                if (s.equals("longitude") || s.equals("latitude")) {
                    locationFields.add(s);
                }
            }
        } else {
            // Arrays.asList gives a fixed-size view of the split fields.
            infoFields = Arrays.asList(fieldArray);
        }
        List<DeviceInfoItem> exifItemList = TrustlookUtils.collectDeviceInfo(appContext, infoFields);

        // "exif" is added only when at least one item came back. cloudScan checks for this key to
        // decide whether to mark the extra info as sent.
        if (exifItemList != null && exifItemList.size() >= 1) {
            //if exif exist
            JSONObject exifJson = new JSONObject();
            for (DeviceInfoItem infoItem : exifItemList) {
                exifJson.put(infoItem.getKey(), infoItem.getValue());
            }
            json.put("exif", exifJson);
            json.getString("exif");
        }
    }

    /**
     * Hashes the DER encoding of this app's first signing certificate with SHA-1 and returns it as
     * hex. Returns null when there is no signature or any step throws. The result is sent as "hcs"
     * during verification and as "hcs1" in scan requests.
     */
    public final String getSignatureHash() {
        String certResult;
        certResult = null;
        try {
            final CertificateFactory instance = CertificateFactory.getInstance("X509");
            final PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
            final Signature[] signatures = packageInfo.signatures;
            if (signatures.length > 0) {
                byte[] bytes = signatures[0].toByteArray();
                final InputStream certIos = new ByteArrayInputStream(bytes);
                final X509Certificate x509Certificate = (X509Certificate) instance.generateCertificate(certIos);
                CertInfo certInfo = new CertInfo();
                certInfo.setIssuer(x509Certificate.getIssuerDN().toString());
                certInfo.setNotBefore(x509Certificate.getNotBefore().getTime() / 1000);
                certInfo.setNotAfter(x509Certificate.getNotAfter().getTime() / 1000);
                certInfo.setSerialNumber(x509Certificate.getSerialNumber().toString(16));
                final MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                messageDigest.update(x509Certificate.getEncoded());
                certIos.close();
                bytes = messageDigest.digest();
                certResult = ResultUtils.toHex(bytes);
            }
        } catch (Exception ex) {
        }
        return certResult;
    }

    /**
     * Can be called from the worker thread. The message joins the main looper's queue, so messages
     * are handled in the order they were sent.
     */
    public final void sendToHandler(final int msgType, final Object obj) {
        Message msg = new Message();
        msg.what = msgType;
        msg.obj = obj;
        uiHandler.sendMessage(msg);
    }

    /**
     * Overwrites the static name shared by all scanners and returns the value it was given.
     */
    public static String setAppName(String appName) {
        VirusScanner.appName = appName;
        return appName;
    }

}

package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the cloud-scan SDK's HTTP client: posts the scan request as JSON and reads the
 * server's verdicts ({"results": [{"m": md5, "s": score, "vn": virus name, "cf": cache flag}]}).
 */
public class NetworkClient {

    private final Context context;
    private final int connectTimeout;
    private final int socketTimeout;

    public NetworkClient(Context context, int connectTimeout, int socketTimeout) {
        this.context = context;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * One verdict per item the server knows; a status other than 200 throws HttpStatusException.
     */
    public List<ScanResult> postScan(String url, String jsonBody, List<FileScanItem> items) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(socketTimeout);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept", "application/json");
        conn.setRequestProperty("X-TL-APIKEY", TrustlookUtils.getApiKey(context));
        try (OutputStream out = conn.getOutputStream()) {
            out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
        }
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new HttpStatusException(code);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
        }
        JSONArray verdicts = new JSONObject(body.toString("UTF-8")).getJSONArray("results");
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < verdicts.length(); i++) {
            JSONObject verdict = verdicts.getJSONObject(i);
            for (FileScanItem item : items) {
                if (item.getMd5().equalsIgnoreCase(verdict.getString("m"))) {
                    ScanResult result = new ScanResult(item.getPackageName(), item.getMd5());
                    result.setFilePath(item.getFilePath());
                    result.setScore(verdict.getInt("s"));
                    result.setVirusName(verdict.optString("vn", null));
                    result.setCacheFlag(verdict.optInt("cf", 0));
                    results.add(result);
                    break;
                }
            }
        }
        return results;
    }
}

package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the cloud-scan SDK's scan input: what identifies one APK or file to the server
 * (file MD5, signing-certificate SHA-1, package name).
 */
public class FileScanItem {

    private final String filePath;
    private final String md5;
    private final String packageName;
    private final String certSha1;
    private final long size;

    public FileScanItem(String filePath, String md5, String packageName, String certSha1, long size) {
        this.filePath = filePath;
        this.md5 = md5;
        this.packageName = packageName;
        this.certSha1 = certSha1;
        this.size = size;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * One entry of the request's "pks" list; a file on storage (eicar = true) is sent with its
     * path, an installed app with its package name and certificate.
     */
    public JSONObject toJson(Context context, boolean eicar) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("m", md5);
        json.put("sz", size);
        if (packageName != null) {
            json.put("pn", packageName);
        }
        if (certSha1 != null) {
            json.put("cs1", certSha1);
        }
        if (eicar) {
            json.put("fp", filePath);
        }
        return json;
    }
}

/*
 * Plain data model for an installed app's package details, filled by setters or one of three
 * constructors and exported as JSON or as a debug string. The path-only constructor also measures
 * the APK file to fill sizeMb, while the other constructors leave sizeMb at zero and md5 unset.
 * sizeMb appears in neither toJson nor toString.
 */
package unnamed;

import android.util.Log;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageInfoModel {
    public boolean systemApp;
    public int versionCode;
    public String versionName;
    public String apkPath;
    public String appName;
    public String packageName;
    public String md5;
    public String certSha1;

    /**
     * APK file size in megabytes, computed only by the path-only constructor; no setter exists.
     */
    public float sizeMb;

    public PackageInfoModel() {
    }

    public String getApkPath() {
        return this.apkPath;
    }

    public float getSizeMb() {
        return this.sizeMb;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getCertSha1() {
        return this.certSha1;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public boolean isSystemApp() {
        return this.systemApp;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCertSha1(String certSha1) {
        this.certSha1 = certSha1;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Writes eight fields under fixed keys; if a JSONException occurs, it is logged and the partly
     * filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The key is spelled isSystemAp, so readers of this JSON must use that exact name.
            json.put("isSystemAp", this.systemApp);
            json.put("packageName", this.packageName);
            json.put("appName", this.appName);
            json.put("md5", this.md5);
            json.put("versionCode", this.versionCode);
            json.put("versionName", this.versionName);
            json.put("apkPath", this.apkPath);
            json.put("certSha1", this.certSha1);
            json.toString();
        } catch (JSONException e) {
            Log.e("TL", "toJSON JSONException: " + e.getMessage());
        }
        return json;
    }

    @Override
    public String toString() {
        // The debug text reuses the isSystemAp label and leaves out sizeMb.
        return "SimplifiedPkgInfo{, isSystemAp=" + this.systemApp + ", versionCode=" + this.versionCode + ", versionName='" + this.versionName + '\'' + ", apkPath='" + this.apkPath + '\'' + ", appName='" + this.appName + '\'' + ", packageName='" + this.packageName + '\'' + ", md5='" + this.md5 + '\'' + ", certSha1='" + this.certSha1 + '\'' + '}';
    }

    public PackageInfoModel(String apkPath) {
        this.apkPath = apkPath;
        // A null or empty path skips the file lookup and sets the size to 0.
        if (apkPath != null && !apkPath.isEmpty()) {
            // Bytes are divided by 1024 twice: a 3,145,728-byte file gives 3.0. File.length()
            // returns 0 for a missing file, so sizeMb is then 0.
            this.sizeMb = (((float) new File(apkPath).length()) / 1024.0f) / 1024.0f;
        } else {
            this.sizeMb = 0.0f;
        }
    }

    /**
     * Sets every field except md5 and sizeMb, which keep their defaults.
     */
    public PackageInfoModel(String certSha1, boolean systemApp, int versionCode, String versionName, String apkPath, String appName, String packageName) {
        this.systemApp = systemApp;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkPath = apkPath;
        this.appName = appName;
        this.packageName = packageName;
        this.certSha1 = certSha1;
    }
}

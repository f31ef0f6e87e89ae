package unnamed;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

/**
 * Stand-in for the cloud-scan SDK's per-APK task: hashes an installed app's APK (MD5 of the file)
 * and hands it on with its package name and signing-certificate SHA-1.
 */
public class PackageScanTask implements Callable<FileScanItem> {

    protected final PackageInfoModel infoModel;

    public PackageScanTask(PackageInfoModel infoModel) {
        this.infoModel = infoModel;
    }

    /**
     * Null when the file cannot be read; the scanner skips it then.
     */
    @Override
    public FileScanItem call() {
        File file = new File(infoModel.getApkPath());
        String md5 = FileHasher.computeHash(file, 8192);
        if (md5 == null) {
            return null;
        }
        return new FileScanItem(file.getPath(), md5, infoModel.getPackageName(),
                infoModel.getCertSha1(), file.length());
    }

    /**
     * The SHA-1 hex of a signing certificate's bytes.
     */
    public static String computeSha1(byte[] certificate) {
        try {
            return ResultUtils.toHex(MessageDigest.getInstance("SHA-1").digest(certificate));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

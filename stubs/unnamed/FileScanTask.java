package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the cloud-scan SDK's task for a file on storage: like PackageScanTask, and an APK
 * file also gives its package name and signing certificate when the system can read them.
 */
public class FileScanTask extends PackageScanTask {

    private final Context context;

    public FileScanTask(Context context, PackageInfoModel infoModel) {
        super(infoModel);
        this.context = context;
    }

    @Override
    public FileScanItem call() {
        PackageInfo archive = context.getPackageManager()
                .getPackageArchiveInfo(infoModel.getApkPath(), PackageManager.GET_SIGNATURES);
        if (archive != null) {
            infoModel.setPackageName(archive.packageName);
            if (archive.signatures != null && archive.signatures.length > 0) {
                infoModel.setCertSha1(computeSha1(archive.signatures[0].toByteArray()));
            }
        }
        return super.call();
    }
}

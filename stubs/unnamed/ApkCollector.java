package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the cloud-scan SDK's storage walker: finds the APK files under a folder, and the
 * files small enough to be the antivirus test file (the scanner checks their content).
 */
public class ApkCollector {

    private static final long EICAR_FILE_SIZE = 500;

    /**
     * Walks root (a folder, or a single file) and adds what it finds to the two lists.
     */
    public static void collect(File root, ArrayList<String> apkOut, ArrayList<String> eicarCandidatesOut) {
        if (root.isDirectory()) {
            File[] children = root.listFiles();
            if (children != null) {
                for (File child : children) {
                    collect(child, apkOut, eicarCandidatesOut);
                }
            }
        } else if (root.getName().endsWith(".apk")) {
            apkOut.add(root.getPath());
        } else if (root.isFile() && root.length() <= EICAR_FILE_SIZE) {
            eicarCandidatesOut.add(root.getPath());
        }
    }
}

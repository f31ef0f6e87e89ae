package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the cloud-scan SDK's file hasher: the MD5 of a file, read in blocks.
 */
public class FileHasher {

    /**
     * The MD5 hex of the file, or null when it cannot be read.
     */
    public static String computeHash(File file, int bufSize) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[bufSize];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md5.update(buffer, 0, n);
            }
            return ResultUtils.toHex(md5.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}

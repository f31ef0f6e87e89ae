/*
 * Data of known total length that feeds a byte range into several message digests at once.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdatable {
    long getTotalLength();

    void update(MessageDigest[] digestInstances, long position, int length)
            throws IOException;
}

/*
 * Checked exception that carries only a message and is marked visible for tests.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class InternalStateException extends Exception {
    public InternalStateException(String s) {
        super(s);
    }
}

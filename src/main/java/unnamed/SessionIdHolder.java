/*
 * Wraps an Android LogSessionId and needs API 31. EMPTY holds LogSessionId.LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class SessionIdHolder {
    public static final SessionIdHolder EMPTY;
    public final LogSessionId sessionId;

    static {
        // Built once, when the class is initialised.
        EMPTY = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public SessionIdHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}

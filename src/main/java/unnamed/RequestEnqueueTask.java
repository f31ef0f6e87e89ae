/*
 * Runnable that puts one request into the queue returned by zzaku.zza(queue) with a put that may
 * block; if interrupted while waiting, the request is dropped and the thread's interrupt flag is
 * restored for callers above.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaku;
import com.google.android.gms.internal.ads.zzali;

public final class RequestEnqueueTask implements Runnable {
    public final zzaku queue;
    public final zzali request;

    public RequestEnqueueTask(zzaku queue, zzali request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            zzaku.zza(this.queue).put(this.request);
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }
}

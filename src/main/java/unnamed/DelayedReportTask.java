/*
 * A deferred job that, when run, passes the tag and delay to the log method of the object zzi
 * returns for the owner, then calls finish on it with the owner's string form.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzali;

public final class DelayedReportTask implements Runnable {

    public final zzali owner;
    public final String tag;
    public final long delayMs;

    public DelayedReportTask(zzali owner, String tag, long delayMs) {
        this.owner = owner;
        this.tag = tag;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        zzali.zzi(owner).log(tag, delayMs);
        zzali.zzi(owner).finish(owner.toString());
    }
}

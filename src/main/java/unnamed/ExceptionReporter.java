/*
 * Future callback that ignores successful results and forwards each failure, together with the
 * stored tag, to the ads runtime's exception reporter.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzfvn;

public final class ExceptionReporter implements zzfvn {
    public final String tag;

    public ExceptionReporter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void zzb(@Nullable Object result) {
    }

    @Override
    public final void zza(Throwable error) {
        zzt.zzo().zzu(error, this.tag);
    }
}

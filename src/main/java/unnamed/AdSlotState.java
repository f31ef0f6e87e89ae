/*
 * Mutable holder that pairs an optional zzabq with a count and a timestamp.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzabq;

public final class AdSlotState {
    @Nullable
    public zzabq adResponse;
    public int count;
    public long timestamp;
}

/*
 * Fixed-capacity array of sample slots with a size, a read index and the current format; the slot
 * array cannot grow after construction.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzahb;
import com.google.android.gms.internal.ads.zzam;

public final class SampleBuffer {
    public int size;
    public int readIndex;

    @Nullable
    public zzam currentFormat;

    public final zzahb[] slots;

    public SampleBuffer(int capacity) {
        this.slots = new zzahb[capacity];
        this.readIndex = 0;
    }
}

/*
 * Rebuilds zzaea objects from a Parcel and allocates typed zzaea arrays, serving as the Parcelable
 * creator for that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaea;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzaea(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaea[size];
    }
}

/*
 * Parcelable.Creator for zzady: each object is built from the parcel by its Parcel constructor,
 * and newArray returns an all-null zzady array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzady;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzady(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzady[size];
    }
}

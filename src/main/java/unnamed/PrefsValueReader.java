/*
 * Reads typed values from the preferences store that zzbbi.zza returns for the held prefs. Each
 * typed read falls back to a second read when the stored value has a different type.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbi;
import com.google.android.gms.internal.ads.zzbdt;

public final class PrefsValueReader implements zzbdt {
    public final zzbbi prefs;

    public PrefsValueReader(zzbbi prefs) {
        this.prefs = prefs;
    }

    public final Boolean zza(String key, boolean defaultValue) {
        try {
            return Boolean.valueOf(zzbbi.zza(this.prefs).getBoolean(key, defaultValue));
        } catch (ClassCastException e) {
            return Boolean.valueOf(zzbbi.zza(this.prefs).getString(key, String.valueOf(defaultValue)));
        }
    }

    public final Double zzb(String key, double defaultValue) {
        try {
            return Double.valueOf((double) zzbbi.zza(this.prefs).getFloat(key, (float) defaultValue));
        } catch (ClassCastException e) {
            return Double.valueOf(zzbbi.zza(this.prefs).getString(key, String.valueOf(defaultValue)));
        }
    }

    public final Long zzc(String key, long defaultValue) {
        try {
            return Long.valueOf(zzbbi.zza(this.prefs).getLong(key, defaultValue));
        } catch (ClassCastException e) {
            return Long.valueOf((long) zzbbi.zza(this.prefs).getInt(key, (int) defaultValue));
        }
    }

    public final String zzd(String key, String defaultValue) {
        return zzbbi.zza(this.prefs).getString(key, defaultValue);
    }
}

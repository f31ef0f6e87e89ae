/*
 * Holds no state: the constructor takes a zziz configuration and keeps nothing.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zziz;

public final class ConfigHolder {
    public ConfigHolder(zziz config) {
    }
}

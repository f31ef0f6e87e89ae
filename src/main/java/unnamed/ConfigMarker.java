/*
 * Empty implementation of zzkf that adds no members or behavior of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkf;

public final class ConfigMarker implements zzkf {
}

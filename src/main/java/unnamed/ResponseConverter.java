/*
 * Single-method contract that turns a zzap into a zzg; it can be written as a lambda.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

public interface ResponseConverter {
  zzg convert(zzap input);
}

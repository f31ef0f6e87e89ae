/*
 * Comparator for script values: undefined values go last, and the rest are ordered either by their
 * zzi() results or by an optional evaluator that compares the two values.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzau;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;

import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final zzai evaluator;
    public final zzg context;

    public ValueComparator(zzai evaluator, zzg context) {
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        zzap first = (zzap) obj;
        zzap second = (zzap) obj2;
        zzai evaluator = this.evaluator;
        zzg context = this.context;
        // Undefined values sort after all others.
        if (first instanceof zzau) {
            // Two undefined values compare equal.
            return second instanceof zzau ? 0 : 1;
        } else if (second instanceof zzau) {
            return -1;
        } else {
            if (evaluator == null) {
                // Without an evaluator, the zzi() results of the two values are compared with
                // compareTo.
                return first.zzi().compareTo(second.zzi());
            }
            // The evaluator is called with both values in order; its numeric result is converted
            // by zzh.zza and cast to int, and the sign of that int decides the order, as
            // Comparator requires.
            return (int) zzh.zza(evaluator.zza(context, Arrays.asList(new zzap[]{first, second})).zzh().doubleValue());
        }
    }
}

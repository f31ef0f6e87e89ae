/*
 * Immutable value pairing a required Context with optional hermetic-file overrides, with equality
 * and hashing defined over both. equals accepts any FlagsContextBase and compares through its
 * getters, so another subclass holding the same values also compares equal.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzif;

import javax.annotation.Nullable;

public final class FlagsContext extends FlagsContextBase {

    public final Context context;
    public final zzif overrides;

    public FlagsContext(Context context,@Nullable zzif overrides) {
        // Rejecting null here lets equals, hashCode and toString call context methods without
        // their own null checks.
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        this.overrides = overrides;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlagsContextBase) {
            FlagsContextBase flagsContext = (FlagsContextBase) o;
            if (context.equals(flagsContext.getContext())) {
                zzif ownOverrides = overrides;
                zzif otherOverrides = flagsContext.getHermeticFileOverrides();
                // Null overrides match only null overrides; otherwise the overrides' own equals
                // decides.
                if (ownOverrides == null ? otherOverrides == null : ownOverrides.equals(otherOverrides)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = context.hashCode();
        // The context hash is XORed with 1000003 and multiplied by it; the overrides hash, or 0
        // when they are null, is then XORed in.
        int h = (hashCode ^ 1000003) * 1000003;
        zzif ownOverrides = overrides;
        return h ^ (ownOverrides == null ? 0 : ownOverrides.hashCode());
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" when there are no overrides.
        return "FlagsContext{context=" + context.toString() + ", hermeticFileOverrides=" + String.valueOf(overrides) + "}";
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public final zzif getHermeticFileOverrides() {
        return this.overrides;
    }

}

/*
 * Scores one audio track of a track group against selection constraints and ranks it against other
 * candidates. The constructor reads the format's selection and role flags, finds the first
 * preferred language the track matches, and derives selectionLevel from those results. compareTo
 * then orders candidates through a fixed chain of the same scores.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcz;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzfrr;
import com.google.android.gms.internal.ads.zzfta;
import com.google.android.gms.internal.ads.zzwj;
import com.google.android.gms.internal.ads.zzwv;

public final class AudioTrackCandidate extends TrackCandidateBase implements Comparable {

    public final int selectionLevel;
    public final boolean isWithinRendererCapabilities;
    public final boolean isDefault;
    public final boolean isForced;
    public final int preferredLanguageIndex;
    public final int preferredLanguageScore;
    public final int roleScore;
    public final int keywordScore;
    public final boolean exceedsRoleLimit;

    public AudioTrackCandidate(int trackGroupIndex, zzcz trackGroup, int trackIndex, zzwj constraints, int formatSupport, @Nullable String language) {
        super(trackGroupIndex, trackGroup, trackIndex);
        int selectionFlags = 0;
        isWithinRendererCapabilities = zzwv.zzm(formatSupport, false);
        int formatSelectionFlags = format.zze;
        int formatChannels = constraints.zzx;
        // Bit 1 of the format's selection flags marks the track as default and bit 2 marks it as
        // forced; for example, flags 3 set both.
        isDefault = 1 == (formatSelectionFlags & 1);
        isForced = (formatSelectionFlags & 2) != 0;
        zzfrr preferredLanguages;
        // An empty preference list is replaced by a single empty string, so the loop below still
        // scores the track once.
        if (constraints.zzv.isEmpty()) {
            preferredLanguages = zzfrr.zzm("");
        } else {
            preferredLanguages = constraints.zzv;
        }
        int bestMatchIdx = 0;
        int bestMatchScore = 0;
        // Takes the first preferred language with a positive score. For example, with ["en","fr"]
        // where only "fr" scores 2, the index is 1 and the score is 2. With no match the index
        // becomes Integer.MAX_VALUE and the score 0.
        while (true) {
            if (bestMatchIdx >= preferredLanguages.size()) {
                bestMatchIdx = Integer.MAX_VALUE;
                bestMatchScore = 0;
                break;
            }
            boolean constraintFlag = constraints.zzy;
            bestMatchScore = zzwv.zza(format, (String) preferredLanguages.get(bestMatchIdx), constraintFlag);
            if (bestMatchScore > 0) {
                break;
            }
            bestMatchIdx++;
        }
        preferredLanguageIndex = bestMatchIdx;
        preferredLanguageScore = bestMatchScore;
        int formatRoleFlags = format.zzf;
        int requiredRoleFlags = constraints.zzw;
        // The number of the preferred role flags that the track carries.
        roleScore = Integer.bitCount(formatRoleFlags & requiredRoleFlags);
        int formatRoleFlagsAgain = format.zzf;
        exceedsRoleLimit = false;
        boolean noNormalizedLanguage = zzwv.zzf(language) == null;
        // Scores the given language against the format, passing true as the flag when zzf returns
        // null for it.
        keywordScore = zzwv.zza(format, language, noNormalizedLanguage);
        // A track qualifies by matching a preferred language, by matching a role when no preferred
        // languages are set, or by being default. A forced track with a positive keywordScore also
        // qualifies.
        boolean hasBetterLanguageIndex = preferredLanguageScore > 0 || (constraints.zzv.isEmpty() && roleScore > 0) || isDefault;
        if (isForced && keywordScore > 0) {
            hasBetterLanguageIndex = true;
        }
        // Level 1 also requires the format support to pass zzm with constraints.zzQ; every other
        // track stays at level 0.
        if (zzwv.zzm(formatSupport, constraints.zzQ) && hasBetterLanguageIndex) {
            selectionFlags = 1;
        }
        selectionLevel = selectionFlags == 1 ? 1 : 0;
    }

    @Override
    public final boolean isCompatibleWith(TrackCandidateBase other) {
        // Never reports compatibility with another candidate, whatever that candidate is.
        return false;
    }

    @Override
    public final int getSelectionLevel() {
        return selectionLevel;
    }

    @Override
    public final int compareTo(Object o) {
        return c((AudioTrackCandidate) o);
    }

    public final int c(AudioTrackCandidate other) {
        // The first field that differs decides the order. Fields are compared in this sequence:
        // renderer capability, language index (using zzfta ordering), language score, role score,
        // default, forced (whose ordering flips on whether the language score is zero), then
        // keyword score.
        zzfrg chain = zzfrg.zzj().zzd(isWithinRendererCapabilities, other.isWithinRendererCapabilities).zzc(preferredLanguageIndex, other.preferredLanguageIndex, zzfta.zzc().zza()).zzb(preferredLanguageScore, other.preferredLanguageScore).zzb(roleScore, other.roleScore).zzd(isDefault, other.isDefault).zzc(isForced, other.isForced, preferredLanguageScore == 0 ? zzfta.zzc() : zzfta.zzc().zza()).zzb(keywordScore, other.keywordScore);
        // When there is no role score, one more zze(false,false) step joins the chain before zza
        // produces the result.
        if (roleScore == 0) {
            chain = chain.zze(false, false);
        }
        return chain.zza();
    }
}

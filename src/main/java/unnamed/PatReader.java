/*
 * Reads a table section whose body is a run of four-byte entries. Each entry holds a 16-bit
 * program number, three skipped bits and a 13-bit pid. For each nonzero program number whose pid
 * is not yet mapped, it registers a PmtSectionReader in the owner's map and bumps the owner's
 * counter. Afterwards it drops the owner's entry keyed 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaar;
import com.google.android.gms.internal.ads.zzajg;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzajp;
import com.google.android.gms.internal.ads.zzajt;
import com.google.android.gms.internal.ads.zzfc;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfl;

public final class PatReader implements zzajg {
    public final zzfc patScratch;
    public final zzajp owner;

    public PatReader(zzajp tsReader) {
        this.owner = tsReader;
        // The scratch holds exactly one four-byte entry and is reused for every entry.
        this.patScratch = new zzfc(new byte[4], 4);
    }

    /**
     * Needs no setup, so the method does nothing.
     */
    @Override
    public final void zzb(zzfl adjuster, zzaar output, zzajt idGenerator) {
    }

    @Override
    public final void zza(zzfd data) {
        // The first value read must be 0 and the second must have bit 0x80 set, or the section is
        // ignored.
        if (data.zzk() != 0) {
            return;
        }
        if ((data.zzk() & 0x80) == 0) {
            return;
        }
        data.zzG(6);
        // The entry count is data.zza() divided by 4. For example, 12 gives three entries; a
        // remainder of 1 to 3 is not read.
        int programCount = data.zza() / 4;
        for (int i = 0; i < programCount; i++) {
            data.zzA(this.patScratch, 4);
            int programNumber = this.patScratch.zzd(16);
            this.patScratch.zzl(3);
            if (programNumber != 0) {
                int pid = this.patScratch.zzd(13);
                // A reader is only added when the pid has none, so a repeated section neither
                // replaces readers nor counts them twice.
                if (zzajp.zzf(this.owner).get(pid) == null) {
                    zzajp tsReader = this.owner;
                    zzajp.zzf(tsReader).put(pid, new zzajh(new PmtSectionReader(tsReader, pid)));
                    zzajp tsReaderForCount = this.owner;
                    zzajp.zzm(tsReaderForCount, zzajp.zze(tsReaderForCount) + 1);
                }
            } else {
                // Entries with program number 0 are read but only skipped, and no reader is made
                // for them.
                this.patScratch.zzl(13);
            }
        }
        zzajp tsReaderForRemoval = this.owner;
        // This runs after the loop, so a reader just registered under pid 0 is also removed.
        zzajp.zzf(tsReaderForRemoval).remove(0);
    }
}

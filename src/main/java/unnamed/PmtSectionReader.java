/*
 * Parses one program map section and sets up a payload reader for each elementary stream the
 * extractor has not seen. After the header checks it stores the PCR PID on the extractor, skips
 * program descriptors, and walks each stream entry's descriptors to pick a stream type, language
 * and subtitle list. New readers are gathered first, then initialised and registered in a second
 * pass, and finally this reader drops its own PID from the extractor's reader map.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.gms.internal.ads.zzaar;
import com.google.android.gms.internal.ads.zzajg;
import com.google.android.gms.internal.ads.zzajp;
import com.google.android.gms.internal.ads.zzajq;
import com.google.android.gms.internal.ads.zzajr;
import com.google.android.gms.internal.ads.zzajt;
import com.google.android.gms.internal.ads.zzaju;
import com.google.android.gms.internal.ads.zzfc;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfl;
import com.google.android.gms.internal.ads.zzfol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PmtSectionReader implements zzajg {
    public final zzajp extractor;
    /**
     * Five-byte scratch buffer: each 5-byte entry header is copied in whole, and the 2-byte PCR
     * and program info fields reuse it.
     */
    public final zzfc sectionBuffer;
    public final SparseArray sections;
    /**
     * Holds the same PIDs as sections, each mapped to itself; sections keeps the reader per PID,
     * or null when the factory gave none, and both stay sorted by the same keys so index i matches
     * in both.
     */
    public final SparseIntArray sectionPids;
    public final int pid;

    public PmtSectionReader(zzajp extractor, int pid) {
        this.extractor = extractor;
        this.sectionBuffer = new zzfc(new byte[5], 5);
        this.sections = new SparseArray();
        this.sectionPids = new SparseIntArray();
        this.pid = pid;
    }

    @Override
    public void zzb(zzfl output, zzaar extractorOutput,
                     zzajt idGenerator) {
        // Nothing to initialize.
    }

    @Override
    public void zza(zzfd data) {
        if (data.zzk() != 2) {
            return;
        }
        zzfl pesPayloadReader = (zzfl) zzajp.zzk(extractor).get(0);
        if ((data.zzk() & 0x80) == 0) {
            return; // section_syntax_indicator
        }
        data.zzG(1); // rest of section_length
        int programNumber = data.zzo();
        data.zzG(3); // version (1), section_number (1), last_section_number (1)
        // Copies two bytes and skips 3 bits, leaving the 13-bit PCR PID, which is stored on the
        // extractor.
        data.zzA(sectionBuffer, 2); // pcr_pid (13)
        sectionBuffer.zzl(3);
        int pcrPid = sectionBuffer.zzd(13);
        zzajp.zzl(extractor, pcrPid);

        data.zzA(sectionBuffer, 2); // program_info_length (12)
        sectionBuffer.zzl(4);
        int programInfoLength = sectionBuffer.zzd(12);
        data.zzG(programInfoLength); // program_info_descriptor()

        // Read program elements information.
        sections.clear();
        sectionPids.clear();
        // Each entry subtracts its header and descriptor bytes from this count; for example 22
        // bytes holding two entries with 6 descriptor bytes each go 22, 11, 0 and the loop ends.
        int remainingEntriesLength = data.zza();
        while (remainingEntriesLength > 0) {
            data.zzA(sectionBuffer, 5);
            int streamType = sectionBuffer.zzd(8);
            sectionBuffer.zzl(3); // reserved
            int elementaryPid = sectionBuffer.zzd(13);
            sectionBuffer.zzl(4); // reserved
            int esInfoLength = sectionBuffer.zzd(12);
            // Absolute end of this entry's descriptors; both the inner loop and the later seek use
            // it.
            int endOfEsInfoPosition = data.zzc() + esInfoLength;
            String formatId = null;
            List initializationData = null;
            // -1 means no descriptor chose a type; when several descriptors match, the last one
            // wins.
            int descriptorStreamType = -1;
            int readingPosition = data.zzc();
            while (data.zzc() < endOfEsInfoPosition) {
                int descriptorTag = data.zzk();
                int descriptorLength = data.zzk();
                int positionOfNextDescriptor = data.zzc() + descriptorLength;
                // A descriptor claiming to run past the entry end stops this entry's descriptor
                // walk.
                if (positionOfNextDescriptor > endOfEsInfoPosition) {
                    break;
                }
                if (descriptorTag == 5) { // registration_descriptor.
                    // Each known 32-bit registration value maps to one stream type; any other
                    // value leaves the type as it was.
                    long formatIdentifier = data.zzs();
                    if (formatIdentifier == 1094921523L) {
                        descriptorStreamType = 129;
                    } else if (formatIdentifier == 1161904947L) {
                        descriptorStreamType = 135;
                    } else if (formatIdentifier == 1094921524L) {
                        descriptorStreamType = 172;
                    } else if (formatIdentifier == 1212503619L) {
                        descriptorStreamType = 36;
                    }
                } else if (descriptorTag == 106) { // AC-3_descriptor in DVB.
                    descriptorStreamType = 129;
                } else if (descriptorTag == 122) {
                    descriptorStreamType = 135;
                } else if (descriptorTag == 127) { // extension_descriptor.
                    int extensionDescriptorTag = data.zzk();
                    if (extensionDescriptorTag == 21) {
                        descriptorStreamType = 172;
                    }
                } else if (descriptorTag == 123) { // DTS_descriptor.
                    descriptorStreamType = 138;
                } else if (descriptorTag == 10) { // ISO_639_language_descriptor.
                    formatId = data.zzx(3, zzfol.zzc).trim();
                } else if (descriptorTag == 89) { // DVB_subtitling_descriptor.
                    initializationData = new ArrayList<>();
                    // Each subtitle entry is 8 bytes (3 language, 1 type, 4 data), read until the
                    // descriptor ends.
                    while (data.zzc() < positionOfNextDescriptor) {
                        String language = data.zzx(3, zzfol.zzc).trim();
                        int subtitlingType = data.zzk();
                        byte[] subtitlingData = new byte[4];
                        data.zzB(subtitlingData, 0, 4);
                        initializationData.add(new zzajq(language, subtitlingType, subtitlingData));
                    }
                    descriptorStreamType = 89;
                } else if (descriptorTag == 111) {
                    descriptorStreamType = 257;
                }
                // Skips whatever part of the descriptor body was not read, so the next tag is read
                // at the right place.
                data.zzG(positionOfNextDescriptor - data.zzc());
            }
            // Lands on the entry end even after a break, so the next 5-byte header starts
            // correctly.
            data.zzF(endOfEsInfoPosition);
            zzajr trackMetadata =
                    new zzajr(descriptorStreamType, formatId, initializationData,
                            Arrays.copyOfRange(data.zzH(), readingPosition, endOfEsInfoPosition));

            // Five header bytes plus the descriptors of this entry.
            remainingEntriesLength -= esInfoLength + 5;

            // Stream types 5 and 6 take the type found in the descriptors.
            int trackStreamType =
                    streamType == 6 || streamType == 5 ? trackMetadata.zza : streamType;
            // PIDs already marked in the extractor's zzg table get no new reader, so later
            // sections keep the existing ones.
            if (!zzajp.zzg(extractor).get(elementaryPid)) {
                zzaju payloadReader =
                        zzajp.zzj(extractor).zza(trackStreamType, trackMetadata);
                sectionPids.put(elementaryPid, elementaryPid);
                sections.put(elementaryPid, payloadReader);
            }
        }

        // Second pass: marks each PID in both extractor tables, then initialises each non-null
        // reader with a track id generator built from the program number, the PID and 8192, and
        // registers it under the PID.
        int sectionsSize = sectionPids.size();
        for (int i = 0; i < sectionsSize; i++) {
            int elementaryPid = sectionPids.keyAt(i);
            int trackId = sectionPids.valueAt(i);
            zzajp.zzg(extractor).put(elementaryPid, true);
            zzajp.zzh(extractor).put(trackId, true);
            zzaju payloadReader = (zzaju) sections.valueAt(i);
            if (payloadReader != null) {
                zzajt trackIdGenerator =
                        new zzajt(programNumber, elementaryPid, 8192);
                payloadReader.zzb(pesPayloadReader, zzajp.zzi(extractor),
                        trackIdGenerator);
                zzajp.zzf(extractor).put(trackId, payloadReader);
            }
        }

        zzajp.zzf(extractor).remove(this.pid);
        zzajp.zzm(extractor, 0);
        if (zzajp.zze(extractor) == 0) {
            zzajp.zzi(extractor).zzC();
            zzajp.zzn(extractor, true);
        }
    }
}

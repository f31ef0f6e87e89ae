/*
 * Shared factory that picks a parser for each box type: dedicated ones for "moov" and "mvhd", and
 * a generic one keyed by the type for everything else.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzamq;
import com.google.android.gms.internal.ads.zzamu;
import com.google.android.gms.internal.ads.zzamw;
import com.google.android.gms.internal.ads.zzamx;
import com.google.android.gms.internal.ads.zzamy;

public final class AtomParserFactory extends zzamq {
    public static final AtomParserFactory INSTANCE = new AtomParserFactory();

    @Override
    public final zzamu zza(String type, byte[] headerBytes, String parent) {
        // Header bytes and parent are ignored; only the type string decides the parser.
        if ("moov".equals(type)) {
            return new zzamw();
        }
        if ("mvhd".equals(type)) {
            return new zzamx();
        }
        return new zzamy(type);
    }
}

/*
 * Holds one cached response's key, etag, server date, last-modified time, two expiry times and
 * header list. An entry is built directly, from a response metadata object, or by readFrom, which
 * parses a serialized record from a stream. The metadata constructor and readFrom both funnel into
 * the main constructor, so the empty-etag rule applies to every entry. Only size is mutable, and
 * nothing in this class assigns it.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.ads.zzakr;
import com.google.android.gms.internal.ads.zzala;
import com.google.android.gms.internal.ads.zzame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@VisibleForTesting
public final class CacheEntry2 {
    public final String etag;
    public final String key;
    public final long lastModified;
    public final List responseHeaders;
    public long size;
    public final long softTtl;
    public final long ttl;
    public final long serverDate;

    public CacheEntry2(String key, String etag, long serverDate, long lastModified, long ttl, long softTtl, List responseHeaders) {
        this.key = key;
        // An empty etag is stored as null, so callers only need a null check to tell whether an
        // etag exists.
        this.etag = true == "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.responseHeaders = responseHeaders;
    }

    public CacheEntry2(String key, zzakr responseMeta) {
        // The metadata's fields are passed in the same order as the main constructor's parameters,
        // and the headers come from toHeaderList.
        this(key, responseMeta.zzb, responseMeta.zzc, responseMeta.zzd, responseMeta.zze, responseMeta.zzf, toHeaderList(responseMeta));
    }

    // Uses the header list when present, otherwise builds one from the header map
    private static List toHeaderList(zzakr meta) {
        List<zzala> headers = meta.zzh;
        // A ready-made header list is returned as is, so the entry shares that list rather than
        // holding a copy.
        if (headers != null) return headers;
        Map<String, String> metaHeaders = meta.zzg;
        List<zzala> list = new ArrayList<>(metaHeaders.size());
        for (Map.Entry<String, String> entry : metaHeaders.entrySet()) {
            zzala header = new zzala(entry.getKey(), entry.getValue());
            list.add(header);
        }
        return list;
    }
    public static CacheEntry2 readFrom(LimitedInputStream stream) throws IOException {
        // The record must start with a fixed marker int; any other value aborts the read with an
        // IOException before anything else is consumed.
        int readInt = zzame.zze(stream);
        if (readInt != 538247942) {
            throw new IOException();
        }
        // Fields are read in a fixed order: two strings, four longs, then a header count, and must
        // match the order they were written in.
        String key = zzame.zzh(stream);
        String etag = zzame.zzh(stream);
        long serverDate = zzame.zzf(stream);
        long lastModified = zzame.zzf(stream);
        long ttl = zzame.zzf(stream);
        long softTtl = zzame.zzf(stream);
        int headerCount = zzame.zze(stream);
        List headers;
        
        // A negative count means a corrupt record, so it is rejected before any header is read.
        if (headerCount < 0) {
            throw new IOException("readHeaderList size=" + headerCount);
        }
        // A count of 0 uses the shared empty list, which is safe because the loop below then never
        // calls add.
        headers = headerCount == 0 ? Collections.emptyList() : new ArrayList();
        int i = 0;
        while (i < headerCount) {
            // Names and values are interned, so repeated header strings across many entries share
            // one instance.
            String headerName = zzame.zzh(stream).intern();
            String headerValue = zzame.zzh(stream).intern();
            zzala header = new zzala(headerName, headerValue);
            headers.add(header);
            i++;
        }
        List COLLECTOR = headers;
        return new CacheEntry2(key, etag, serverDate, lastModified, ttl, softTtl, COLLECTOR);
    }
}

/*
 * Abstract field sink for a tagged binary message format: subclasses store values and build nested
 * messages, while parseField reads one tag, dispatches on its wire type to the matching put
 * method, and recurses for groups.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgno;
import com.google.android.gms.internal.ads.zzgpi;

import java.io.IOException;

public abstract class MessageSchema {

    public abstract void putObjectField(
            Object message, int fieldNumber, Object value);

    public abstract int computeSize(Object message);

    public abstract int computeAlternateSize(Object message);

    public abstract Object getFields(Object message);

    public abstract Object getBuilder(Object message);

    public abstract Object merge(Object first, Object second);

    public abstract Object newBuilder();

    public abstract Object finishBuilder(Object builder);

    public abstract void putIntField(Object message, int fieldNumber, int value);

    public abstract void putLongField(Object message, int fieldNumber, long value);

    public abstract void putBytesField(Object message, int fieldNumber, zzgno value);

    public abstract void putVarintField(Object message, int fieldNumber, long value);

    public abstract void makeImmutable(Object message);

    public abstract void setFields(Object message, Object fields);

    public abstract void setBuilder(Object message, Object builder);

    public abstract boolean shouldSkipFields(FieldReader reader);

    public abstract void writeTo(Object message, FieldWriter writer) throws IOException;

    public final boolean parseField(Object message, FieldReader reader) throws IOException {
        Object builder;
        int tag = reader.zzd();
        // The low three bits are the wire type and the rest is the field number; tag 26 gives
        // field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;

        switch (wireType) {
            case 0:
                putVarintField(message, fieldNumber, reader.zzl());
                return true;
            case 1:
                putLongField(message, fieldNumber, reader.zzk());
                return true;
            case 2:
                putBytesField(message, fieldNumber, reader.zzp());
                return true;
            case 3:
                builder = newBuilder();
                int groupTag = fieldNumber << 3;
                // A group field is parsed into a fresh builder until zzc returns Integer.MAX_VALUE
                // or a nested call meets an end-group tag and returns false.
                while (reader.zzc() != Integer.MAX_VALUE && parseField(builder, reader)) {
                }
                // The last tag must be the end-group tag of the same field; for field 5 the start
                // tag is 43 and the required end tag is 44.
                if ((groupTag | 4) != reader.zzd()) {
                    throw zzgpi.zzb();
                }
                finishBuilder(builder);
                putObjectField(message, fieldNumber, builder);
                return true;
            case 4:
                // An end-group tag returns false so that the enclosing group loop stops.
                return false;
            case 5:
                putIntField(message, fieldNumber, reader.zzf());
                return true;
            default:
                // Wire types 6 and 7 are invalid and throw.
                throw zzgpi.zza();
        }
    }
}

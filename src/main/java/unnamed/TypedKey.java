/*
 * Key that pairs a Class with a zzgmu identifier. Two keys are equal only when both their type and
 * their objectId are equal, and toString shows the simple class name next to the identifier.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgep;
import com.google.android.gms.internal.ads.zzgmu;

import java.util.Arrays;

public final class TypedKey {
  public final Class type;
  public final zzgmu objectId;

  public TypedKey(Class type, zzgmu objectId, zzgep access) {
    this.type = type;
    this.objectId = objectId;
  }

@Override
  public final boolean equals(Object object) {
    if (!(object instanceof TypedKey)) {
      return false;
    }
    TypedKey other = (TypedKey) object;
    return other.type.equals(type) && other.objectId.equals(objectId);
  }

@Override
  public final int hashCode() {
    // Hashing the same two fields that equals compares keeps hashCode consistent with equals.
    return Arrays.hashCode(new Object[] {type, objectId});
  }

@Override
  public final String toString() {
    return type.getSimpleName() + ", object identifier: " + objectId;
  }

  
}

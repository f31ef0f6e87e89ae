/*
 * Abstract subclass of zzo that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.common.zzo;

public abstract class CommonServiceBase extends zzo {
}

/*
 * Abstract subclass of AdapterItem that adds no members of its own.
 */
package unnamed;

public abstract class BaseAdapterItem extends AdapterItem {
}

/*
 * Empty final subclass of BaseStyle that adds no members of its own.
 */
package unnamed;

public final class GroupStyle extends BaseStyle {
}

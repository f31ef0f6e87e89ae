package unnamed;

/**
 * A row inside a group (an app, a file...). Without a title of its own it shows the handler's
 * name of the item. A change of its check box is reported through its group's onCheckedChanged,
 * with the child row as argument.
 */
public class CheckableChildItem extends CheckableGroupItem {

    public final int layoutRes;
    public CheckableGroupItem parent;

    public CheckableChildItem(CheckableItem data, String title, String subtitle, int layoutRes, BaseItemHandler handler) {
        // An empty title with a handler takes the handler's name of the item; a null title throws
        // NullPointerException. A child never expands and has no listener of its own.
        super(data, title.isEmpty() && handler != null ? handler.getName(data) : title, subtitle, null, false, handler);
        this.layoutRes = layoutRes;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public void setParent(CheckableGroupItem parent) {
        this.parent = parent;
    }

    /**
     * The row starts unchecked.
     */
    public void reset() {
        data.checked = false;
    }

    @Override
    public void notifyCheckedChanged() {
        if (parent != null && parent.onCheckedChanged != null) {
            // Passes the child row, not its header, so the listener can tell a row's change from a
            // header's.
            parent.onCheckedChanged.invoke(this);
        }
    }
}

/*
 * Adapter for a collapsible group: a header section always sits at group position 0, and the added
 * sections follow it only while expanded. Change notifications from a section are forwarded only
 * while that section is visible. toggle reports the rows gained or lost as a single inserted or
 * removed range at the end of the list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ExpandableSectionAdapter extends ExpandableBaseAdapter {

    public final Section header;
    public final List<Section> items = new ArrayList<>();
    public boolean expanded = false;

    public ExpandableSectionAdapter(Section header) {
        this.header = header;
        ((ObservableSection) this.header).registerObserver(this);
    }

    public void onItemRangeChanged(@NonNull Section group, int positionStart, int itemCount) {
        if (this.isItemVisible(group)) {
            super.onItemRangeChanged(group, positionStart, itemCount);
        }
    }

    public void onItemRangeInserted(@NonNull Section group, int positionStart, int itemCount) {
        if (this.isItemVisible(group)) {
            super.onItemRangeInserted(group, positionStart, itemCount);
        }
    }

    public void onItemRangeRemoved(@NonNull Section group, int positionStart, int itemCount) {
        if (this.isItemVisible(group)) {
            super.onItemRangeRemoved(group, positionStart, itemCount);
        }
    }

    public void add(@NonNull Section group) {
        super.add(group);
        // start is read before the group joins items, so the new group's rows are announced from
        // the count that excludes them; while collapsed the rows are hidden, so nothing is
        // announced.
        if (this.expanded) {
            int start = this.getItemCount();
            this.items.add(group);
            this.notifyItemRangeInserted(start, group.getItemCount());
        } else {
            this.items.add(group);
        }
    }

    public int getGroupCount() {
        // Example: with three added sections, expanded gives 4 groups and collapsed gives 1, the
        // header alone.
        int n = this.expanded ? this.items.size() : 0;
        return n + 1;
    }

    @NonNull
    public Section getGroup(int n) {
        // Index 0 is the header and index n maps to items[n-1], so n must stay below
        // getGroupCount.
        return n == 0 ? this.header : this.items.get(n - 1);
    }

    public int getPosition(@NonNull Section group) {
        if (group == this.header) {
            return 0;
        }
        int n = this.items.indexOf(group);
        // Sections that were never added return -1.
        return n >= 0 ? n + 1 : -1;
    }

    public final boolean isItemVisible(Section group) {
        // The header is always visible; other sections only while expanded.
        return this.expanded || group == this.header;
    }

    public int getChildCount() {
        return this.items.size();
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void toggle() {
        int oldCount = this.getItemCount();
        this.expanded = !this.expanded;
        int newCount = this.getItemCount();
        // Example: if getItemCount reads 6 expanded and 1 collapsed, collapsing removes 5 rows
        // starting at 1, and expanding inserts 5 rows at 1.
        if (oldCount > newCount) {
            this.notifyItemRangeRemoved(newCount, oldCount - newCount);
        } else {
            this.notifyItemRangeInserted(oldCount, newCount - oldCount);
        }
    }

    public void setExpanded(boolean expand) {
        // Toggles only on an actual change, so repeated calls with the same value send no
        // notification.
        if (this.expanded != expand) {
            this.toggle();
        }
    }
}

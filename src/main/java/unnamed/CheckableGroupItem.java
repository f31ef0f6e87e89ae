/*
 * Each row is a Section of exactly one item, itself. The adapter holding it registers as observer.
 * Through that observer the row finds its group (children, open state, toggle) and reports its own
 * redraws. The check mark lives in data.checked, which bind writes and the view model reads when
 * counting.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row of a cleaner list, showing an item (data) with a title, a subtitle, the handler's icon
 * and a check box for data.checked. A tap on an expandable row opens or closes the group it heads;
 * a tap on another row goes to the handler's onItemClick. A change of the check box goes to
 * onCheckedChanged, which the list's view model passes on.
 */
public class CheckableGroupItem implements ObservableSection {

    public final CheckableItem data;
    public String title;
    public String subtitle;
    /**
     * May be null; then check changes made on this row are not reported.
     */
    public final Function1<? super CheckableGroupItem, Unit> onCheckedChanged;
    public final boolean expandable;
    public final BaseItemHandler handler;
    /**
     * When false, the check box is hidden and the view model leaves the row out of its counts and
     * select-all.
     */
    public boolean checkable = true;
    /**
     * Null until an adapter registers; a later registration replaces the earlier one.
     */
    public ExpandableBaseAdapter observer;

    public CheckableGroupItem(CheckableItem data, String title, String subtitle, Function1<? super CheckableGroupItem, Unit> onCheckedChanged,
                              boolean expandable, BaseItemHandler handler) {
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.onCheckedChanged = onCheckedChanged;
        this.expandable = expandable;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public CheckableGroupItem getItem(int position) {
        return this;
    }

    @Override
    public void registerObserver(ExpandableBaseAdapter observer) {
        this.observer = observer;
    }

    public int getLayoutRes() {
        return R.layout.layout_l_item_common;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        if (observer != null) {
            // Position 0 and count 1 within this one-row section, so only this row is redrawn.
            // Without an observer, the new text shows at the next bind.
            observer.onItemRangeChanged(this, 0, 1);
        }
    }

    /**
     * The rows of the group this row heads, shown or not; none for other rows.
     */
    public List<CheckableGroupItem> getChildren() {
        List<CheckableGroupItem> children = new ArrayList<>();
        // Only the header of a section adapter has children. A row inside that group sees the same
        // adapter but is not its header, so it gets an empty list.
        if (observer instanceof ExpandableSectionAdapter && ((ExpandableSectionAdapter) observer).header == this) {
            for (Section child : ((ExpandableSectionAdapter) observer).items) {
                // Sections that are not rows are skipped.
                if (child instanceof CheckableGroupItem) {
                    children.add((CheckableGroupItem) child);
                }
            }
        }
        return children;
    }

    /**
     * Reports a change of data.checked made on this row.
     */
    public void notifyCheckedChanged() {
        if (onCheckedChanged != null) {
            onCheckedChanged.invoke(this);
        }
    }

    public void bind(ItemViewHolder viewHolder, int position) {
        View view = viewHolder.getContainerView();
        TextView titleView = view.findViewById(R.id.itemTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView summaryView = view.findViewById(R.id.itemSummary);
        if (summaryView != null) {
            summaryView.setText(subtitle);
        }
        ImageView iconView = view.findViewById(R.id.itemIcon);
        if (iconView != null) {
            iconView.setVisibility(handler == null ? View.GONE : View.VISIBLE);
            if (handler != null) {
                handler.bindIcon(iconView, data);
            }
        }
        CheckBox checkBox = view.findViewById(R.id.itemCheckBox);
        if (checkBox != null) {
            // Cleared first because the view may be recycled from another row. Otherwise
            // setChecked would fire that row's old listener with this row's state.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
            checkBox.setChecked(data.checked);
            // A tap writes data.checked before the change is reported, so the view model sees the
            // new value.
            checkBox.setOnCheckedChangeListener((box, isChecked) -> {
                data.checked = isChecked;
                notifyCheckedChanged();
            });
        }
        View expandIcon = view.findViewById(R.id.itemExpandIcon);
        if (expandIcon != null) {
            expandIcon.setVisibility(expandable ? View.VISIBLE : View.GONE);
            // The arrow turns 180 degrees while the group is open.
            expandIcon.setRotation(isExpanded() ? 180f : 0f);
        }
        view.setOnClickListener(clicked -> onClick());
    }

    private boolean isExpanded() {
        return observer instanceof ExpandableSectionAdapter && ((ExpandableSectionAdapter) observer).isExpanded();
    }

    private void onClick() {
        if (expandable && observer instanceof ExpandableSectionAdapter) {
            ((ExpandableSectionAdapter) observer).toggle();
            observer.onItemRangeChanged(this, 0, 1);
        } else if (handler != null) {
            handler.onItemClick(data);
        }
    }
}

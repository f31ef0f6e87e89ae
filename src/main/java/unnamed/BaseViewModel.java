/*
 * Builds one RecyclerView list from the sections a screen adds. Rows keeps the sections in order
 * and passes their change notices to RowAdapter, which uses each row's layout as its view type and
 * lets the row bind itself. Check marks live in each row's data.checked. refresh walks every row,
 * open or closed, to set group headers, count the checked items and update the buttons. setupList
 * lets the handler add its rows before the first refresh.
 */
package unnamed;

import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a cleaner screen (contentRecyclerView under root): its parts, the checked items and
 * what they add up to, and the clear button (contentClearButton), which works only while items are
 * checked. The select-all box (selectAllCheckBox) checks or unchecks every item.
 */
public class BaseViewModel {

    public final AppCompatActivity activity;
    public final View root;
    public final BaseItemHandler handler;
    public int checkedCount;
    public long checkedSize;

    private final RowAdapter adapter = new RowAdapter();
    private final Rows rows = new Rows();

    public BaseViewModel(AppCompatActivity activity, View root, BaseItemHandler handler) {
        this.activity = activity;
        this.root = root;
        this.handler = handler;
    }

    /**
     * True when the user switched the system's animations off.
     */
    public boolean isAnimationDisabled() {
        // The scale defaults to 1 when the setting is missing, so only an explicit 0 counts as
        // disabled.
        return Settings.Global.getFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    public void setupList() {
        RecyclerView list = root.findViewById(R.id.contentRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        CheckBox selectAll = root.findViewById(R.id.selectAllCheckBox);
        if (selectAll != null) {
            // This is a click listener, not a checked-change one, so refresh setting the box in
            // code never calls setAllChecked. By the time it runs, the click has toggled the box,
            // so isChecked is the new state.
            selectAll.setOnClickListener(clicked -> setAllChecked(selectAll.isChecked()));
        }
        // The handler adds its sections here, before refresh, so the first count includes them.
        handler.bindViewModel(this);
        refresh();
    }

    public void addSection(Section section) {
        // Only the adapter hears of the new rows. The counts and buttons stay as they were until
        // refresh is called.
        rows.add(section);
    }

    public void clear() {
        // checkedCount and checkedSize keep their old values until the next refresh.
        rows.clear();
    }

    /**
     * A group header's check goes to all its rows; a row's check makes its header checked when
     * all the header's rows are.
     */
    public void onGroupItemCheckedChanged(CheckableGroupItem item) {
        // For a child row, its header becomes checked only if every row of that group is. For
        // example, unchecking one of three rows unchecks the header.
        if (item instanceof CheckableChildItem) {
            CheckableGroupItem parent = ((CheckableChildItem) item).parent;
            if (parent != null) {
                parent.data.checked = allChecked(parent.getChildren());
            }
        } else {
            // For a header, its state is copied to every row of the group, open or closed, whether
            // or not that row is checkable.
            for (CheckableGroupItem child : item.getChildren()) {
                child.data.checked = item.data.checked;
            }
        }
        refresh();
    }

    /**
     * Counts the checked items and sums their sizes, and shows the new state.
     */
    public void refresh() {
        checkedCount = 0;
        checkedSize = 0L;
        boolean all = true;
        List<CheckableGroupItem> items = new ArrayList<>();
        for (CheckableGroupItem row : allRows()) {
            List<CheckableGroupItem> children = row.getChildren();
            // Headers are set from their rows first, so each header's box matches its group when
            // the rows are drawn.
            if (!children.isEmpty()) {
                row.data.checked = allChecked(children);
            }
            // Group headers (BaseStyle data) and rows that cannot be checked are left out of the
            // count, the size and the select-all state.
            if (row.checkable && !(row.data instanceof BaseStyle)) {
                items.add(row);
            }
        }
        for (CheckableGroupItem item : items) {
            // For example, rows of 10 and 20 bytes checked plus one of 30 unchecked give
            // checkedCount 2 and checkedSize 30. all becomes false, so select-all is cleared.
            if (item.data.checked) {
                checkedCount++;
                checkedSize += handler.getSize(item.data);
            } else {
                all = false;
            }
        }
        View clearButton = root.findViewById(R.id.contentClearButton);
        if (clearButton != null) {
            clearButton.setEnabled(checkedCount > 0);
        }
        CheckBox selectAll = root.findViewById(R.id.selectAllCheckBox);
        if (selectAll != null) {
            // With no countable items the box stays unchecked, even though all is still true.
            selectAll.setChecked(!items.isEmpty() && all);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Header rows are set too; refresh then recomputes them from their rows anyway.
     */
    private void setAllChecked(boolean checked) {
        for (CheckableGroupItem row : allRows()) {
            if (row.checkable) {
                row.data.checked = checked;
            }
        }
        refresh();
    }

    /**
     * Returns true for an empty list.
     */
    private static boolean allChecked(List<CheckableGroupItem> rows) {
        for (CheckableGroupItem row : rows) {
            if (!row.data.checked) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every row of the list, those of closed groups too.
     */
    private List<CheckableGroupItem> allRows() {
        List<CheckableGroupItem> all = new ArrayList<>();
        for (Section section : rows.sections) {
            collectRows(section, all);
        }
        return all;
    }

    /**
     * A row adds itself. A section adapter adds its header, then each item, whether the group is
     * open or not. A group adapter recurses into each group. Other kinds of section add nothing.
     */
    private static void collectRows(Section section, List<CheckableGroupItem> out) {
        if (section instanceof CheckableGroupItem) {
            out.add((CheckableGroupItem) section);
        } else if (section instanceof ExpandableSectionAdapter) {
            collectRows(((ExpandableSectionAdapter) section).header, out);
            for (Section child : ((ExpandableSectionAdapter) section).items) {
                collectRows(child, out);
            }
        } else if (section instanceof ExpandableBaseAdapter) {
            ExpandableBaseAdapter group = (ExpandableBaseAdapter) section;
            for (int i = 0; i < group.getGroupCount(); i++) {
                collectRows(group.getGroup(i), out);
            }
        }
    }

    /**
     * The list's parts; their changes go to the RecyclerView.
     */
    private final class Rows extends ExpandableBaseAdapter {

        final List<Section> sections = new ArrayList<>();

        @Override
        public int getGroupCount() {
            return sections.size();
        }

        @Override
        public Section getGroup(int index) {
            return sections.get(index);
        }

        @Override
        public int getPosition(Section group) {
            return sections.indexOf(group);
        }

        @Override
        public void add(Section group) {
            super.add(group);
            // This is read before the section joins sections, so the inserted range starts just
            // past the rows already there.
            int start = getItemCount();
            sections.add(group);
            notifyItemRangeInserted(start, group.getItemCount());
        }

        void clear() {
            // Counted before clearing, so the removal covers every row that was shown.
            int count = getItemCount();
            sections.clear();
            notifyItemRangeRemoved(0, count);
        }

        /**
         * These three overrides pass the sections' change notices on to the RecyclerView adapter.
         */
        @Override
        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @Override
        public int getItemCount() {
            return rows.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The layout resource doubles as the view type, so onCreateViewHolder can inflate it
            // directly, and rows with different layouts never share a view holder.
            return rows.getItem(position).getLayoutRes();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            rows.getItem(position).bind(holder, position);
        }
    }
}

package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.alvinex.CleanActivity;
import com.duokelike.box.R;

import java.util.List;

/**
 * Junk clean: lists the junk files the scan (JunkCleaner) reports, one group per type with its log
 * files checked, and cleans the checked ones through the cleaning screen (clean type 999).
 */
public final class JunkCleanerFragment extends BaseCleanerFragment<ScanResultItem> {

    public JunkCleanerFragment(ComponentHost host) {
        super(host);
        setClickKey("clk_junk_clr");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scan layout's own back button; onResume hides the action bar's up arrow.
        View back = getRootView().findViewById(R.id.scanToolbarBack);
        back.setVisibility(View.VISIBLE);
        // Goes through PageRouter, so a screen opened from outside the app lands on the main
        // screen.
        back.setOnClickListener(clicked -> PageRouter.navigateBack(getActivity(), this));
        showAnimationTitle(ResourceHelper.resolveString(R.string.junk_scanning));
    }

    /**
     * The toolbar's back button stands in for the action bar's up arrow.
     */
    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        PageRouter.navigateBack(getActivity(), this);
        // Always consumed, so the host never runs its own back handling.
        return true;
    }

    @Override
    public BaseItemHandler createDataInterface() {
        return new BaseItemHandler() {
            @Override
            public String getName(CheckableItem item) {
                return ((ScanResultItem) item).getSummary();
            }

            @Override
            public String getDescription(CheckableItem item) {
                return ResourceHelper.formatLongValue(((ScanResultItem) item).getSize());
            }

            @Override
            public long getSize(CheckableItem item) {
                return ((ScanResultItem) item).getSize();
            }
        };
    }

    @Override
    public void addDataListener(Callback2 listener) {
        JunkCleaner.instance.scanAsync(listener, true);
    }

    /**
     * One type's items: a group titled by the type.
     */
    @Override
    public void showItems(List<? extends ScanResultItem> list) {
        // An empty list names no type, so it adds no group.
        if (list.isEmpty()) {
            return;
        }
        // All items of one call share a type, so the first one picks the title: 23 temp files, 11
        // APK files, any other value log files.
        int type = list.get(0).type;
        showItemsAndSum(list, type == 23 ? R.string.junk_temp_files : type == 11 ? R.string.junk_apk_files : R.string.junk_log_files);
        // Kept so that onCleanAction hands every shown item to the cleaning screen.
        getItems().addAll(list);
    }

    /**
     * The scan's end brings its summary: the total size of the junk found.
     */
    @Override
    public void onCleanFinished(Object result) {
        super.onCleanFinished(result);
        // Only the summary carries a total; the scan's final null report is skipped here.
        if (result instanceof TimestampHolder) {
            long total = ((TimestampHolder) result).getTotalSize();
            // A zero total sets the last flag, which is the case where no junk was found.
            applyUiArgument(new UiArgument(0, ResourceHelper.formatLongValue(total), ResourceHelper.resolveString(R.string.junk_found), "", total == 0L));
        }
    }

    @Override
    public void onCleanAction() {
        // Hands over the whole list; the cleaning screen under type 999 decides which items are
        // cleaned.
        CleanActivity.Companion.start(getActivity(), 999, getItems());
    }
}

/*
 * Video cleaner screen: addDataListener starts a storage scan, onLoadResult turns a
 * MediaCategories result into one row per category of type 31 to 35 plus a size headline, and
 * onCleanAction hands the page's items to CleanActivity. Back navigation, from the toolbar button
 * or the system back key, goes through PageRouter.navigateBack.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.alvinex.CleanActivity;
import com.duokelike.box.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCleanerPage extends BaseCleanerFragment {

    public long totalSize;

    public VideoCleanerPage(ComponentHost componentHost) {
        super(componentHost);
        this.setClickKey("clk_vdcln_clr");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getRootView().findViewById(R.id.scanToolbarBack).setVisibility(View.VISIBLE);
        getRootView().findViewById(R.id.scanToolbarBack).setOnClickListener((clicked) -> {
            onBackClicked(this, clicked);
        });
        String desc = LocaleManager.getString(R.string.video_cleaner_desc2);
        Intrinsics.checkNotNullExpressionValue(desc, "getString(R.string.video_cleaner_desc2)");
        showAnimationTitle(desc);
    }

    public static final void onBackClicked(VideoCleanerPage page, View it) {
        Intrinsics.checkNotNullParameter(page, "page");
        PageRouter.navigateBack(page.getActivity(), page);
    }

    @Override
    public boolean onBackPressed() {
        PageRouter.navigateBack(this.getActivity(), this);
        // Returning true marks the back press as handled, so the default back behaviour does not
        // also run.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // Home-as-up is turned off on each resume, so the action bar shows no up arrow beside
            // the toolbar's own back button.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onLoadResult(int taskId, String title, Object result) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Other result types add no rows, but the headline below is still refreshed from the
        // current totalSize.
        if (result instanceof MediaCategories) {
            // The five groups are visited in this array order, which is the order addListItem is
            // called in, not the order of their type numbers.
            CacheInfo[] categories = new CacheInfo[]{((MediaCategories) result).ssGroup, ((MediaCategories) result).cGroup, ((MediaCategories) result).hGroup, ((MediaCategories) result).oGroup, ((MediaCategories) result).sGroup};
            int i = 0;
            int count = categories.length;
            while (i < count) {
                CacheInfo category = categories[i];
                i += 1;
                // Type 31 (similar videos, also in the other rows) is left out of the total but is still marked checked.
                if (category.type != 31) {
                    // If the type 31 group holds 50 MB and the others hold 200, 30, 10 and 0 MB,
                    // totalSize grows by 240 MB.
                    this.totalSize += category.fileSize;
                }
                // For types 31 to 35, addListItem clears this flag again; only a category with
                // another type keeps it.
                category.checked = true;
                switch (category.type) {
                    case 31:
                        // Similar
                        Intrinsics.checkNotNullExpressionValue(category, "listItem");
                        this.addListItem(R.string.video_similar2, R.drawable.ic_video_similar, category);
                        break;
                    case 32:
                        // Camera
                        Intrinsics.checkNotNullExpressionValue(category, "listItem");
                        this.addListItem(R.string.video_camera2, R.drawable.ic_video_camera, category);
                        break;
                    case 33:
                        // Other
                        Intrinsics.checkNotNullExpressionValue(category, "listItem");
                        this.addListItem(R.string.video_other2, R.drawable.ic_video_other, category);
                        break;
                    case 34:
                        // Small
                        Intrinsics.checkNotNullExpressionValue(category, "listItem");
                        this.addListItem(R.string.video_small2, R.drawable.ic_video_small, category);
                        break;
                    case 35:
                        // Hidden
                        Intrinsics.checkNotNullExpressionValue(category, "listItem");
                        this.addListItem(R.string.video_hidden2, R.drawable.ic_video_hidden, category);
                        break;
                }
            }
        }
        // The headline shows totalSize twice, once compact and once with its unit, under the
        // total_size_in_use label.
        this.applyUiArgument(new BaseCleanerFragment.UiArgument(0, ResourceHelper.formatLongCompact(this.totalSize), ResourceHelper.resolveString(R.string.total_size_in_use), ResourceHelper.formatLongUnit(this.totalSize), false, 16, null));
        getRootView().findViewById(R.id.cleanBottomSheet).setVisibility(View.GONE);
    }

    @Override
    public BaseItemHandler createDataInterface() {
        // Item clicks are handled by a ListItemClickHandler tied to the hosting activity.
        return new ListItemClickHandler(this.getActivity());
    }

    @Override
    public void onCleanFinished(Object result) {
        super.onCleanFinished(result);
    }

    @Override
    public void showItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // When nothing is found, a delayed launch with code 31 follows the base class's empty
        // handling.
        DelayedLauncher.launchDelayed(this.getActivity(), 31);
    }

    @Override
    public void onCleanAction() {
        // The clean itself runs in CleanActivity, which receives the current items; this method
        // only starts it.
        CleanActivity.Companion.start(this.getActivity(), this.getItems());
    }

    @Override
    public void addDataListener(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Each call starts a new StorageScanTask, and results come back through the given
        // callback.
        new StorageScanTask().scanAsync(callback);
    }

    public final void addListItem(int titleResId, int iconResId, CacheInfo item) {
        // Rows start unchecked and collapsed whatever the caller set, and VideoItemView hides the
        // checkbox, so these rows are not selectable.
        item.checked = false;
        item.expanded = false;
        String title = ResourceHelper.resolveString(titleResId);
        String size = ResourceHelper.formatLongValue(item.fileSize);
        // Check changes on the row go to the view model's onGroupItemCheckedChanged through
        // CheckedChangeHandler, and clicks go to the page's data interface.
        CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(this.getViewModel());
        BaseItemHandler baseItemHandler = this.getDataInterface();
        VideoItemView videoItemView = new VideoItemView(iconResId, item, title, size, checkedChangeHandler, baseItemHandler);
        ItemWrapper ietm = new ItemWrapper(videoItemView);
        this.getViewModel().addSection(ietm);
    }
}

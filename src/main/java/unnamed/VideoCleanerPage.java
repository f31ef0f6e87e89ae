package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvinex.CleanActivity;
import com.alvinex.R$id;
import com.duokelike.box.R;

import java.util.List;

public final class VideoCleanerPage extends BaseCleanerFragment {

    public long totalSize;

    public VideoCleanerPage(ComponentHost componentHost) {
        super(componentHost);
        this.setClickKey("clk_vdcln_clr");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getContentView();
        ImageView scanToolbarBack = view == null ? (ImageView) null : view.findViewById(R$id.scanToolbarBack);
        ((ImageView) scanToolbarBack).setVisibility(View.VISIBLE);
        View view2 = this.getContentView();
        ((ImageView) (view2 == null ? null : view2.findViewById(R$id.scanToolbarBack))).setOnClickListener((View.OnClickListener) (clicked) -> {
            onBackClicked(this, clicked);
        });
        String desc = LocaleManager.getString2(R.string.video_cleaner_desc2);
        Preconditions2.c(desc, "getString(R.string.video_cleaner_desc2)");
        showAnimationTitle(desc);
    }

    public static final void onBackClicked(VideoCleanerPage this$0, View it) {
        Preconditions2.d(this$0, "this$0");
        PageRouter.navigateBack(this$0.getHostActivity(), this$0);
    }

    @Override
    public boolean onBackPressed() {
        PageRouter.navigateBack(this.getHostActivity(), this);
        // Reports the back press as handled after navigating back.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = this.getPageActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onLoadResult(int taskId, String title, Object result) {
        Preconditions2.d(title, "title");
        // Any other result skips the list but still updates the summary and hides the bottom
        // sheet.
        if (result instanceof MediaCategories) {
            // Rows are added in this array order, not in the order of the type cases below.
            CacheInfo[] fileTypeArray = new CacheInfo[]{((MediaCategories) result).similarVideos, ((MediaCategories) result).cameraVideos, ((MediaCategories) result).hiddenVideos, ((MediaCategories) result).otherVideos, ((MediaCategories) result).smallVideos};
            int i = 0;
            int s = 5;
            while (i < s) {
                CacheInfo fileType = fileTypeArray[i];
                i += 1;
                // Type 18 is left out of the total but is still marked checked.
                if (fileType.type != 18) {
                    // totalSize is not reset here, so each result adds to the running total.
                    this.totalSize += fileType.fileSize;
                }
                // addListItem clears this flag again, so only types outside 31 to 35 stay checked.
                fileType.checked = true;
                // Types outside 31 to 35 get no list row.
                switch (fileType.type) {
                    case 31:
                        // Similar
                        Preconditions2.c(fileType, "listItem");
                        this.addListItem(R.string.video_similar2, R.drawable.ic_video_similar, fileType);
                        break;
                    case 32:
                        // Camera
                        Preconditions2.c(fileType, "listItem");
                        this.addListItem(R.string.video_camera2, R.drawable.ic_video_camera, fileType);
                        break;
                    case 33:
                        // Other
                        Preconditions2.c(fileType, "listItem");
                        this.addListItem(R.string.video_other2, R.drawable.ic_video_other, fileType);
                        break;
                    case 34:
                        // Small
                        Preconditions2.c(fileType, "listItem");
                        this.addListItem(R.string.video_small2, R.drawable.ic_video_small, fileType);
                        break;
                    case 35:
                        // Hidden
                        Preconditions2.c(fileType, "listItem");
                        this.addListItem(R.string.video_hidden2, R.drawable.ic_video_hidden, fileType);
                        break;
                }
            }
        }
        this.applyUiArgument(new BaseCleanerFragment.UiArgument(0, ResourceHelper.formatLongCompact(this.totalSize), ResourceHelper.resolveString(R.string.total_size_in_use), null, false, 24, null));
        View view = this.getContentView();
        ConstraintLayout constraintLayout = view == null ? (ConstraintLayout) null : view.findViewById(R$id.cleanBottomSheet);
        ((ConstraintLayout) constraintLayout).setVisibility(View.GONE);
    }

    @Override
    public BaseItemHandler createDataInterface() {
        return new ListItemClickHandler(this.getHostActivity());
    }

    @Override
    public void onCleanFinished(Object result) {
        super.onCleanFinished(result);
    }

    @Override
    public void showItems(List list) {
        // Only the null check is done; the list is not shown.
        Preconditions2.d(list, "list");
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        DelayedLauncher.launchDelayed(this.getHostActivity(), 31);
    }

    @Override
    public void onCleanAction() {
        // All current items are passed to the clean screen.
        CleanActivity.Companion.start(this.getHostActivity(), this.getItems());
    }

    @Override
    public void addDataListener(Callback2 callback) {
        Preconditions2.d(callback, "callback");
        // Every call starts a new scan.
        new StorageScanTask().scanAsync(callback);
    }

    /**
     * Each item gets its own group, starting unchecked and collapsed.
     */
    public final void addListItem(int titleResId, int iconResId, CacheInfo item) {
        item.checked = false;
        item.expanded = false;
        String title = ResourceHelper.resolveString(titleResId);
        String size = ResourceHelper.formatLongValue(item.fileSize);
        CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(this.getViewModel());
        BaseItemHandler baseItemHandler = this.getDataInterface();
        VideoItemView videoItemView = new VideoItemView(iconResId, item, title, size, checkedChangeHandler, baseItemHandler);
        ItemGroup ietm = new ItemGroup(videoItemView);
        this.getViewModel().addGroup(ietm);
    }
}

package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvinex.CleanActivity;
import com.alvinex.R$id;
import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists image categories from a scan and passes the files of checked categories to the clean
 * screen. totalSize accumulates over load results and is not reset in this class.
 */
public final class ImageCleanerFragment extends BaseCleanerFragment<CacheInfo> {
    public long totalSize;

    public ImageCleanerFragment(ComponentHost componentHost) {
        super(componentHost);
        NullChecks.checkParameter(componentHost, "component");
    }

    @Override
    public void onEmpty() {
        DelayedLauncher.launchDelayed(getHostActivity(), 32);
    }

    /**
     * Each row starts unchecked and collapsed. index is a string resource id for the title, and
     * the size label is formatted from fileSize.
     */
    public final void addListItem(int index, int icon, CacheInfo cacheInfo) {
        cacheInfo.checked = false;
        cacheInfo.expanded = false;
        String title = ResourceHelper.resolveString(index);
        String size = ResourceHelper.formatLongValue(cacheInfo.fileSize);
        ImageCleanerItem item = new ImageCleanerItem(icon, cacheInfo, title, size, new GroupItemCheckedAdapter(getViewModel()), getDataInterface());
        GroupItemWrapper groupItem = new GroupItemWrapper(item);
        getViewModel().addItem(groupItem);
    }

    @Override
    public BaseItemHandler createDataInterface() {
        return new ImageItemHandler(getHostActivity());
    }

    @Override
    public void onCleanAction() {
        // Takes every child file of each checked category and marks each file checked. Files in
        // unchecked categories are left out.
        List filebeans = new ArrayList();
        for (final CacheInfo info : getItems()) {

            if (info.isChecked()) {
                for (FileBean filebean : info.childItems) {
                    filebean.checked = true;
                    NullChecks.checkExpression(filebean , "filebean");
                    filebeans.add(filebean);
                }
            }
        }
        CleanActivity.Companion.start(getHostActivity(), filebeans);
    }

    @Override
    public void onCleanFinished(Object result) {
        super.onCleanFinished(result);
    }

    @Override
    public void addDataListener(Callback2 callback) {
        NullChecks.checkParameter(callback, "callback");
        new ImageScanTask().start(callback, true);
    }

    @Override
    public void onLoadResult(int i, String title, Object result) {
        NullChecks.checkParameter(title, "title");
        // Ignores results that arrive after the fragment is no longer alive.
        if (!DimenConverter.INSTANCE.isAlive(this)) return;
        if (result instanceof MediaCategories) {
            MediaCategories media = (MediaCategories) result;
            // This order sets display order: similar, blurry, hidden, screenshot, camera, picture.
            // All six must be non-null.
            CacheInfo[] caches = new CacheInfo[]{media.similar, media.blurry, media.hidden, media.screenshot, media.camera, media.picture};
            for (CacheInfo cacheInfo : caches) {
                // Similar-shot groups (type 18) are left out of totalSize.
                if (cacheInfo.type != 18) {
                    totalSize += cacheInfo.fileSize;
                }
                cacheInfo.checked = true;
                switch (cacheInfo.type) {
                    case 15:
                        NullChecks.checkExpression(cacheInfo, "listItem");
                        addListItem(R.string.image_camera2, R.drawable.ic_camera, cacheInfo);
                        break;
                    case 16:
                        NullChecks.checkExpression(cacheInfo, "listItem");
                        addListItem(R.string.image_screenshot2, R.drawable.ic_screenshot, cacheInfo);
                        break;
                    case 17:
                        NullChecks.checkExpression(cacheInfo, "listItem");
                        addListItem(R.string.image_pictures2, R.drawable.ic_image, cacheInfo);
                        break;
                    case 18:
                        NullChecks.checkExpression(cacheInfo, "listItem");
                        addListItem(R.string.image_similar2, R.drawable.ic_similar, cacheInfo);
                        break;
                    case 19:
                        NullChecks.checkExpression(cacheInfo, "listItem");
                        addListItem(R.string.image_blurry2, R.drawable.ic_blurry, cacheInfo);
                        break;
                    case 20:
                        NullChecks.checkExpression(cacheInfo, "listItem");
                        addListItem(R.string.image_hidden2, R.drawable.ic_hidden_image, cacheInfo);
                        break;
                    default:
                        break;
                }
            }
        }
        // The header is updated even when result is not a MediaCategories.
        applyUiArgument(new UiArgument(0, ResourceHelper.formatLongCompact(totalSize), ResourceHelper.resolveString(R.string.total_size_in_use), null, false, 24, null));
        // The items view must exist and hold cleanBottomSheet, or the cast null dereference
        // throws.
        View view = getItemsView();
        ((ConstraintLayout) (view == null ? null : view.findViewById(R$id.cleanBottomSheet))).setVisibility(View.GONE);
    }

    @Override
    public void showItems(List<? extends CacheInfo> list) {
        NullChecks.checkParameter(list, "list");
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here and routed through PageRouter.
        PageRouter.navigateBack(getHostActivity(), this);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar bar = getToolbarActionBar();
        if (bar != null) {
            // Hides the up arrow; the toolbar back image made visible in onCreate takes its place.
            bar.setDisplayHomeAsUpEnabled(false);
        }
    }

    public static final void onBackClick(ImageCleanerFragment imageCleanerFragment, View view) {
        NullChecks.checkParameter(imageCleanerFragment, "this$0");
        PageRouter.navigateBack(imageCleanerFragment.getHostActivity(), imageCleanerFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lookups need the items view to hold scanToolbarBack, else this throws.
        View view = getItemsView();
        ((ImageView) (view == null ? null : view.findViewById(R$id.scanToolbarBack))).setVisibility(View.VISIBLE);
        View view2 = getItemsView();
        ((ImageView) (view2 == null ? null : view2.findViewById(R$id.scanToolbarBack))).setOnClickListener((clicked) -> {
            onBackClick(ImageCleanerFragment.this, clicked);
        });
        String  string  = StringResolver.getString2(R.string.image_cleaner_desc2);
        NullChecks.checkExpression(string, "getString(R.string.image_cleaner_desc2)");
        showAnimationTitle(string);
    }
}

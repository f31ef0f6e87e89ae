/*
 * Screen listing scanned image groups for cleanup. onCreate shows the back button and title,
 * addDataListener starts an ImageScanTask, and onLoadResult turns a MediaCategories result into
 * one list section per known category while summing totalSize for the header. onCleanAction
 * collects every file of the checked sections and hands them to CleanActivity, and onEmpty
 * launches DelayedLauncher with 32. Back navigation, by key or by the toolbar button, goes through
 * PageRouter.navigateBack.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.alvinex.CleanActivity;
import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCleanerFragment extends BaseCleanerFragment<CacheInfo> {
    /**
     * Running byte total shown in the header; it only grows, so a second onLoadResult on the same
     * fragment adds on top of the first.
     */
    public long totalSize;

    public ImageCleanerFragment(ComponentHost componentHost) {
        super(componentHost);
        Intrinsics.checkNotNullParameter(componentHost, "component");
    }

    @Override
    public void onEmpty() {
        DelayedLauncher.launchDelayed(getActivity(), 32);
    }

    /**
     * Builds one section titled by the string resource in index, showing its size formatted by
     * ResourceHelper and wired to the view model for check changes.
     */
    public final void addListItem(int index, int icon, CacheInfo cacheInfo) {
        // Overrides the checked flag that onLoadResult sets just before calling here, so every
        // section starts unchecked and collapsed.
        cacheInfo.checked = false;
        cacheInfo.expanded = false;
        String title = ResourceHelper.resolveString(index);
        String size = ResourceHelper.formatLongValue(cacheInfo.fileSize);
        ImageCleanerItem item = new ImageCleanerItem(icon, cacheInfo, title, size, new GroupItemCheckedAdapter(getViewModel()), getDataInterface());
        ItemWrapper groupItem = new ItemWrapper(item);
        getViewModel().addSection(groupItem);
    }

    @Override
    public BaseItemHandler createDataInterface() {
        return new ImageItemHandler(getActivity());
    }

    @Override
    public void onCleanAction() {
        // Walks getItems and copies every child file of each checked group, marking each file
        // checked; unchecked groups contribute nothing, and an empty list is still passed to
        // CleanActivity.
        List filebeans = new ArrayList();
        for (final CacheInfo info : getItems()) {
            if (info.isChecked()) {
                for (FileBean filebean : info.childItems) {
                    filebean.checked = true;
                    Intrinsics.checkNotNullExpressionValue(filebean, "filebean");
                    filebeans.add(filebean);
                }
            }
        }
        CleanActivity.Companion.start(getActivity(), filebeans);
    }

    @Override
    public void onCleanFinished(Object result) {
        super.onCleanFinished(result);
    }

    @Override
    public void addDataListener(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        new ImageScanTask().start(callback, true);
    }

    @Override
    public void onLoadResult(int i, String title, Object result) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Stops when IntentLauncher reports this fragment inactive, so results arriving after
        // leaving the screen add no sections and leave the header untouched.
        if (!IntentLauncher.INSTANCE.isActive(this)) return;
        if (result instanceof MediaCategories) {
            MediaCategories media = (MediaCategories) result;
            // This array order sets the section order: similar, blurry, hidden, screenshot,
            // camera, picture. None of the six may be null, since type is read without a check.
            CacheInfo[] caches = new CacheInfo[]{media.similar, media.blurry, media.hidden, media.screenshot, media.camera, media.picture};
            for (CacheInfo cacheInfo : caches) {
                // Type 18, the similar group per the switch below, is left out of the total:
                // camera 3 MB plus similar 2 MB with all else empty gives a header of 3 MB.
                if (cacheInfo.type != 18) {
                    totalSize += cacheInfo.fileSize;
                }
                cacheInfo.checked = true;
                // Each known type picks its title string and icon; any other type still counts
                // toward the total but gets no section.
                switch (cacheInfo.type) {
                    case 15:
                        Intrinsics.checkNotNullExpressionValue(cacheInfo, "listItem");
                        addListItem(R.string.image_camera2, R.drawable.ic_camera, cacheInfo);
                        break;
                    case 16:
                        Intrinsics.checkNotNullExpressionValue(cacheInfo, "listItem");
                        addListItem(R.string.image_screenshot2, R.drawable.ic_screenshot, cacheInfo);
                        break;
                    case 17:
                        Intrinsics.checkNotNullExpressionValue(cacheInfo, "listItem");
                        addListItem(R.string.image_pictures2, R.drawable.ic_image, cacheInfo);
                        break;
                    case 18:
                        Intrinsics.checkNotNullExpressionValue(cacheInfo, "listItem");
                        addListItem(R.string.image_similar2, R.drawable.ic_similar, cacheInfo);
                        break;
                    case 19:
                        Intrinsics.checkNotNullExpressionValue(cacheInfo, "listItem");
                        addListItem(R.string.image_blurry2, R.drawable.ic_blurry, cacheInfo);
                        break;
                    case 20:
                        Intrinsics.checkNotNullExpressionValue(cacheInfo, "listItem");
                        addListItem(R.string.image_hidden2, R.drawable.ic_hidden_image, cacheInfo);
                        break;
                    default:
                        break;
                }
            }
        }
        // Runs even when result is not MediaCategories, showing whatever total is already held in
        // compact and unit forms.
        applyUiArgument(new UiArgument(0, ResourceHelper.formatLongCompact(totalSize), ResourceHelper.resolveString(R.string.total_size_in_use), ResourceHelper.formatLongUnit(totalSize), false, 16, null));
        // The root view must hold cleanBottomSheet, or this throws.
        getRootView().findViewById(R.id.cleanBottomSheet).setVisibility(View.GONE);
    }

    /**
     * Only checks the list for null; sections are added through addListItem instead.
     */
    @Override
    public void showItems(List<? extends CacheInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public boolean onBackPressed() {
        PageRouter.navigateBack(getActivity(), this);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            // Hides the action bar's up arrow on each resume; back is offered by the
            // scanToolbarBack button set up in onCreate.
            bar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Static click target for the toolbar back button; does the same navigation as onBackPressed.
     */
    public static final void onBackClick(ImageCleanerFragment imageCleanerFragment, View view) {
        Intrinsics.checkNotNullParameter(imageCleanerFragment, "imageCleanerFragment");
        PageRouter.navigateBack(imageCleanerFragment.getActivity(), imageCleanerFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lookups need the root view to hold scanToolbarBack, else this throws.
        getRootView().findViewById(R.id.scanToolbarBack).setVisibility(View.VISIBLE);
        getRootView().findViewById(R.id.scanToolbarBack).setOnClickListener((clicked) -> {
            onBackClick(ImageCleanerFragment.this, clicked);
        });
        // The localized description becomes the animation title.
        String string = LocaleManager.getString(R.string.image_cleaner_desc2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.image_cleaner_desc2)");
        showAnimationTitle(string);
    }
}

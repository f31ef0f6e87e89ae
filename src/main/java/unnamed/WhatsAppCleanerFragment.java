/*
 * Builds a cleaner screen from the result of MediaScanCommand. addDataListener starts the
 * asynchronous load, and onLoadResult turns the delivered MediaCategories into eight rows that
 * cannot be checked, keeps each category in the item list and shows the summed size as the header
 * total. onCleanAction later walks that same item list, collects every checked FileBean across all
 * categories and hands them to the command's save. One command instance is shared by the load and
 * the clean.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The WhatsApp cleaner (host WeChatCleanerActivity): MediaScanCommand's categories of WhatsApp
 * media as rows with their sizes under the total; a row opens its files (CategoryAdapter), where
 * the checked ones are deleted.
 */
public final class WhatsAppCleanerFragment extends BaseCleanerFragment<CacheInfo> {

    /**
     * A single instance serves both loadAsync and save for the fragment's lifetime.
     */
    private final MediaScanCommand command = new MediaScanCommand();

    public WhatsAppCleanerFragment(ComponentHost host) {
        super(host);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View back = getRootView().findViewById(R.id.scanToolbarBack);
        back.setVisibility(View.VISIBLE);
        // The toolbar button and the system back key both go through PageRouter.navigateBack, so
        // the two exits behave alike.
        back.setOnClickListener(clicked -> PageRouter.navigateBack(getActivity(), this));
        showAnimationTitle(ResourceHelper.resolveString(R.string.whatsapp_scanning));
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
        // Returning true reports the back press as consumed by this fragment after navigateBack
        // has run.
        return true;
    }

    @Override
    public void addDataListener(Callback2 listener) {
        command.loadAsync(listener);
    }

    @Override
    public BaseItemHandler createDataInterface() {
        return new CategoryAdapter(getActivity());
    }

    @Override
    public void onLoadResult(int taskId, String name, Object result) {
        // Results that arrive once IntentLauncher no longer reports the fragment as active, or
        // that are of another type, are dropped, so no rows are added to a screen that is gone.
        if (!IntentLauncher.INSTANCE.isActive(this) || !(result instanceof MediaCategories)) {
            return;
        }
        MediaCategories found = (MediaCategories) result;
        // Each addRow appends its row in this order and returns the category's byte count, so the
        // sum is the header total. For example, 3072 bytes of images plus 1024 bytes of voice
        // notes, with the rest empty, gives 4096.
        long total = addRow(R.string.wechat_type_image, found.images)
                + addRow(R.string.whatsapp_video, found.videos)
                + addRow(R.string.audio, found.audio)
                + addRow(R.string.whatsapp_voice_notes, found.voiceNotes)
                + addRow(R.string.whatsapp_documents, found.documents)
                + addRow(R.string.whatsapp_status_photo, found.statuses)
                + addRow(R.string.whatsapp_profile_photo, found.profilePhotos)
                + addRow(R.string.whatsapp_wallpaper, found.wallpapers);
        applyUiArgument(new UiArgument(0, ResourceHelper.formatLongValue(total), ResourceHelper.resolveString(R.string.total_size_in_use), "", false, 16, null));
        // The bottom clean sheet is hidden once the category rows are in place.
        getRootView().findViewById(R.id.cleanBottomSheet).setVisibility(View.GONE);
    }

    /**
     * One category row (not checkable) with the category's size; returns that size.
     */
    private long addRow(int titleRes, CacheInfo category) {
        // The category is stored as well as shown because onCleanAction reads getItems() for
        // checked children. Without this line, checked files in this category would never be
        // deleted.
        getItems().add(category);
        // The anonymous subclass supplies its own row layout. The size text is formatted from the
        // same fileSize that the method returns.
        CheckableGroupItem row = new CheckableGroupItem(category, ResourceHelper.resolveString(titleRes),
                ResourceHelper.formatLongValue(category.fileSize), null, false, getDataInterface()) {
            @Override
            public int getLayoutRes() {
                return R.layout.layout_l_item_wechat;
            }
        };
        row.setCheckable(false);
        getViewModel().addSection(new ItemWrapper(row));
        return category.fileSize;
    }

    /**
     * Left empty because the rows are built in onLoadResult instead.
     */
    @Override
    public void showItems(List<? extends CacheInfo> items) {
    }

    /**
     * Deletes the checked files of the categories.
     */
    @Override
    public void onCleanAction() {
        // Checked flags are read at the moment of the clean, so checks made on a category's file
        // list count. When nothing is checked, an empty list is still passed to save.
        List<FileBean> files = new ArrayList<>();
        for (CacheInfo category : getItems()) {
            for (FileBean file : category.childItems) {
                if (file.checked) {
                    files.add(file);
                }
            }
        }
        command.save(adCallback, files);
    }
}

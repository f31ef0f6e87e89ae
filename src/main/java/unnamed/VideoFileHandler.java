/*
 * Shows one video group's entries in the cleaner list and answers the list's callbacks for them.
 * bindViewModel builds a single expanded group whose header carries the summed size and whose rows
 * each wrap one entry with its formatted size. Each row is given this handler, which supplies its
 * name, its rounded thumbnail and its tap action (opening the file). getCheckedEntries reads the
 * checked flags straight from the group's entries.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The file list's page for a video group (modes 31-35): one open group of the group's videos
 * (CacheEntry) with their thumbnails and sizes, to check for deletion; a tap on a video opens it.
 */
public final class VideoFileHandler extends BaseItemHandler {

    private final Context context;
    private final int titleResId;
    private final CacheInfo cacheInfo;
    private final int cornerRadius;

    public VideoFileHandler(Context context, int titleResId, CacheInfo cacheInfo) {
        this.context = context;
        this.titleResId = titleResId;
        this.cacheInfo = cacheInfo;
        // Read once here and then used for every thumbnail that bindIcon loads.
        this.cornerRadius = ResourceHelper.resolveDimen(androidx.cardview.R.attr.cardCornerRadius, context, 0);
    }

    /**
     * The checked videos.
     */
    public List<CacheEntry> getCheckedEntries() {
        List<CacheEntry> checked = new ArrayList<>();
        for (CacheEntry entry : cacheInfo.childGroups) {
            if (entry.checked) {
                checked.add(entry);
            }
        }
        return checked;
    }

    @Override
    public String getName(CheckableItem item) {
        return ((CacheEntry) item).getTitle();
    }

    @Override
    public void bindViewModel(BaseViewModel viewModel) {
        // With no entries no group is added at all, so an empty video group leaves the list
        // unchanged.
        if (cacheInfo.childGroups == null || cacheInfo.childGroups.isEmpty()) return;
        CheckableGroupItem group = new CheckableGroupItem(new GroupStyle(), ResourceHelper.resolveString(titleResId), "",
                new CheckedChangeHandler(viewModel), true, null);
        ExpandableSectionAdapter adapter = new ExpandableSectionAdapter(group);
        adapter.setExpanded(true);
        long totalSize = 0;
        for (CacheEntry entry : cacheInfo.childGroups) {
            CheckableChildItem child = new CheckableChildItem(entry, "", ResourceHelper.formatLongValue(entry.getSize()),
                    R.layout.layout_l_item_image, this);
            child.reset();
            // For example, entries of 30 MB and 12 MB make totalSize 42 MB, which becomes the
            // header's subtitle.
            totalSize += entry.getSize();
            child.setParent(group);
            adapter.add(child);
        }
        group.setSubtitle(IntentLauncher.formatValue(totalSize));
        viewModel.addSection(adapter);
    }

    @Override
    public void onItemClick(CheckableItem item) {
        FileOpener.open(context, ((CacheEntry) item).getPath());
    }

    @Override
    public void bindIcon(ImageView imageView, CheckableItem item) {
        // A null view leaves nothing to load into, so the thumbnail is skipped.
        if (imageView != null) {
            ImageLoader.INSTANCE.loadImageThumbnail(context, ((CacheEntry) item).getPath(), imageView, cornerRadius);
        }
    }
}

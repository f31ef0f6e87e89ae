/*
 * Item handler for a list of file categories whose items are CacheInfo objects. A category's type
 * code selects its icon, its analytics label and the title of the detail screen opened on click.
 * The click handler and bindIcon both branch on the same type codes: 1, 2, 3, 4, 5, 9 and 10.
 * Titles are a fixed placeholder, and binding a view model does nothing beyond a null check.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.alvinex.FileListActivity;
import com.duokelike.box.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileListAdapter extends BaseItemHandler {
    public final Context context;

    public FileListAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public long getItemId(CheckableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The id is the category's file size, so two categories of equal size get the same id. The
        // cast throws for any item that is not a CacheInfo.
        return ((CacheInfo) item).fileSize;
    }

    @Override
    public void onItemClick(CheckableItem item) {
        // Items of other classes are ignored here, unlike bindIcon, which casts without checking.
        if (item instanceof CacheInfo) {
            CacheInfo cacheInfo = (CacheInfo) item;
            // Each branch logs a click with the category's label, then opens the file list screen
            // for that type with a title string and a list holding just this item. For example,
            // type 9 logs "document" and uses the documents title. Any type code outside the seven
            // handled ones does nothing.
            if (cacheInfo.type == 5 && cacheInfo.childItems.size() >= 0) {
                Analytics2.trackScene(this.context, "click_bigfile_list", "image");
                FileListActivity.Companion.start(this.context, new FileListParams(5, R.string.wechat_type_image, CollectionsKt.listOf(item)));
                return;
            } else if (cacheInfo.type == 9 && cacheInfo.childItems.size() >= 0) {
                Analytics2.trackScene(this.context, "click_bigfile_list", "document");
                FileListActivity.Companion.start(this.context, new FileListParams(9, R.string.whatsapp_documents, CollectionsKt.listOf(item)));
                return;
            } else if (cacheInfo.type == 4 && cacheInfo.childItems.size() >= 0) {
                Analytics2.trackScene(this.context, "click_bigfile_list", "video");
                FileListActivity.Companion.start(this.context, new FileListParams(4, R.string.whatsapp_video, CollectionsKt.listOf(item)));
                return;
            } else if (cacheInfo.type == 1 && cacheInfo.childItems.size() >= 0) {
                Analytics2.trackScene(this.context, "click_bigfile_list", "apk");
                FileListActivity.Companion.start(this.context, new FileListParams(1, R.string.apk_cleanable, CollectionsKt.listOf(item)));
                return;
            } else if (cacheInfo.type == 2 && cacheInfo.childItems.size() >= 0) {
                Analytics2.trackScene(this.context, "click_bigfile_list", "zip");
                FileListActivity.Companion.start(this.context, new FileListParams(2, R.string.zip, CollectionsKt.listOf(item)));
                return;
            } else if (cacheInfo.type == 3 && cacheInfo.childItems.size() >= 0) {
                Analytics2.trackScene(this.context, "click_bigfile_list", "audio");
                FileListActivity.Companion.start(this.context, new FileListParams(3, R.string.audio, CollectionsKt.listOf(item)));
                return;
            } else if (cacheInfo.type == 10 && cacheInfo.childItems.size() >= 0) {
                Analytics2.trackScene(this.context, "click_bigfile_list", "other");
                FileListActivity.Companion.start(this.context, new FileListParams(10, R.string.other, CollectionsKt.listOf(item)));
            }
        }
    }

    @Override
    public String getName(CheckableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every item gets the same placeholder title, whatever its type.
        return "#TITLE";
    }

    @Override
    public void bindViewModel(BaseViewModel viewModel) {
        // Nothing is bound; the view model is only checked for null.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    }

    @Override
    public void bindIcon(ImageView imageView, CheckableItem checkableItem) {
        Intrinsics.checkNotNullParameter(checkableItem, "checkableItem");
        // A null view skips binding entirely, and no icon is set.
        if (imageView != null) {
            int type = ((CacheInfo) checkableItem).type;
            // The image icon is the default, so type 5 and any unknown code, such as 7, both end
            // up with it. Type 9 gets the document icon, and type 10 gets the other icon.
            int iconRes = R.drawable.ic_file_image;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                if (type != 9) {
                                    if (type == 10) {
                                        iconRes = R.drawable.ic_file_other;
                                    }
                                } else {
                                    iconRes = R.drawable.ic_file_document;
                                }
                            }
                        } else {
                            iconRes = R.drawable.ic_file_video;
                        }
                    } else {
                        iconRes = R.drawable.ic_file_audio;
                    }
                } else {
                    iconRes = R.drawable.ic_file_zip;
                }
            } else {
                iconRes = R.drawable.ic_file_apk;
            }
            imageView.setImageResource(iconRes);
        }
    }
}

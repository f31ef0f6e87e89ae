/*
 * Item handler for a list of cached-media categories: it picks an icon for each category type,
 * supplies a fixed placeholder title, and on tap logs an analytics event and opens a file list for
 * that category. Each click builds list parameters from a number chosen by the category type, a
 * title string resource, and a single-item list holding the tapped category. Item ids reuse the
 * numeric category type, so two categories with the same type share one id.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.alvinex.FileListActivity;
import com.duokelike.box.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends BaseItemHandler {

    public final Context context;

    public CategoryAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    @Override
    public String getName(CheckableItem checkableItem) {
        Intrinsics.checkNotNullParameter(checkableItem, "item");
        // The same placeholder title is returned for every item.
        return "#TITLE";
    }

    @Override
    public void bindIcon(ImageView imageView, CheckableItem checkableItem) {
        Intrinsics.checkNotNullParameter(checkableItem, "checkableItem");
        if (imageView != null) {
            // The item is cast to CacheInfo without a check, so only CacheInfo items may reach
            // this method; a null image view skips binding entirely.
            CacheInfo cacheInfo = (CacheInfo) checkableItem;
            int type = cacheInfo.type;
            // The image icon is the default: type 5 and every type other than 6, 7 and 8 keep it,
            // while 6 maps to the emoji icon, 7 to the other-files icon and 8 to the applet icon.
            int iconRes = R.drawable.ic_file_image;
            if (type != 5) {
                if (type != 6) {
                    if (type != 7) {
                        if (type == 8) {
                            iconRes = R.drawable.ic_wechat_applet;
                        }
                    } else {
                        iconRes = R.drawable.ic_file_other;
                    }
                } else {
                    iconRes = R.drawable.ic_file_emoji;
                }
            }
            imageView.setImageResource(iconRes);
        }
    }

    @Override
    public void bindViewModel(BaseViewModel baseViewModel) {
        // Nothing is bound here; only the null check runs.
        Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
    }

    @Override
    public void onItemClick(CheckableItem checkableItem) {
        // Items that are not CacheInfo, and categories with no child items, are ignored, so an
        // empty category opens nothing.
        if (checkableItem instanceof CacheInfo) {
            CacheInfo cacheInfo = (CacheInfo) checkableItem;
            if (cacheInfo.childItems.size() > 0) {
                // Types 5, 12, 13 and 14 all pass 5 as the first list parameter and differ only in
                // title; 7 passes 9, 4 passes 4, and 3 and 11 pass 3. Any other type does nothing.
                int type = cacheInfo.type;
                if (type == 5) {
                    // Each branch logs the same event name with a label for the category before
                    // starting the list screen.
                    Analytics2.logEvent(this.context, "click_whatsapp_list", "image");
                    FileListActivity.Companion.start(this.context, new FileListParams(5, R.string.wechat_type_image, CollectionsKt.listOf(checkableItem)));
                } else if (type == 12) {
                    Analytics2.logEvent(this.context, "click_whatsapp_list", "statuses");
                    FileListActivity.Companion.start(this.context, new FileListParams(5, R.string.whatsapp_status_photo, CollectionsKt.listOf(checkableItem)));
                } else if (type == 13) {
                    Analytics2.logEvent(this.context, "click_whatsapp_list", "profile");
                    FileListActivity.Companion.start(this.context, new FileListParams(5, R.string.whatsapp_profile_photo, CollectionsKt.listOf(checkableItem)));
                } else if (type == 14) {
                    Analytics2.logEvent(this.context, "click_whatsapp_list", "wallpaper");
                    FileListActivity.Companion.start(this.context, new FileListParams(5, R.string.whatsapp_wallpaper, CollectionsKt.listOf(checkableItem)));
                } else if (type == 7) {
                    Analytics2.logEvent(this.context, "click_whatsapp_list", "document");
                    FileListActivity.Companion.start(this.context, new FileListParams(9, R.string.whatsapp_documents, CollectionsKt.listOf(checkableItem)));
                } else if (type == 4) {
                    Analytics2.logEvent(this.context, "click_whatsapp_list", "video");
                    FileListActivity.Companion.start(this.context, new FileListParams(4, R.string.whatsapp_video, CollectionsKt.listOf(checkableItem)));
                } else if (type == 3) {
                    Analytics2.logEvent(this.context, "click_whatsapp_list", "audio");
                    FileListActivity.Companion.start(this.context, new FileListParams(3, R.string.audio, CollectionsKt.listOf(checkableItem)));
                } else if (type == 11) {
                    Analytics2.logEvent(this.context, "click_whatsapp_list", "voice");
                    FileListActivity.Companion.start(this.context, new FileListParams(3, R.string.whatsapp_voice_notes, CollectionsKt.listOf(checkableItem)));
                }
            }
        }
    }

    @Override
    public long getItemId(CheckableItem checkableItem) {
        Intrinsics.checkNotNullParameter(checkableItem, "item");
        // The id is the category type widened to long: type 7 gives id 7.
        return ((CacheInfo) checkableItem).type;
    }
}

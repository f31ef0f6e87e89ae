package unnamed;

import android.app.Activity;

import com.alvinex.FileListActivity;
import com.duokelike.box.R;

import kotlin.collections.CollectionsKt;

/**
 * The image cleaner's rows: a tap on an image group opens the file list of its images (the
 * group's type is the list's mode, its row title the list's title).
 */
public final class ImageItemHandler extends BaseItemHandler {

    private final Activity activity;

    public ImageItemHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(CheckableItem item) {
        // A tap on a row that is not a CacheInfo group does nothing.
        if (!(item instanceof CacheInfo)) {
            return;
        }
        int title;
        // Types 15 to 20 are the image groups; any other type opens nothing.
        switch (((CacheInfo) item).type) {
            case 15:
                title = R.string.image_camera2;
                break;
            case 16:
                title = R.string.image_screenshot2;
                break;
            case 17:
                title = R.string.image_pictures2;
                break;
            case 18:
                title = R.string.image_similar2;
                break;
            case 19:
                title = R.string.image_blurry2;
                break;
            case 20:
                title = R.string.image_hidden2;
                break;
            default:
                return;
        }
        // Only the tapped group is passed, so the list shows one page.
        FileListActivity.Companion.start(activity, new FileListParams(((CacheInfo) item).type, title, CollectionsKt.listOf(item)));
    }
}

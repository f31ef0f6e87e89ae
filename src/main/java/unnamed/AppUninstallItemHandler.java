package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app rows of the app manager and of the running apps: each app's name, the size of its
 * package files and its icon.
 */
public final class AppUninstallItemHandler extends BaseItemHandler {

    public final Context context;

    public AppUninstallItemHandler(Context context) {
        this.context = context;
    }

    @Override
    public String getName(CheckableItem item) {
        // The cast assumes every item given to this handler is an AppInfo; any other item throws
        // ClassCastException.
        return ((AppInfo) item).getName();
    }

    @Override
    public String getDescription(CheckableItem item) {
        return ResourceHelper.formatLongValue(((AppInfo) item).size);
    }

    @Override
    public long getSize(CheckableItem item) {
        return ((AppInfo) item).size;
    }

    @Override
    public void bindIcon(ImageView imageView, CheckableItem item) {
        // A row layout without an icon view gives null here, and that row gets no icon.
        if (imageView != null) {
            ImageLoader.INSTANCE.loadPackageIcon(context, ((AppInfo) item).getApkPackageName(), imageView);
        }
    }
}

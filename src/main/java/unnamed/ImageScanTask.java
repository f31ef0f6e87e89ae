package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The image cleaner's scan (task 14): ImageScanner.scanImages sorted into the image groups of a
 * MediaCategories, each with its files and their total size.
 */
public final class ImageScanTask extends BaseTask {

    public ImageScanTask() {
        super(14, "");
    }

    /**
     * Scans in the background. With load, the categories go to onLoadResult and then to
     * onCleanFinished; without it, only to onCleanFinished.
     */
    public void start(Callback2 callback, boolean load) {
        Function0<Object> work = this::scan;
        if (load) {
            // With load, the result reaches both onLoadResult and onCleanFinished.
            executeForResult(callback, work);
        } else {
            execute(callback, work);
        }
    }

    private Object scan() {
        HashMap<String, List<FileBean>> found = ImageScanner.scanImages(context);
        MediaCategories categories = new MediaCategories();
        // The scan's keys: c camera, s screenshot, p picture, ss similar, b blurry, h hidden.
        fill(categories.camera, found.get("c"));
        fill(categories.screenshot, found.get("s"));
        fill(categories.picture, found.get("p"));
        fill(categories.similar, found.get("ss"));
        fill(categories.blurry, found.get("b"));
        fill(categories.hidden, found.get("h"));
        return categories;
    }

    private static void fill(CacheInfo group, List<FileBean> files) {
        // A key that the scan lacks passes null here for that group.
        group.childItems = files;
        group.fileSize = ImageScanner.totalSizeOfFiles(files);
    }
}

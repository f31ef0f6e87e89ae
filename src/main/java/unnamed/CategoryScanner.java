/*
 * Builds a categorized inventory of files and returns it as a SlotConfig. scanCaches drives the
 * work in a fixed order: scanFiles fills a fresh categoryInfo from a FileScanner walk of
 * Android/data, from FileListProvider and from AppScanner entries, then sortCategories orders each
 * bucket by descending size. Files are routed by a numeric type code into image, video, audio,
 * document, zip, apk or other buckets, and each bucket keeps a running byte total next to its
 * items. load runs scanCaches through the base task's executeForResult and delivers the result to
 * a callback.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 文件分类器
 *
 */
public final class CategoryScanner extends BaseTask {

    /**
     * Result shared by every step and mutated in place; scanFiles replaces it, so a reference
     * taken before a scan does not see the new results.
     */
    public SlotConfig categoryInfo = new SlotConfig();

    public CategoryScanner() {
        super(13, "");
    }

    // 第一步：扫描文件
    public final void scanFiles() {
        // Starting from an empty result keeps repeated scans from piling up items and byte totals
        // from earlier runs.
        categoryInfo = new SlotConfig();
        if (PermissionHelper.hasStoragePermission(context)) {
            String path = null;
            // When there is no external directory, path stays null, which TextUtils.isEmpty treats
            // as empty, so the walk is skipped.
            File dir = Environment.getExternalStorageDirectory();
            if (null != dir) {
                path = dir.getAbsolutePath() + "/Android/data/";
            }
            if (!TextUtils.isEmpty(path)) {
                // Each file the walk reports goes through onFileFound into addFile; the directory
                // callback does nothing.
                FileScanner.INSTANCE.scan(path, 0, 4, new FileScanner.ScanListener() {
                    @Override
                    public void onDirectory(int depth, String path) {
                    }

                    @Override
                    public void onFile(int depth, String parentPath, File file) {
                        CategoryScanner.onFileFound(CategoryScanner.this, depth, parentPath, file);
                    }
                });
            }
        }

        // No de-duplication happens across the three sources: the same path from two sources
        // becomes two entries and its size is added twice.
        List<FileBean> fileBeanList = FileListProvider.getAllExternalFiles();
        for (int i = 0, n = fileBeanList.size(); i < n; i++) {
            FileBean fileBean = fileBeanList.get(i);
            categorize(fileBean);
        }
        // Fails fast on a null context before AppScanner uses it.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        List<CacheEntry> cacheEntries = AppScanner.INSTANCE.loadEntries(context);
        for (int j = 0, m = cacheEntries.size(); j < m; j++) {
            if (!TextUtils.isEmpty(cacheEntries.get(j).getPath())) {
                // AppScanner entries always land in the audio bucket with type code 3, with no
                // SizeChecker test or type lookup; only entries with an empty path are skipped.
                categoryInfo.audioInfo.childItems.add(
                        new FileBean(cacheEntries.get(j).getPath(),
                                cacheEntries.get(j).getSize(),
                                cacheEntries.get(j).getModifiedTime(),
                                3));
                categoryInfo.audioInfo.fileSize += cacheEntries.get(j).getSize();
            }
        }
        // 无法访问存储时放入一个未选中的占位条目
        if (!PermissionHelper.hasStoragePermission(context)) {
            // Runs after every source has been read; the placeholder bucket total is forced to
            // zero and its single entry starts unchecked.
            categoryInfo.placeholderInfo.fileSize = 0;
            FileBean placeholder = new FileBean("**********");
            placeholder.checked = false;
            categoryInfo.placeholderInfo.childItems.add(placeholder);
        }
    }

    /**
     * Static bridge that lets the anonymous walk listener reach the instance's addFile.
     */
    public static final void onFileFound(CategoryScanner scanner, int depth, String parentPath, File file) {
        scanner.addFile(depth, parentPath, file);
    }

    /**
     * Callback must not be null; the value handed back through executeForResult is whatever
     * scanCaches returns, the populated categoryInfo.
     */
    public void load(final Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        super.executeForResult(callback, () -> CategoryScanner.scanCaches(this));
    }

    /**
     * Entry point for File objects from the walk. Null files, empty absolute paths and sizes
     * rejected by SizeChecker are dropped; the type code comes from FileBean's own constructor,
     * unlike categorize, which resolves it from the path.
     */
    public final void addFile(int depth, String parentPath, File file) {
        if (null == file) {
            return;
        }
        if (TextUtils.isEmpty(file.getAbsolutePath())) {
            return;
        }
        if (!SizeChecker.isValidSize(file.length())) {
            return;
        }
        FileBean fileBean = new FileBean(file);
        // Codes map to buckets as the inline labels say; any unlisted code, for example 7, falls
        // into the other bucket.
        switch (fileBean.fileType) {
            case 5: //图片
                categoryInfo.imageInfo.childItems.add(fileBean);
                categoryInfo.imageInfo.fileSize += fileBean.size;
                break;
            case 4: //视频
                categoryInfo.videoInfo.childItems.add(fileBean);
                categoryInfo.videoInfo.fileSize += fileBean.size;
                break;
            case 3: //音乐
                categoryInfo.audioInfo.childItems.add(fileBean);
                categoryInfo.audioInfo.fileSize += fileBean.size;
                break;
            case 9: //文档
                categoryInfo.documentInfo.childItems.add(fileBean);
                categoryInfo.documentInfo.fileSize += fileBean.size;
                break;
            case 2: //压缩文件
                categoryInfo.zipInfo.childItems.add(fileBean);
                categoryInfo.zipInfo.fileSize += fileBean.size;
                break;
            case 1: //应用安装包
                categoryInfo.apkInfo.childItems.add(fileBean);
                categoryInfo.apkInfo.fileSize += fileBean.size;
                break;
            default: //其他文件
                categoryInfo.otherInfo.childItems.add(fileBean);
                categoryInfo.otherInfo.fileSize += fileBean.size;
                break;
        }
    }

    /**
     * Orders larger files first: with a.size 10 and b.size 20 it returns 1, so b sorts ahead of a;
     * equal sizes give 0.
     */
    public static final int compareImageSize(FileBean a, FileBean b) {
        // Comparing rather than subtracting keeps the result within -1..1 without narrowing a long
        // difference to int.
        return (b.size > a.size) ? 1 : ((b.size == a.size) ? 0 : -1);
    }

    /**
     * Same descending-by-size rule as compareImageSize; each of the seven sorted buckets has its
     * own copy.
     */
    public static final int compareVideoSize(FileBean a, FileBean b) {
        return (b.size > a.size) ? 1 : ((b.size == a.size) ? 0 : -1);
    }

    public static final int compareApkSize(FileBean a, FileBean b) {
        return (b.size > a.size) ? 1 : ((b.size == a.size) ? 0 : -1);
    }

    public static final int compareDocumentSize(FileBean a, FileBean b) {
        return (b.size > a.size) ? 1 : ((b.size == a.size) ? 0 : -1);
    }

    public static final int compareZipSize(FileBean a, FileBean b) {
        return (b.size > a.size) ? 1 : ((b.size == a.size) ? 0 : -1);
    }

    public static final int compareAudioSize(FileBean a, FileBean b) {
        return (b.size > a.size) ? 1 : ((b.size == a.size) ? 0 : -1);
    }

    public static final int compareOtherSize(FileBean a, FileBean b) {
        return (b.size > a.size) ? 1 : ((b.size == a.size) ? 0 : -1);
    }

    // 第二步：将文件分类
    public final void categorize(FileBean fileBean) {
        if (null == fileBean) {
            return;
        }
        if (TextUtils.isEmpty(fileBean.path)) {
            return;
        }
        if (!SizeChecker.isValidSize(fileBean.size)) {
            return;
        }
        fileBean.fileType = FileTypeResolver.getFileType(fileBean.path);
        switch (fileBean.fileType) {
            case 5: //图片
                categoryInfo.imageInfo.childItems.add(fileBean);
                categoryInfo.imageInfo.fileSize += fileBean.size;
                break;
            case 4: //视频
                categoryInfo.videoInfo.childItems.add(fileBean);
                categoryInfo.videoInfo.fileSize += fileBean.size;
                break;
            case 3: //音乐
                categoryInfo.audioInfo.childItems.add(fileBean);
                categoryInfo.audioInfo.fileSize += fileBean.size;
                break;
            case 9: //文档
                categoryInfo.documentInfo.childItems.add(fileBean);
                categoryInfo.documentInfo.fileSize += fileBean.size;
                break;
            case 2: //压缩文件
                categoryInfo.zipInfo.childItems.add(fileBean);
                categoryInfo.zipInfo.fileSize += fileBean.size;
                break;
            case 1: //应用安装包
                categoryInfo.apkInfo.childItems.add(fileBean);
                categoryInfo.apkInfo.fileSize += fileBean.size;
                break;
            default: //其他文件
                categoryInfo.otherInfo.childItems.add(fileBean);
                categoryInfo.otherInfo.fileSize += fileBean.size;
                break;
        }
    }

    // 第三步：排序分类后的文件
    public final void sortCategories() {
        List<FileBean> imageList = categoryInfo.imageInfo.childItems;
        if (null != imageList && imageList.size() > 0) {
            Intrinsics.checkNotNullExpressionValue(imageList, "cacheCategoryInfo.imageInfo.childItems");
            // sortWith is a stable sort, so files of equal size keep the order in which they were
            // added.
            CollectionsKt.sortWith(imageList, CategoryScanner::compareImageSize);
        }
        List<FileBean> videoList = categoryInfo.videoInfo.childItems;
        if (null != videoList && videoList.size() > 0) {
            Intrinsics.checkNotNullExpressionValue(videoList, "cacheCategoryInfo.videoInfo.childItems");
            CollectionsKt.sortWith(videoList, CategoryScanner::compareVideoSize);
        }
        List<FileBean> apkList = categoryInfo.apkInfo.childItems;
        if (null != apkList && apkList.size() > 0) {
            Intrinsics.checkNotNullExpressionValue(apkList, "cacheCategoryInfo.apkInfo.childItems");
            CollectionsKt.sortWith(apkList, CategoryScanner::compareApkSize);
        }
        List<FileBean> documentList = categoryInfo.documentInfo.childItems;
        if (null != documentList && documentList.size() > 0) {
            Intrinsics.checkNotNullExpressionValue(documentList, "cacheCategoryInfo.documentInfo.childItems");
            CollectionsKt.sortWith(documentList, CategoryScanner::compareDocumentSize);
        }
        List<FileBean> zipList = categoryInfo.zipInfo.childItems;
        if (null != zipList && zipList.size() > 0) {
            Intrinsics.checkNotNullExpressionValue(zipList, "cacheCategoryInfo.zipInfo.childItems");
            CollectionsKt.sortWith(zipList, CategoryScanner::compareZipSize);
        }
        List<FileBean> audioList = categoryInfo.audioInfo.childItems;
        if (null != audioList && audioList.size() > 0) {
            Intrinsics.checkNotNullExpressionValue(audioList, "cacheCategoryInfo.audioInfo.childItems");
            CollectionsKt.sortWith(audioList, CategoryScanner::compareAudioSize);
        }
        List<FileBean> otherList = categoryInfo.otherInfo.childItems;
        if (null != otherList && otherList.size() > 0) {
            Intrinsics.checkNotNullExpressionValue(otherList, "cacheCategoryInfo.otherInfo.childItems");
            CollectionsKt.sortWith(otherList, CategoryScanner::compareOtherSize);
        }
    }

    /**
     * Runs the whole pipeline synchronously on the calling thread, scan then sort, and returns
     * categoryInfo as the task result.
     */
    public static final Object scanCaches(CategoryScanner scanner) {
        Intrinsics.checkNotNullParameter(scanner, "scanner");

        scanner.scanFiles();
        scanner.sortCategories();

        // Logged only once scanning and sorting have finished, so an exception in either step
        // means no event is recorded.
        Analytics.INSTANCE.logEvent(AppConfig.scanEvent);

        return scanner.categoryInfo;
    }
}

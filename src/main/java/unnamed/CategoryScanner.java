package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

/**
 * 文件分类器
 *
 */
public final class CategoryScanner extends BaseTask {

    public SlotConfig categoryInfo = new SlotConfig();

    public CategoryScanner() {
        super(13, "");
    }

    // 第一步：扫描文件
    public final void scanFiles() {
        // Starts from a fresh SlotConfig so a repeated scan never adds to totals from an earlier
        // run.
        categoryInfo = new SlotConfig();
        if (StorageChecker.hasAccess(context)) {
            String path = null;
            File dir = Environment.getExternalStorageDirectory();
            if (null != dir) {
                // Only the Android/data tree is walked here, with depth arguments 0 and 4 passed
                // to the scanner.
                path = Preconditions2.stringPlus(dir.getAbsolutePath(), "/Android/data/");
            }
            if (!TextUtils.isEmpty(path)) {
                FileScanner.INSTANCE.scan(path, 0, 4, new FileScanner.ScanListener() {
                    @Override
                    public void onDirectory(int maxDepth, String path) {
                    }

                    @Override
                    public void onFile(int maxDepth, String path, File file) {
                        CategoryScanner.onFileFound(CategoryScanner.this, maxDepth, path, file);
                    }
                });
            }
        }

        // External files from the provider go through categorize, which resolves their type from
        // the path.
        List<FileBean> fileBeanList = FileListProvider.getAllExternalFiles();
        for (int i = 0, n = fileBeanList.size(); i < n; i++) {
            FileBean fileBean = fileBeanList.get(i);
            categorize(fileBean);
        }
        AppScanner appScanner = AppScanner.INSTANCE;
        Context context = CategoryScanner.this.context;
        Preconditions2.checkNotNullExpressionValue(context, "context");
        // Cache entries with a non-empty path are all counted as type 3 (audio), whatever their
        // extension.
        List<CacheEntry> cacheEntries = appScanner.loadEntries(context);
        for (int j = 0, m = cacheEntries.size(); j < m; j++) {
            if (!TextUtils.isEmpty(cacheEntries.get(j).getPath())) {
                categoryInfo.audioInfo.dataList.add(
                        new FileBean(cacheEntries.get(j).getPath(),
                                cacheEntries.get(j).getSize(),
                                cacheEntries.get(j).getModifiedTime(),
                                3));
                categoryInfo.audioInfo.totalSize += cacheEntries.get(j).getSize();
            }
        }
        // 无法访问存储时放入一个未选中的占位条目
        if (!StorageChecker.hasAccess(context)) {
            categoryInfo.placeholderInfo.totalSize = 0;
            CheckableItem checkableItem = new FileBean("**********");
            checkableItem.checked = (false);
            ((List) categoryInfo.placeholderInfo.dataList).add(checkableItem);
        }
    }

    /**
     * Static bridge so the anonymous scan listener can reach the instance method addFile.
     */
    public static final void onFileFound(CategoryScanner this_, int maxDepth, String path, File file) {
        this_.addFile(maxDepth, path, file);
    }

    public void load(final Callback2 iBaseCallback) {
        Preconditions2.checkNotNullParameter(iBaseCallback, "iBaseCallback");
        super.submit(iBaseCallback, () -> CategoryScanner.scanCaches(this));
    }

    /**
     * Skips null files, empty paths and sizes rejected by SizeChecker; the fileType already set on
     * the new FileBean picks the bucket.
     */
    public final void addFile(int user, String str, File file) {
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
        switch (fileBean.fileType) {
            case 5: //图片
                categoryInfo.imageInfo.dataList.add(fileBean);
                categoryInfo.imageInfo.totalSize += fileBean.size;
                break;
            case 4: //视频
                categoryInfo.videoInfo.dataList.add(fileBean);
                categoryInfo.videoInfo.totalSize += fileBean.size;
                break;
            case 3: //音乐
                categoryInfo.audioInfo.dataList.add(fileBean);
                categoryInfo.audioInfo.totalSize += fileBean.size;
                break;
            case 9: //文档
                categoryInfo.documentInfo.dataList.add(fileBean);
                categoryInfo.documentInfo.totalSize += fileBean.size;
                break;
            case 2: //压缩文件
                categoryInfo.zipInfo.dataList.add(fileBean);
                categoryInfo.zipInfo.totalSize += fileBean.size;
                break;
            case 1: //应用安装包
                categoryInfo.apkInfo.dataList.add(fileBean);
                categoryInfo.apkInfo.totalSize += fileBean.size;
                break;
            default: //其他文件
                categoryInfo.otherInfo.dataList.add(fileBean);
                categoryInfo.otherInfo.totalSize += fileBean.size;
                break;
        }
    }

    /**
     * Orders by size descending: a bigger b gives 1, so b sorts before a. Sizes 10 and 30 sort as
     * 30, 10.
     */
    public static final int compareImageSize(FileBean a, FileBean b) {
        return (b.size > a.size) ? 1 : ((b.size == a.size) ? 0 : -1);
    }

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
                categoryInfo.imageInfo.dataList.add(fileBean);
                categoryInfo.imageInfo.totalSize += fileBean.size;
                break;
            case 4: //视频
                categoryInfo.videoInfo.dataList.add(fileBean);
                categoryInfo.videoInfo.totalSize += fileBean.size;
                break;
            case 3: //音乐
                categoryInfo.audioInfo.dataList.add(fileBean);
                categoryInfo.audioInfo.totalSize += fileBean.size;
                break;
            case 9: //文档
                categoryInfo.documentInfo.dataList.add(fileBean);
                categoryInfo.documentInfo.totalSize += fileBean.size;
                break;
            case 2: //压缩文件
                categoryInfo.zipInfo.dataList.add(fileBean);
                categoryInfo.zipInfo.totalSize += fileBean.size;
                break;
            case 1: //应用安装包
                categoryInfo.apkInfo.dataList.add(fileBean);
                categoryInfo.apkInfo.totalSize += fileBean.size;
                break;
            default: //其他文件
                categoryInfo.otherInfo.dataList.add(fileBean);
                categoryInfo.otherInfo.totalSize += fileBean.size;
                break;
        }
    }

    // 第三步：排序分类后的文件
    public final void sortCategories() {
        List<FileBean> imageList = categoryInfo.imageInfo.dataList;
        if (null != imageList && imageList.size() > 0) {
            List<FileBean> imageList2 = categoryInfo.imageInfo.dataList;
            Preconditions2.checkNotNullExpressionValue(imageList2, "cacheCategoryInfo.imageInfo.dataList");
            CollectionHelper.sortWith(imageList2, CategoryScanner::compareImageSize);
        }
        List<FileBean> videoList = categoryInfo.videoInfo.dataList;
        if (null != videoList && videoList.size() > 0) {
            List<FileBean> videoList2 = categoryInfo.videoInfo.dataList;
            Preconditions2.checkNotNullExpressionValue(videoList2, "cacheCategoryInfo.videoInfo.dataList");
            CollectionHelper.sortWith(videoList2, CategoryScanner::compareVideoSize);
        }
        List<FileBean> apkList = categoryInfo.apkInfo.dataList;
        if (null != apkList && apkList.size() > 0) {
            List<FileBean> apkList2 = categoryInfo.apkInfo.dataList;
            Preconditions2.checkNotNullExpressionValue(apkList2, "cacheCategoryInfo.apkInfo.dataList");
            CollectionHelper.sortWith(apkList2, CategoryScanner::compareApkSize);
        }
        List<FileBean> documentList = categoryInfo.documentInfo.dataList;
        if (null != documentList && documentList.size() > 0) {
            List<FileBean> documentList2 = categoryInfo.documentInfo.dataList;
            Preconditions2.checkNotNullExpressionValue(documentList2, "cacheCategoryInfo.documentInfo.dataList");
            CollectionHelper.sortWith(documentList2, CategoryScanner::compareDocumentSize);
        }
        List<FileBean> zipList = categoryInfo.zipInfo.dataList;
        if (null != zipList && zipList.size() > 0) {
            List<FileBean> zipList2 = categoryInfo.zipInfo.dataList;
            Preconditions2.checkNotNullExpressionValue(zipList2, "cacheCategoryInfo.zipInfo.dataList");
            CollectionHelper.sortWith(zipList2, CategoryScanner::compareZipSize);
        }
        List<FileBean> audioList = categoryInfo.audioInfo.dataList;
        if (null != audioList && audioList.size() > 0) {
            List<FileBean> audioList2 = categoryInfo.audioInfo.dataList;
            Preconditions2.checkNotNullExpressionValue(audioList2, "cacheCategoryInfo.audioInfo.dataList");
            CollectionHelper.sortWith(audioList2, CategoryScanner::compareAudioSize);
        }
        List<FileBean> otherList = categoryInfo.otherInfo.dataList;
        if (null != otherList && otherList.size() > 0) {
            List<FileBean> otherList2 = categoryInfo.otherInfo.dataList;
            Preconditions2.checkNotNullExpressionValue(otherList2, "cacheCategoryInfo.otherInfo.dataList");
            CollectionHelper.sortWith(otherList2, CategoryScanner::compareOtherSize);
        }
    }

    /**
     * Runs on the task from load: scan, then sort, then report, returning the filled categoryInfo
     * as the task result.
     */
    public static final Object scanCaches(CategoryScanner this_) {
        Preconditions2.checkNotNullParameter(this_, "this$0");

        this_.scanFiles();
        this_.sortCategories();

        Analytics.INSTANCE.report(AppConfig.reportKey);

        return this_.categoryInfo;
    }
}

package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Scans the WhatsApp media folder into per-category file lists and totals.
 */
public final class MediaScanCommand extends BaseTask {
    public MediaCategories categories = new MediaCategories();

    public MediaScanCommand() {
        super(10, "");
    }

    public void save(Callback2 callback, Object object) {
        Preconditions2.requireNonNull(callback, "iBaseCallback");
        Preconditions2.requireNonNull(object, "object");
        super.runAsync(callback, () -> saveList(object, this));
    }

    public void loadAsync(Callback2 callback) {

        Preconditions2.requireNonNull(callback, "iBaseCallback");
        super.runSync(callback, () -> loadCategories(this));
    }

    public final void scanStorage() {
        // A fresh container per scan keeps earlier results from being counted twice.
        categories = new MediaCategories();
        System.currentTimeMillis();
        File sdcardDir = Environment.getExternalStorageDirectory();
        // Without external storage the path is null and the scan stops, leaving the categories
        // empty.
        String sdCardPath = sdcardDir != null ? Preconditions2.stringPlus(sdcardDir.getAbsolutePath(), "/WhatsApp/Media/") : null;
        if (TextUtils.isEmpty(sdCardPath)) {
            return;
        }
        // Scans from depth 0 to depth 3 below the media folder.
        FileScanner.INSTANCE.scan(sdCardPath, 0, 3, new FileScanner.ScanListener() {
            @Override
            public void onFile(int i, String path, File file) {
                // Files without a path are skipped.
                if (path == null) {
                    return;
                }

                String Name = path;
                // Categories are tested in this order and the first folder name found in the path
                // wins, so a file counts in one category at most. Files matching none are ignored.
                if (TextSearch.contains(Name, "WhatsApp Documents", false, 2, null)) {
                    FileBean docFile = new FileBean(file);
                    // The type code marks the category on the bean; documents use 9.
                    docFile.type = 9;
                    getCategories(MediaScanCommand.this).documents.files.add(docFile);
                    // The total size grows with every file added, so it always equals the sum of
                    // the list.
                    getCategories(MediaScanCommand.this).documents.totalSize += docFile.size;

                } else if (TextSearch.contains(Name, "WhatsApp Audio", false, 2, null)) {
                    FileBean audioFile = new FileBean(file);
                    audioFile.type = 3;
                    getCategories(MediaScanCommand.this).audio.files.add(audioFile);
                    getCategories(MediaScanCommand.this).audio.totalSize += audioFile.size;

                } else if (TextSearch.contains(Name, "WhatsApp Video", false, 2, null)) {
                    FileBean videoFile = new FileBean(file);
                    videoFile.type = 4;
                    getCategories(MediaScanCommand.this).videos.files.add(videoFile);
                    getCategories(MediaScanCommand.this).videos.totalSize += videoFile.size;

                } else if (TextSearch.contains(Name, "WhatsApp Voice Notes", false, 2, null)) {
                    FileBean voiceFile = new FileBean(file);
                    voiceFile.type = 11;
                    getCategories(MediaScanCommand.this).voiceNotes.files.add(voiceFile);
                    getCategories(MediaScanCommand.this).voiceNotes.totalSize += voiceFile.size;

                } else if (TextSearch.contains(Name, "WhatsApp Images", false, 2, null)) {
                    FileBean imageFile = new FileBean(file);
                    imageFile.type = 5;
                    getCategories(MediaScanCommand.this).images.files.add(imageFile);
                    getCategories(MediaScanCommand.this).images.totalSize += imageFile.size;

                } else if (TextSearch.contains(Name, ".Statuses", false, 2, null)) {
                    FileBean statusFile = new FileBean(file);
                    statusFile.type = 12;
                    getCategories(MediaScanCommand.this).statuses.files.add(statusFile);
                    getCategories(MediaScanCommand.this).statuses.totalSize += statusFile.size;

                } else if (TextSearch.contains(Name, "WhatsApp Profile Photo", false, 2, null)) {
                    FileBean profileFile = new FileBean(file);
                    profileFile.type = 13;
                    getCategories(MediaScanCommand.this).profilePhotos.files.add(profileFile);
                    getCategories(MediaScanCommand.this).profilePhotos.totalSize += profileFile.size;
                } else if (TextSearch.contains(Name, "WallPaper", false, 2, null)) {
                    FileBean wallpaperFile = new FileBean(file);
                    wallpaperFile.type = 14;
                    getCategories(MediaScanCommand.this).wallpapers.files.add(wallpaperFile);
                    getCategories(MediaScanCommand.this).wallpapers.totalSize += wallpaperFile.size;
                }
            }

            @Override
            public void onDirectory(int depth, String path) {

            }
        });
    }

    // Each category is sorted newest first
    public final void sortCategories() {
        List<FileBean> images = categories.images.files;
        // Empty or null lists are not sorted.
        if (images != null && images.size() > 0) {
            Collections.sort(categories.images.files, MediaScanCommand::compareImages);
        }
        List<FileBean> videos = categories.videos.files;
        if (videos != null && videos.size() > 0) {
            Collections.sort(categories.videos.files, MediaScanCommand::compareVideos);
        }
        List<FileBean> audio = categories.audio.files;
        if (audio != null && audio.size() > 0) {
            Collections.sort(categories.audio.files, MediaScanCommand::compareAudio);
        }
        List<FileBean> voiceNotes = categories.voiceNotes.files;
        if (voiceNotes != null && voiceNotes.size() > 0) {
            Collections.sort(categories.voiceNotes.files, MediaScanCommand::compareVoiceNotes);
        }
        List<FileBean> documents = categories.documents.files;
        if (documents != null && documents.size() > 0) {
            Collections.sort(categories.documents.files, MediaScanCommand::compareDocuments);
        }
        List<FileBean> statuses = categories.statuses.files;
        if (statuses != null && statuses.size() > 0) {
            Collections.sort(categories.statuses.files, MediaScanCommand::compareStatuses);
        }
        List<FileBean> profilePhotos = categories.profilePhotos.files;
        if (profilePhotos != null && profilePhotos.size() > 0) {
            Collections.sort(categories.profilePhotos.files, MediaScanCommand::compareProfilePhotos);
        }
        List<FileBean> wallpapers = categories.wallpapers.files;
        if (wallpapers != null && wallpapers.size() > 0) {
            Collections.sort(categories.wallpapers.files, MediaScanCommand::compareWallpapers);
        }
    }

    /**
     * Scans, then sorts, then in test mode adds one test entry of the configured size to the other
     * category.
     */
    public static final Object loadCategories(MediaScanCommand command) {
        Preconditions2.requireNonNull(command, "this$0");
        command.scanStorage();
        command.sortCategories();
        if (FeatureFlags.isTestMode()) {
            FileBean testFile = new FileBean("test");
            testFile.size = FeatureFlags.getTestSize();
            command.categories.other.files.add(testFile);
            // The other total is set to the test size, not added to it.
            command.categories.other.totalSize = testFile.size;
        }

        // The scan event is logged after the categories are complete.
        Analytics.INSTANCE.logEvent(AppConfig.EVENT_SCAN);

        return command.categories;
    }

    /**
     * Orders newer files first: if the second file was modified later it sorts before the first.
     * Equal times keep their relative order, since the sort is stable.
     */
    public static final int compareImages(FileBean fileBean, FileBean fileBean2) {
        long that = fileBean2.lastModified;
        long thiz = fileBean.lastModified;
        if (that > thiz) {
            return 1;
        } else if (that == thiz) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Same newest-first order as images.
     */
    public static final int compareVideos(FileBean fileBean, FileBean fileBean2) {
        long that = fileBean2.lastModified;
        long thiz = fileBean.lastModified;
        if (that > thiz) {
            return 1;
        } else if (that == thiz) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Same newest-first order as images.
     */
    public static final int compareStatuses(FileBean fileBean, FileBean fileBean2) {
        long that = fileBean2.lastModified;
        long thiz = fileBean.lastModified;
        if (that > thiz) {
            return 1;
        } else if (that == thiz) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Same newest-first order as images.
     */
    public static final int compareAudio(FileBean fileBean, FileBean fileBean2) {
        long that = fileBean2.lastModified;
        long thiz = fileBean.lastModified;
        if (that > thiz) {
            return 1;
        } else if (that == thiz) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Same newest-first order as images.
     */
    public static final int compareProfilePhotos(FileBean fileBean, FileBean fileBean2) {
        long that = fileBean2.lastModified;
        long thiz = fileBean.lastModified;
        if (that > thiz) {
            return 1;
        } else if (that == thiz) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Same newest-first order as images.
     */
    public static final int compareVoiceNotes(FileBean fileBean, FileBean fileBean2) {
        long that = fileBean2.lastModified;
        long thiz = fileBean.lastModified;
        if (that > thiz) {
            return 1;
        } else if (that == thiz) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Same newest-first order as images.
     */
    public static final int compareWallpapers(FileBean fileBean, FileBean fileBean2) {
        long that = fileBean2.lastModified;
        long thiz = fileBean.lastModified;
        if (that > thiz) {
            return 1;
        } else if (that == thiz) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Same newest-first order as images.
     */
    public static final int compareDocuments(FileBean fileBean, FileBean fileBean2) {
        long that = fileBean2.lastModified;
        long thiz = fileBean.lastModified;
        if (that > thiz) {
            return 1;
        } else if (that == thiz) {
            return 0;
        } else {
            return -1;
        }
    }

    public static final MediaCategories getCategories(MediaScanCommand appCategoryCommand) {
        return appCategoryCommand.categories;
    }

    public static final Object saveList(Object object, MediaScanCommand command) {
        Preconditions2.requireNonNull(object, "$object");
        Preconditions2.requireNonNull(command, "this$0");
        // Only a list is saved; any other object is skipped, but the event is still logged.
        if (object instanceof List) {
            FileListProvider.save((List) object, command.context);
        }
        Analytics.INSTANCE.logEvent(10);
        return null;
    }

}

/*
 * Scans a fixed media folder under external storage and puts each reported file into a category
 * bucket chosen by a path substring, adding the file's size to that bucket's total. loadAsync
 * hands loadCategories to BaseTask's executeForResult, which runs a fresh scan, a newest-first
 * sort, an optional test entry and an analytics event, then returns the categories object. save
 * passes saveList to execute, which stores a list through FileListProvider. Each scan replaces the
 * categories field, and the scan listener reads it through getCategories, so sorting only makes
 * sense after scanStorage.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaScanCommand extends BaseTask {
    /**
     * Replaced by each scanStorage call, so a reference taken earlier keeps the old buckets.
     */
    public MediaCategories categories = new MediaCategories();

    public MediaScanCommand() {
        super(10, "");
    }

    /**
     * The object is only saved when it is a List, yet event 10 is logged either way.
     */
    public void save(Callback2 callback, Object object) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(object, "object");
        super.execute(callback, () -> saveList(object, this));
    }

    public void loadAsync(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The categories object from loadCategories is the value given to executeForResult.
        super.executeForResult(callback, () -> loadCategories(this));
    }

    public final void scanStorage() {
        // Starting from an empty instance stops files from an earlier scan being counted twice; if
        // the path check below returns early, this empty instance is what remains.
        categories = new MediaCategories();
        File sdcardDir = Environment.getExternalStorageDirectory();
        // The path is null only when the storage directory is null; otherwise it ends with a
        // slash.
        String sdCardPath = sdcardDir != null ? sdcardDir.getAbsolutePath() + "/WhatsApp/Media/" : null;
        if (TextUtils.isEmpty(sdCardPath)) {
            return;
        }
        // Files arrive through onFile and are bucketed; directories reach onDirectory, which does
        // nothing, so empty folders leave no trace.
        FileScanner.INSTANCE.scan(sdCardPath, 0, 3, new FileScanner.ScanListener() {
            @Override
            public void onFile(int depth, String path, File file) {
                // A file with a null path is skipped, neither listed nor counted.
                if (path == null) {
                    return;
                }

                // Matching is case-sensitive and the first matching marker wins, so a path holding
                // two markers lands only in the earlier bucket, and a path holding none is
                // dropped.
                if (StringsKt.contains(path, "WhatsApp Documents", false)) {
                    FileBean docFile = new FileBean(file);
                    docFile.type = 9;
                    getCategories(MediaScanCommand.this).documents.childItems.add(docFile);
                    // Sizes accumulate per bucket: files of 2000 and 500 bytes leave fileSize at
                    // 2500.
                    getCategories(MediaScanCommand.this).documents.fileSize += docFile.size;

                } else if (StringsKt.contains(path, "WhatsApp Audio", false)) {
                    FileBean audioFile = new FileBean(file);
                    audioFile.type = 3;
                    getCategories(MediaScanCommand.this).audio.childItems.add(audioFile);
                    getCategories(MediaScanCommand.this).audio.fileSize += audioFile.size;

                } else if (StringsKt.contains(path, "WhatsApp Video", false)) {
                    FileBean videoFile = new FileBean(file);
                    videoFile.type = 4;
                    getCategories(MediaScanCommand.this).videos.childItems.add(videoFile);
                    getCategories(MediaScanCommand.this).videos.fileSize += videoFile.size;

                } else if (StringsKt.contains(path, "WhatsApp Voice Notes", false)) {
                    FileBean voiceFile = new FileBean(file);
                    voiceFile.type = 11;
                    getCategories(MediaScanCommand.this).voiceNotes.childItems.add(voiceFile);
                    getCategories(MediaScanCommand.this).voiceNotes.fileSize += voiceFile.size;

                } else if (StringsKt.contains(path, "WhatsApp Images", false)) {
                    FileBean imageFile = new FileBean(file);
                    imageFile.type = 5;
                    getCategories(MediaScanCommand.this).images.childItems.add(imageFile);
                    getCategories(MediaScanCommand.this).images.fileSize += imageFile.size;

                } else if (StringsKt.contains(path, ".Statuses", false)) {
                    FileBean statusFile = new FileBean(file);
                    statusFile.type = 12;
                    getCategories(MediaScanCommand.this).statuses.childItems.add(statusFile);
                    getCategories(MediaScanCommand.this).statuses.fileSize += statusFile.size;

                } else if (StringsKt.contains(path, "WhatsApp Profile Photo", false)) {
                    FileBean profileFile = new FileBean(file);
                    profileFile.type = 13;
                    getCategories(MediaScanCommand.this).profilePhotos.childItems.add(profileFile);
                    getCategories(MediaScanCommand.this).profilePhotos.fileSize += profileFile.size;
                } else if (StringsKt.contains(path, "WallPaper", false)) {
                    FileBean wallpaperFile = new FileBean(file);
                    wallpaperFile.type = 14;
                    getCategories(MediaScanCommand.this).wallpapers.childItems.add(wallpaperFile);
                    getCategories(MediaScanCommand.this).wallpapers.fileSize += wallpaperFile.size;
                }
            }

            @Override
            public void onDirectory(int depth, String path) {

            }
        });
    }

    // Each category is sorted newest first
    public final void sortCategories() {
        List<FileBean> images = categories.images.childItems;
        // Null or empty lists are skipped; the other bucket is not sorted here.
        if (images != null && images.size() > 0) {
            // Collections.sort is stable, so files with equal timestamps keep the order the
            // scanner reported them in.
            Collections.sort(categories.images.childItems, MediaScanCommand::compareImages);
        }
        List<FileBean> videos = categories.videos.childItems;
        if (videos != null && videos.size() > 0) {
            Collections.sort(categories.videos.childItems, MediaScanCommand::compareVideos);
        }
        List<FileBean> audio = categories.audio.childItems;
        if (audio != null && audio.size() > 0) {
            Collections.sort(categories.audio.childItems, MediaScanCommand::compareAudio);
        }
        List<FileBean> voiceNotes = categories.voiceNotes.childItems;
        if (voiceNotes != null && voiceNotes.size() > 0) {
            Collections.sort(categories.voiceNotes.childItems, MediaScanCommand::compareVoiceNotes);
        }
        List<FileBean> documents = categories.documents.childItems;
        if (documents != null && documents.size() > 0) {
            Collections.sort(categories.documents.childItems, MediaScanCommand::compareDocuments);
        }
        List<FileBean> statuses = categories.statuses.childItems;
        if (statuses != null && statuses.size() > 0) {
            Collections.sort(categories.statuses.childItems, MediaScanCommand::compareStatuses);
        }
        List<FileBean> profilePhotos = categories.profilePhotos.childItems;
        if (profilePhotos != null && profilePhotos.size() > 0) {
            Collections.sort(categories.profilePhotos.childItems, MediaScanCommand::compareProfilePhotos);
        }
        List<FileBean> wallpapers = categories.wallpapers.childItems;
        if (wallpapers != null && wallpapers.size() > 0) {
            Collections.sort(categories.wallpapers.childItems, MediaScanCommand::compareWallpapers);
        }
    }

    /**
     * Runs synchronously on whatever thread invokes it; the scan must come before the sort because
     * sortCategories works on the instance scanStorage has just built.
     */
    public static final Object loadCategories(MediaScanCommand command) {
        Intrinsics.checkNotNullParameter(command, "command");
        command.scanStorage();
        command.sortCategories();
        // In test mode one named entry of the configured size goes into other, and fileSize is
        // assigned rather than added, so it equals that size.
        if (FeatureFlags.isTestMode()) {
            FileBean testFile = new FileBean("test");
            testFile.size = FeatureFlags.getTestSize();
            command.categories.other.childItems.add(testFile);
            command.categories.other.fileSize = testFile.size;
        }

        // Logged after every load, even when no files were found.
        Analytics.INSTANCE.logEvent(AppConfig.scanEvent);

        return command.categories;
    }

    /**
     * Reverses the natural order to put the newest first: times 100 and 200 give 1, so the 200
     * file leads; the branches avoid the overflow an int cast of the long difference could bring.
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
     * Same newest-first rule as compareImages, applied to videos.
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
     * Same newest-first rule, applied to statuses.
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
     * Same newest-first rule, applied to audio.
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
     * Same newest-first rule, applied to profile photos.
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
     * Same newest-first rule, applied to voice notes.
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
     * Same newest-first rule, applied to wallpapers.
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
     * Same newest-first rule, applied to documents.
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

    /**
     * Reads the field at call time, so the listener adds to the instance created by the current
     * scan.
     */
    public static final MediaCategories getCategories(MediaScanCommand command) {
        return command.categories;
    }

    /**
     * Non-List objects are ignored apart from the event; the method always returns null.
     */
    public static final Object saveList(Object object, MediaScanCommand command) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(command, "command");
        if (object instanceof List) {
            // Uses the context field inherited from BaseTask.
            FileListProvider.save((List) object, command.context);
        }
        Analytics.INSTANCE.logEvent(10);
        return null;
    }

}

/*
 * Scans device images and sorts them into groups stored under short string keys in the returned
 * map. MediaStore rows for JPEG and PNG go into screenshot, blurry, camera or picture, checked in
 * that order; a file-system walk adds hidden images when storage permission is granted; and a pass
 * over the date-sorted list pairs neighbouring near-duplicates into the similar group. A file can
 * appear both in its MediaStore group and in the similar group. The two sum helpers add up sizes
 * of lists.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageScanner {
    /**
     * Adds sizes into a long so many large files do not overflow an int; null or empty lists give
     * 0.
     */
    public static long totalSizeOfFiles(List<FileBean> list) {
        if (list == null) return 0;
        long size = 0;
        for (int i = 0; i < list.size(); i++) {
            size += list.get(i).size;
        }
        return size;
    }

    /**
     * Same sum over CacheEntry.getSize values, also 0 for null.
     */
    public static long totalSizeOfItems(List<CacheEntry> list) {
        if (list == null) return 0;
        long size = 0;
        for (int i = 0; i < list.size(); i++) {
            size += list.get(i).getSize();
        }
        return size;
    }

    /**
     * Two shots are similar when sizes differ by at most 102400 bytes and modification times are
     * close: within 600 seconds when both sit in the same kind of screenshots folder, else within
     * 2 seconds. For example, camera photos of 3,000,000 and 3,050,000 bytes taken 1 second apart
     * match; 3 seconds apart they do not.
     */
    public static boolean isSimilarShot(FileBean f1, FileBean f2) {
        boolean sizeSimilar = Math.abs(f1.size - f2.size) <= 100 * 1024;
        boolean dateSimilar;
        if ((f1.path.contains("DCIM/Screenshots") && f2.path.contains("DCIM/Screenshots")) || (f1.path.contains("Pictures/Screenshots") && f2.path.contains("Pictures/Screenshots"))) {
            dateSimilar = Math.abs(f1.dateModified - f2.dateModified) <= 10 * 60; // 10 minutes
        } else {
            dateSimilar = Math.abs(f1.dateModified - f2.dateModified) <= 2; // 2 seconds
        }
        return dateSimilar && sizeSimilar;
    }

    public static HashMap<String, List<FileBean>> scanImages(Context context) {
        List<FileBean> camera = new ArrayList<>();
        List<FileBean> screenshot = new ArrayList<>();
        List<FileBean> picture = new ArrayList<>();
        List<FileBean> similarShot = new ArrayList<>();
        List<FileBean> blurryImage = new ArrayList<>();
        List<FileBean> hiddenImage = new ArrayList<>();
        List<FileBean> allImages = new ArrayList<>();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT
        };
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"image/jpeg", "image/jpg", "image/png"};
        // Sorted by modification date descending, so images made close in time sit next to each
        // other for the similar pass below. A null cursor skips this part and leaves those four
        // groups empty.
        Cursor cursor = context.getApplicationContext().getContentResolver().query(contentUri, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                int modifyDate = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                // Starts as type 17, the picture type, and is retyped below when a more specific
                // group matches.
                FileBean fileBean = new FileBean(path, size, name, 17);
                fileBean.dateModified = modifyDate;
                allImages.add(fileBean);
                // Screenshot paths win over blurriness and blurriness over camera, so a blurry
                // screenshot lands in screenshots only.
                if (path.contains("DCIM/Screenshots") || path.contains("Pictures/Screenshots")) {
                    fileBean.type = 16;
                    screenshot.add(fileBean);
                } else if (isBlurry(width, height, size)) {
                    fileBean.type = 19;
                    blurryImage.add(fileBean);
                } else if (path.contains("DCIM/Camera")) {
                    fileBean.type = 15;
                    camera.add(fileBean);
                } else {
                    picture.add(fileBean);
                }
            }
            cursor.close();
        }
        // The external storage root with a trailing slash, or empty when there is none, in which
        // case the hidden-image walk is skipped.
        String phonePath = Environment.getExternalStorageDirectory() != null ? Environment.getExternalStorageDirectory().getAbsolutePath() + "/" : "";
        if (!TextUtils.isEmpty(phonePath)) {
            final boolean granted = PermissionHelper.hasStoragePermission(context);
            if (granted) {
                FileScanner.INSTANCE.scan(phonePath, 0, 4, new FileScanner.ScanListener() {
                    @Override
                    public void onFile(int depth, @Nullable String folder, @Nullable File file) {
                        // Any .jpg whose name starts with a dot counts as hidden wherever it is;
                        // other .jpg files count only inside an /Android/.Trash folder. Matching
                        // is case-sensitive, so ".JPG" is not caught.
                        if (file != null && !TextUtils.isEmpty(file.getName()) && file.getName().startsWith(".") && file.getName().endsWith(".jpg"))  {
                            FileBean fileBean = new FileBean(file);
                            fileBean.type = 20;
                            hiddenImage.add(fileBean);
                        } else if (!TextUtils.isEmpty(folder)) {
                            if (folder.contains("/Android/.Trash")) {
                                if (file != null && !TextUtils.isEmpty(file.getName()) && file.getName().endsWith(".jpg")) {
                                    FileBean fileBean = new FileBean(file);
                                    fileBean.type = 20;
                                    hiddenImage.add(fileBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onDirectory(int depth, @Nullable String folder) {
                    }
                });
            }
        }
        // The map holds the same list objects filled above; similarShot is still empty here and is
        // filled by the loop below through the same reference.
        HashMap<String, List<FileBean>> resultMap = new HashMap<>();
        resultMap.put("c", camera);
        resultMap.put("s", screenshot);
        resultMap.put("p", picture);
        resultMap.put("b", blurryImage);
        resultMap.put("h", hiddenImage);
        resultMap.put("ss", similarShot);
        // With fewer than 3 images no pairs are looked for, so two near-identical images alone are
        // never grouped.
        if (allImages.size() >= 3) {
            int i = 0;
            // Greedy pass over neighbours: a matching pair is added and both are skipped,
            // otherwise the window moves by one. With A, B, C where A matches B and B matches C,
            // only A and B are added.
            while (i < allImages.size()) {
                if (i == 0 && ImageScanner.isSimilarShot(allImages.get(0), allImages.get(1))) {
                    similarShot.add(allImages.get(0));
                    similarShot.add(allImages.get(1));
                    i+=2;
                }
                // Stops once fewer than two images remain to compare.
                if (i >= allImages.size() -1) {
                    break;
                }
                FileBean one = allImages.get(i);
                FileBean two = allImages.get(i+1);
                if (ImageScanner.isSimilarShot(one, two)) {
                    similarShot.add(allImages.get(i));
                    similarShot.add(allImages.get(i+1));
                    i+=2;
                } else {
                    i++;
                }
            }
        }
        return resultMap;
    }

    /**
     * Blurry means at least 9 pixels per byte, a file small for its resolution: 3000×3000 at
     * 1,000,000 bytes gives 9.0 and counts, at 1,200,000 bytes gives 7.5 and does not. A size of 0
     * with nonzero dimensions gives infinity and counts.
     */
    public static boolean isBlurry(int w, int h, int size) {
        float ratio = (float) (w * h) / size;
        return ratio >= 9;
    }
}

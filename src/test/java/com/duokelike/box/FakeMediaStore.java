package com.duokelike.box;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import org.robolectric.Robolectric;

/**
 * The device's media index, which Robolectric does not have: one table of files (images, videos,
 * others) behind the "media" authority. Register it with {@link #install()}.
 */
public class FakeMediaStore extends ContentProvider {

    private static final UriMatcher URIS = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int IMAGES = 1;
    private static final int VIDEO = 2;
    private SQLiteDatabase db;

    static {
        URIS.addURI("media", "external/images/media", IMAGES);
        URIS.addURI("media", "external/video/media", VIDEO);
    }

    static FakeMediaStore install() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table files (_id integer primary key, _data text, _size integer, date_modified integer,"
                + " _display_name text, mime_type text, width integer, height integer, duration integer, media_type integer)");
        return true;
    }

    /** The media_type the URI stands for, or -1 for all files. */
    private static int mediaType(Uri uri) {
        switch (URIS.match(uri)) {
            case IMAGES: return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case VIDEO: return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            default: return -1;
        }
    }

    private static String where(Uri uri, String selection) {
        int type = mediaType(uri);
        String byType = type < 0 ? null : "media_type=" + type;
        if (selection == null) return byType;
        return byType == null ? "(" + selection + ")" : byType + " and (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("files", projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (mediaType(uri) >= 0) row.put("media_type", mediaType(uri));
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, row)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", where(uri, selection), args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

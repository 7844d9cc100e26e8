/*
 * Stands in for the media provider under the authority "media". write puts a 1 KB file on disk and
 * adds a row to the image or video list, and query returns those rows as a cursor. install resets
 * both static lists and the DbManager singleton, so it must run before write in each test. Only
 * query returns data; insert, update and delete do nothing.
 */
package com.pelvivel.focus.preview;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.DbManager;

/**
 * The host's media store: lists the image and video files a test wrote, as the system's media
 * provider would after scanning them.
 */
public class MediaStoreFake extends ContentProvider {
    static final List<Object[]> images = new ArrayList<>();
    static final List<Object[]> videos = new ArrayList<>();

    /** Fresh media store and a fresh album database for this test's application. */
    static void install() throws Exception {
        images.clear();
        videos.clear();
        Robolectric.setupContentProvider(MediaStoreFake.class, "media");
        // Sets DbManager's private static field instance to null, dropping the object held over
        // from an earlier test.
        Field f = DbManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Creates dir if needed and writes 1024 zero bytes under name. taken and duration go into the
     * row as given, and image decides whether the row goes to the image list or the video list.
     */
    static File write(File dir, String name, long taken, long duration, boolean image) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        // Ids count across both lists from 1 in write order, so the third file written gets id 3
        // whatever its kind. The value order must match the cursor columns: _id, _data, title,
        // datetaken, duration.
        Object[] row = {(long) (images.size() + videos.size() + 1), file.getAbsolutePath(), name, taken, duration};
        (image ? images : videos).add(row);
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Only uris under the external images uri read the image list; every other uri reads the
        // video list.
        boolean image = uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
        // A numeric last segment selects one row; anything else gives -1, which means all rows.
        // selection, args and sortOrder are ignored, so rows come back in write order.
        long id = uri.getLastPathSegment().matches("\\d+") ? Long.parseLong(uri.getLastPathSegment()) : -1;
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "title", "datetaken", "duration"});
        for (Object[] row : image ? images : videos) {
            // row[0] holds a Long, and id is boxed to a Long here, so equals compares the values.
            if (id == -1 || row[0].equals(id)) cursor.addRow(row);
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}

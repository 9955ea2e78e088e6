// Stand-in for Android's media provider (MediaStore, authority "media"), which Robolectric does not have.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Answers MediaStore.Files queries from the files on external storage, walked anew on each query.
 * The rows (_id, _data, _size) go into an in-memory SQLite table, where the caller's projection,
 * selection and sort order run as SQL. Read only.
 */
public class MediaProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER)");
            addFiles(db, Environment.getExternalStorageDirectory());
            try (Cursor rows = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
                // Copied out, so the database can close here.
                MatrixCursor cursor = new MatrixCursor(rows.getColumnNames());
                while (rows.moveToNext()) {
                    Object[] row = new Object[rows.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? rows.getLong(i) : rows.getString(i);
                    }
                    cursor.addRow(row);
                }
                return cursor;
            }
        }
    }

    private void addFiles(SQLiteDatabase db, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(db, file);
            } else {
                ContentValues values = new ContentValues();
                values.put("_data", file.getAbsolutePath());
                values.put("_size", file.length());
                db.insert("files", null, values);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}

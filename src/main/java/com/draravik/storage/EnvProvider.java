package com.draravik.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.config.uidcache.ConfigUidCache;

/**
 * Answers other processes with the main process's environment: one row holding the signed-in
 * uid (unsigned, 0 when nobody is signed in). Read-only.
 */
public class EnvProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://dora.voice.changer.provider.env/env");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"uid"});
        cursor.addRow(new Object[]{ConfigUidCache.getInstance().getUid() & 0xFFFFFFFFL});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}

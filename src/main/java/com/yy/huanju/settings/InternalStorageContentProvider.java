package com.yy.huanju.settings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The camera's output target when there is no external storage (PhotoPickerUtils.takePhoto):
 * the camera app writes the photo through uriFor(file) into the file of that name in the app's
 * cache folder, where PhotoPickerUtils.getPhotoFile puts photo files without external storage.
 * Only plain names in the cache folder are served. Not exported: the camera gets write access
 * through the capture intent's URI grant.
 */
public class InternalStorageContentProvider extends ContentProvider {
    public static final String AUTHORITY = "dora.voice.changer.provider.internal_storage";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/");

    /** The URI under which the camera writes file (a photo file of the cache folder). */
    public static Uri uriFor(File file) {
        return Uri.withAppendedPath(CONTENT_URI, file.getName());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private File photoFile(Uri uri) throws FileNotFoundException {
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty() || name.contains("/") || name.equals("..") || name.equals(".")) {
            throw new FileNotFoundException("no photo file in " + uri);
        }
        return new File(getContext().getCacheDir(), name);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = photoFile(uri);
        try {
            // The camera opens the target for writing before the photo exists.
            if (!file.exists() && !file.createNewFile()) {
                throw new FileNotFoundException("cannot create " + file);
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("file only");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("file only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("file only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("file only");
    }
}

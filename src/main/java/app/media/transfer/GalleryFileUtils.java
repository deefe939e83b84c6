/*
 * Static MediaStore helpers that map an integer type (1 image, 2 video, 3 audio) to a media
 * collection URI and then delete, look up, insert and open, or rename rows by display name. The
 * collection is the "external_primary" volume on API 29 and later, and the older
 * EXTERNAL_CONTENT_URI constant below that. Every method except the path lookup first checks
 * WRITE_EXTERNAL_STORAGE against the top activity. Failures are logged and return -1, null or an
 * empty list rather than throwing. updateFileFromGallery relies on queryFileUriFromGallery to find
 * the row id it renames. Streams placed in OutputHolder and MediaFile are handed to the caller,
 * who must close them.
 */
package app.media.transfer;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteFullException;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.AppState;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.util.CommonUtils;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gallery (MediaStore) helpers. File type: 1 = image, 2 = video, 3 = audio.
 */
@kotlin.Metadata
public final class GalleryFileUtils {

    /**
     * Removes rows in the type's collection whose display name equals fileName exactly, and
     * returns the resolver's delete count. That count is 0 when nothing matches. It returns -1
     * when the permission check fails, the type is unknown or the resolver throws. Example: type 2
     * on API 30 deletes from the Video collection on "external_primary".
     */
    public static final int deleteFileFromGallery(Context context, int type, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (!RennoRexUtils.hasPermissions(AppState.getTopActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger.warn("FileTransferUtils", "deleteFileFromGallery without permission");
            return -1;
        }
        Uri uri = null;
        // Type 1 falls through to the last else (images), 2 picks video and 3 picks audio. Any
        // other value is logged and returns -1 before the resolver is touched.
        if (type != 1) {
            if (type == 2) {
                if (Build.VERSION.SDK_INT >= 29) {
                    uri = MediaStore.Video.Media.getContentUri("external_primary");
                } else {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
            } else if (type != 3) {
                CommonUtils.logHStr("deleteFileFromGallery unhandled type=", type, "FileTransferUtils");
                return -1;
            } else if (Build.VERSION.SDK_INT >= 29) {
                uri = MediaStore.Audio.Media.getContentUri("external_primary");
            } else {
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            uri = MediaStore.Images.Media.getContentUri("external_primary");
        } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        try {
            // The name is bound through "?" rather than joined into the SQL, so "%" and "_" in it
            // are matched literally here, unlike the LIKE in deleteImageFromGallery.
            return context.getContentResolver().delete(uri, "_display_name=?", new String[]{fileName});
        } catch (Exception e) {
            Logger.error("FileTransferUtils", CommonUtils.newBuilderStr("deleteFileFromGallery e:").append(e.getStackTrace()).toString());
            return -1;
        }
    }

    /**
     * Images-only variant that deletes by display-name prefix rather than exact name. It returns
     * the number of rows removed, or -1 on a permission failure, a null collection URI or a
     * resolver exception.
     */
    public static final int deleteImageFromGallery(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "fileName");
        if (!RennoRexUtils.hasPermissions(AppState.getTopActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger.warn("FileTransferUtils", "deleteImageFromGallery without permission");
            return -1;
        }
        Uri uri = Build.VERSION.SDK_INT >= 29
                ? MediaStore.Images.Media.getContentUri("external_primary")
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (uri == null) {
            Logger.error("FileTransferUtils", "deleteImageFromGallery uri is null.");
            return -1;
        }
        // The backslash must be doubled first; otherwise the backslashes added before "%" and "_"
        // would be doubled again and stop escaping. Example: "a_b%" becomes "a\_b\%%", which
        // matches only names starting with the literal text "a_b%". SQLite's LIKE also ignores
        // ASCII case by default, so "img" removes "IMG_1.jpg" too.
        try {
            // Deletes every image whose display name starts with the given name
            int ret = context.getContentResolver().delete(uri, "_display_name like ? escape '\\' ", new String[]{name.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + '%'});
            Logger.info("FileTransferUtils", "deleteImageFromGallery delete " + ret + " files.");
            return ret;
        } catch (Exception e) {
            Logger.error("FileTransferUtils", CommonUtils.newBuilderStr("deleteImageFromGallery e:").append(e.getStackTrace()).toString());
            return -1;
        }
    }

    /**
     * Reads the "_data" column of the first row behind uri, with no permission check. A null uri
     * gives null. A null cursor gives "". Any failure while reading the column, such as an empty
     * cursor, is caught and logged, and also gives "".
     */
    public static final String getFilePathFromGalleryByUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (uri == null) {
            return null;
        }
        String[] requestColumns = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, requestColumns, null, null, null);
        if (cursor == null) {
            return "";
        }
        cursor.moveToFirst();
        String retPath = "";
        try {
            String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(cursor.…re.DownloadColumns.DATA))");
            retPath = string;
        } catch (Exception e) {
            Logger.error("FileTransferUtils", "getFilePathFromGalleryByUri Exception:" + e);
        } finally {
            // Runs on both the success and the exception path, so the cursor is closed before any
            // return value reaches the caller.
            cursor.close();
        }
        return retPath;
    }

    /**
     * Inserts a new row carrying fileName and a MIME type into the type's collection, then opens
     * the row for writing. It returns the row URI and stream in an OutputHolder, whose third
     * argument is null. The caller writes the bytes and closes the stream. It returns null on a
     * permission failure, an unknown type, a failed insert or a failed open.
     */
    public static final OutputHolder getSaveToGalleryOutputStream(Context context, int type, String fileName, String extensionName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(extensionName, "extensionName");
        if (!RennoRexUtils.hasPermissions(AppState.getTopActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger.warn("FileTransferUtils", "getSaveToGalleryOutputStream without permission");
            return null;
        }
        int version = Build.VERSION.SDK_INT;
        ContentValues values = new ContentValues();
        Intrinsics.checkNotNullParameter(extensionName, "extension");
        // Starts from the fallback value, so every path through the switch leaves mimeType
        // non-null. Example: ".heic" gives "image/heic", while ".HEIC" keeps "image/jpg".
        String mimeType = "image/jpg";
        // Switches on the extension's hash, and equals() in each case guards against another
        // string with the same hash. The match is exact and case-sensitive, so ".PNG", "png" or
        // any unlisted extension falls back to "image/jpg". Video (type 2) looks up its own MIME
        // type from the extension below.
        switch (extensionName.hashCode()) {
            case 1472726:
                if (!extensionName.equals(".gif")) {
                    mimeType = "image/jpg";
                } else {
                    mimeType = "image/gif";
                }
                break;
            case 1475827:
                // There is no else branch because "image/jpg" is already the value on every other
                // path.
                if (extensionName.equals(".jpg")) {
                    mimeType = "image/jpg";
                }
                break;
            case 1481531:
                if (!extensionName.equals(".png")) {
                    mimeType = "image/jpg";
                } else {
                    mimeType = "image/png";
                }
                break;
            case 1487870:
                if (!extensionName.equals(".wav")) {
                    mimeType = "image/jpg";
                } else {
                    mimeType = "audio/wav";
                }
                break;
            case 45680645:
                if (!extensionName.equals(".heic")) {
                    mimeType = "image/jpg";
                } else {
                    mimeType = "image/heic";
                }
                break;
            case 45680648:
                if (!extensionName.equals(".heif")) {
                    mimeType = "image/jpg";
                } else {
                    mimeType = "image/heif";
                }
                break;
            case 45750678:
                if (!extensionName.equals(".jpeg")) {
                    mimeType = "image/jpg";
                } else {
                    mimeType = "image/jpeg";
                }
                break;
            default:
                mimeType = "image/jpg";
        }

        Uri uri = null;
        // fileName is stored unchanged as the display name; extensionName only chooses the MIME
        // type and is not appended to it.
        if (type != 1) {
            if (type == 2) {
                values.put("_display_name", fileName);
                Uri collection = version >= 29 ? MediaStore.Video.Media.getContentUri("external_primary") : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                // MimeTypeMap expects a bare extension, so a leading dot is removed: ".mp4"
                // becomes "mp4" and looks up "video/mp4". An unknown extension returns null, and
                // the switch result is used instead.
                String videoMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName.startsWith(".") ? extensionName.substring(1) : extensionName);
                values.put("mime_type", videoMime != null ? videoMime : mimeType);
                try {
                    uri = context.getContentResolver().insert(collection, values);
                } catch (Exception e) {
                    Logger.error("FileTransferUtils", CommonUtils.newBuilderStr("getSaveToGalleryUri -> video, e:").append(e.getStackTrace()).toString());
                }
            } else if (type != 3) {
                // No insert is made for an unknown type, so uri stays null and the check below
                // returns null.
                CommonUtils.logHStr("getSaveToGalleryUri unhandled type=", type, "FileTransferUtils");
            } else {
                values.put("_display_name", fileName);
                Uri collection = version >= 29 ? MediaStore.Audio.Media.getContentUri("external_primary") : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                // Audio takes the switch result directly, so ".wav" is the only extension that
                // gives an audio MIME type here.
                values.put("mime_type", mimeType);
                try {
                    uri = context.getContentResolver().insert(collection, values);
                } catch (Exception e) {
                    Logger.error("FileTransferUtils", CommonUtils.newBuilderStr("getSaveToGalleryUri -> audio, e:").append(e.getStackTrace()).toString());
                }
            }
        } else {
            values.put("_display_name", fileName);
            Uri collection = version >= 29 ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            values.put("mime_type", mimeType);
            try {
                uri = context.getContentResolver().insert(collection, values);
            } catch (Exception e) {
                Logger.error("FileTransferUtils", CommonUtils.newBuilderStr("getSaveToGalleryUri -> image, e:").append(e.getStackTrace()).toString());
            }
        }
        // Reached with null after a failed or skipped insert; the exceptions themselves were
        // already logged in the branches above.
        if (uri == null) {
            Logger.warn("FileTransferUtils", "getSaveToGalleryOutputStream uri is null");
            return null;
        }
        FileOutputStream fos = null;
        try {
            // Opens in "w" mode on the newly inserted row. Only FileNotFoundException is caught,
            // and it returns null.
            fos = (FileOutputStream) context.getContentResolver().openOutputStream(uri, "w");
            return new OutputHolder(uri, fos, null);
        } catch (FileNotFoundException e2) {
            Logger.error("FileTransferUtils", "getSaveToGalleryOutputStream FileNotFoundException:" + e2);
            return null;
        }
    }

    /**
     * Lists rows of the type's collection as MediaFile entries. It lists every row when fileName
     * is null or empty, and only rows whose display name equals fileName otherwise. Per row it can
     * open an InputStream and/or a read-only descriptor, which the caller must close. It returns
     * an empty list when permission is missing, the type is unknown or the cursor is null.
     */
    public static final List<MediaFile> queryFileUriFromGallery(Context context, int type, boolean isReturnInputStream, boolean isReturnFD, String fileName) {
        Uri uri;
        Intrinsics.checkNotNullParameter(context, "context");
        int version = Build.VERSION.SDK_INT;
        List<MediaFile> list = new ArrayList<>();
        if (!RennoRexUtils.hasPermissions(AppState.getTopActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger.warn("FileTransferUtils", "queryFileUriFromGallery without permission");
            return list;
        }
        // Each branch asserts that the collection URI is non-null. An unknown type sets uri to
        // null, which skips the query below.
        if (type == 1) {
            uri = version >= 29 ? MediaStore.Images.Media.getContentUri("external_primary")
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(uri, version >= 29 ? "{\n                    Me\u2026      )\n                }"
                    : "{\n                    Me\u2026ENT_URI\n                }");
        } else if (type == 2) {
            uri = version >= 29 ? MediaStore.Video.Media.getContentUri("external_primary")
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(uri, version >= 29 ? "{\n                    Me\u2026      )\n                }"
                    : "{\n                    Me\u2026ENT_URI\n                }");
        } else if (type != 3) {
            CommonUtils.logHStr("queryFileFromGallery unhandled type=", type, "FileTransferUtils");
            uri=null;
        } else {
            uri = version >= 29 ? MediaStore.Audio.Media.getContentUri("external_primary")
                    : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(uri, version >= 29 ? "{\n                    Me\u2026      )\n                }"
                    : "{\n                    Me\u2026ENT_URI\n                }");
        }
        // "_id" builds the per-row URI, and "_data" is the file path copied into MediaFile.
        String[] projection = {"_id", "_display_name", "_data"};
        String selection = null;
        String[] selectionArgs = null;
        // An empty name is treated like null, so no selection is applied and every row in the
        // collection is returned.
        if (fileName != null && fileName.length() > 0) {
            selection= "_display_name=?";
            selectionArgs = new String[]{fileName};
        }
        // No query for an unhandled type
        Cursor cursor = uri == null ? null : context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            return list;
        }
        // The cursor is closed through closeFinally. When the body throws, th carries that
        // failure, so an error from close is added to it rather than replacing it.
        Closeable closeable = cursor;
        Throwable th = null;
        try {
            // The three loops share one shape and differ only in the collection used as the base.
            // Each row URI is that base with the row's _id appended, so id 42 ends in "/42".
            if (type == 1) {
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int nameIndex = cursor.getColumnIndexOrThrow("_display_name");
                int dataIndex = cursor.getColumnIndexOrThrow("_data");
                while (cursor.moveToNext()) {
                    long fileId = cursor.getLong(idIndex);
                    Uri matchUri = version >= 29 ? ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external_primary"), fileId)
                            : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId);
                    Intrinsics.checkNotNullExpressionValue(matchUri, "if (Build.VERSION.SDK_IN\u2026                        }");
                    String displayName = cursor.getString(nameIndex);
                    // Null name and path columns become "", so each MediaFile gets non-null
                    // strings.
                    if (displayName == null) {
                        displayName = "";
                    }
                    String filePath = cursor.getString(dataIndex);
                    if (filePath == null) {
                        filePath = "";
                    }
                    InputStream inputStream = null;
                    // A failed open is logged and leaves inputStream null, but the row is still
                    // added, so callers must check for null.
                    if (isReturnInputStream) {
                        try {
                            inputStream = context.getContentResolver().openInputStream(matchUri);
                        } catch (FileNotFoundException e) {
                            Logger.error("FileTransferUtils", "queryFileUriFromGallery fileType=" + type + ", openInputStream FileNotFoundException:" + e);
                        }
                    }
                    ParcelFileDescriptor fd = null;
                    // Opened in "r" mode. As with the stream, a failure leaves fd null without
                    // dropping the row.
                    if (isReturnFD) {
                        try {
                            fd = context.getContentResolver().openFileDescriptor(matchUri, "r");
                        } catch (FileNotFoundException e2) {
                            Logger.error("FileTransferUtils", "queryFileUriFromGallery fileType=" + type + ", openFileDescriptor FileNotFoundException:" + e2);
                        }
                    }
                    ParcelFileDescriptor fd2 = fd;
                    list.add(new MediaFile(matchUri, displayName, type, filePath, inputStream, fd2, fileId));
                }
            } else if (type != 2) {
                if (type != 3) {
                    Logger.warn("FileTransferUtils", "queryFileUriFromGallery unhandled type=" + type);
                } else {
                    // Audio rows follow the same steps as images, with row URIs built on the Audio
                    // collection.
                    int idIndex2 = cursor.getColumnIndexOrThrow("_id");
                    int nameIndex2 = cursor.getColumnIndexOrThrow("_display_name");
                    int dataIndex2 = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        long fileId2 = cursor.getLong(idIndex2);
                        Uri matchUri2 = version >= 29 ? ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external_primary"), fileId2)
                                : ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, fileId2);
                        Intrinsics.checkNotNullExpressionValue(matchUri2, "if (Build.VERSION.SDK_IN\u2026                        }");
                        String displayName2 = cursor.getString(nameIndex2);
                        if (displayName2 == null) {
                            displayName2 = "";
                        }
                        String filePath2 = cursor.getString(dataIndex2);
                        if (filePath2 == null) {
                            filePath2 = "";
                        }
                        InputStream inputStream2 = null;
                        if (isReturnInputStream) {
                            try {
                                inputStream2 = context.getContentResolver().openInputStream(matchUri2);
                            } catch (FileNotFoundException e3) {
                                Logger.error("FileTransferUtils", "queryFileUriFromGallery fileType=" + type + ", openInputStream FileNotFoundException:" + e3);
                            }
                        }
                        ParcelFileDescriptor fd3 = null;
                        if (isReturnFD) {
                            try {
                                fd3 = context.getContentResolver().openFileDescriptor(matchUri2, "r");
                            } catch (FileNotFoundException e4) {
                                Logger.error("FileTransferUtils", "queryFileUriFromGallery fileType=" + type + ", openFileDescriptor FileNotFoundException:" + e4);
                            }
                        }
                        ParcelFileDescriptor fd4 = fd3;
                        list.add(new MediaFile(matchUri2, displayName2, type, filePath2, inputStream2, fd4, fileId2));
                    }
                }
            } else {
                // Video rows follow the same steps as images, with row URIs built on the Video
                // collection.
                int idIndex3 = cursor.getColumnIndexOrThrow("_id");
                int nameIndex3 = cursor.getColumnIndexOrThrow("_display_name");
                int dataIndex3 = cursor.getColumnIndexOrThrow("_data");
                while (cursor.moveToNext()) {
                    long fileId3 = cursor.getLong(idIndex3);
                    Uri matchUri3 = version >= 29 ? ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external_primary"), fileId3)
                            : ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId3);
                    Intrinsics.checkNotNullExpressionValue(matchUri3, "if (Build.VERSION.SDK_IN\u2026                        }");
                    String displayName3 = cursor.getString(nameIndex3);
                    if (displayName3 == null) {
                        displayName3 = "";
                    }
                    String filePath3 = cursor.getString(dataIndex3);
                    if (filePath3 == null) {
                        filePath3 = "";
                    }
                    InputStream inputStream3 = null;
                    if (isReturnInputStream) {
                        try {
                            inputStream3 = context.getContentResolver().openInputStream(matchUri3);
                        } catch (FileNotFoundException e5) {
                            Logger.error("FileTransferUtils", "queryFileUriFromGallery fileType=" + type + ", openInputStream FileNotFoundException:" + e5);
                        }
                    }
                    ParcelFileDescriptor fd5 = null;
                    if (isReturnFD) {
                        try {
                            fd5 = context.getContentResolver().openFileDescriptor(matchUri3, "r");
                        } catch (FileNotFoundException e6) {
                            Logger.error("FileTransferUtils", "queryFileUriFromGallery fileType=" + type + ", openFileDescriptor FileNotFoundException:" + e6);
                        }
                    }
                    ParcelFileDescriptor fd6 = fd5;
                    list.add(new MediaFile(matchUri3, displayName3, type, filePath3, inputStream3, fd6, fileId3));
                }
            }

        } catch (Throwable th2) {
            th = th2;
            throw th2;
        } finally {
            CloseableKt.closeFinally(closeable, th);
        }
        return list;
    }

    /**
     * Finds rows whose display name equals fileName and sets that name on the first one, addressed
     * by its _id. It returns the resolver's update count. It returns -1 when permission is
     * missing, no row matches, the type is unknown or the update throws.
     */
    public static final int updateFileFromGallery(Context context, int type, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        int ret = -1;
        if (!RennoRexUtils.hasPermissions(AppState.getTopActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger.warn("FileTransferUtils", "updateFileFromGallery without permission");
            return -1;
        }
        // Both stream flags are false, so the query opens nothing that this method would have to
        // close.
        List<MediaFile> mediaFileList = queryFileUriFromGallery(context, type, false, false, fileName);
        if (mediaFileList.isEmpty()) {
            Logger.warn("FileTransferUtils", "updateFileFromGallery not found file:" + fileName);
            return -1;
        }
        String selection = "_id=?";
        // Only the first match is updated when several rows share the name. The long id is turned
        // into a bound string, for example 42 becomes "42".
        String[] selectionArgs = {CollectionsKt.first(mediaFileList).fileId + ""};
        ContentValues values = new ContentValues();
        // This is already the per-row URI, with the id appended by the query. The "_id=?"
        // selection names the same row again.
        Uri uri = CollectionsKt.first(mediaFileList).uri;
        if (type != 1) {
            if (type == 2) {
                values.put("_display_name", fileName);
            } else if (type != 3) {
                CommonUtils.logHStr("updateFileFromGallery unhandled type=", type, "FileTransferUtils");
                return -1;
            } else {
                values.put("_display_name", fileName);
            }
        } else {
            values.put("_display_name", fileName);
        }
        // Logs the target URI, selection and new name before the update.
        Logger.info("FileTransferUtils", "updateFileFromGallery -> updateUri:" + uri + ", selection:" + selection+ ", selectionArgs:" + selectionArgs + ", fileName:" + fileName);
        try {
            ret = context.getContentResolver().update(uri, values, selection, selectionArgs);
            return ret;
        } catch (SQLiteFullException e2) {
            HelloToast.showToast(R.string.bnj, 0, 0L, 6);
            Logger.error("FileTransferUtils", "updateFileFromGallery e:" + e2.getStackTrace());
            return -1;
        } catch (Exception e) {
            Logger.error("FileTransferUtils", CommonUtils.newBuilderStr("updateFileFromGallery e:").append(e.getStackTrace()).toString());
            return -1;
        }
    }
}

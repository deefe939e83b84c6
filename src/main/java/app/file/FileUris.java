/*
 * Puts a File into an Intent as its data. From API 24 on it uses a FileProvider content URI under
 * the package name plus ".android7.fileprovider" and adds intent flags; earlier releases get a
 * plain file URI.
 */
package app.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUris {
    public static void setFileData(Context context, Intent intent, String authority, File file, boolean write) {
        if (Build.VERSION.SDK_INT >= 24) {
            Uri imagePath = getFileUri(context, file);
            // The argument named authority is passed here as the intent's MIME type.
            intent.setDataAndType(imagePath, authority);
            intent.addFlags(1);
            // Flag 2 is added only when write is true and only on API 24 and up; older releases
            // get no flags.
            if (write) {
                intent.addFlags(2);
                return;
            }
            return;
        }
        intent.setDataAndType(Uri.fromFile(file), authority);
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}

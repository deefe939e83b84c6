package base.core.app.gamelab.local.server;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Answers the requests under virtualPath of one game page from the game's unpacked folder
 * storagePath: /virtualPath/a/b.js is the file storagePath/a/b.js. Paths that would leave the
 * folder are not answered.
 */
public class LocalServerHandler {
    public final LocalGameServer server;
    public final String virtualPath;
    public final String storagePath;

    public LocalServerHandler(LocalGameServer server, String virtualPath, String storagePath) {
        this.server = server;
        this.virtualPath = virtualPath != null ? virtualPath : "";
        this.storagePath = storagePath;
    }

    /** The file's content as a response, or null when the folder holds no such file. */
    public WebResourceResponse handle(Uri uri) throws IOException {
        String path = uri.getPath();
        if (path == null || !path.startsWith(virtualPath)) {
            return null;
        }
        String relative = path.substring(virtualPath.length());
        if (TextUtils.isEmpty(relative) || relative.equals("/")) {
            relative = "/index.html";
        }
        File root = new File(storagePath).getCanonicalFile();
        File file = new File(root, relative).getCanonicalFile();
        if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = extension != null
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US)) : null;
        if (mimeType == null) {
            mimeType = file.getName().endsWith(".js") ? "application/javascript" : "application/octet-stream";
        }
        return new WebResourceResponse(mimeType, null, new FileInputStream(file));
    }
}

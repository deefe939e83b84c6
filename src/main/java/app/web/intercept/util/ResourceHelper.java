/*
 * Guesses a resource's MIME type. A Content-Type header wins, stripped of its parameters.
 * Otherwise the platform MimeTypeMap is asked about the URL's extension, and if that fails the
 * path suffix is matched against a few known types. Every fallback ends in text/html, so the
 * result is never null.
 */
package app.web.intercept.util;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.util.Map;

public final class ResourceHelper {

    public static final ResourceHelper instance;
    public static final String defaultCharset;
    public static String contentTypeKey;

    static {
        contentTypeKey = "Content-Type";
        instance = null;
        defaultCharset = Charset.defaultCharset().name();
        contentTypeKey = "Content-Type";
    }

    public static final String guessMimeType(String url, Map<String, String> headers) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        boolean isTypePresent = false;
        // Only the exact spellings Content-Type and content-type are checked; a header such as
        // CONTENT-TYPE is treated as absent.
        if ((headers != null ? (String) headers.get("Content-Type") : null) == null) {
            if ((headers != null ? headers.get("content-type") : null) == null) {
                isTypePresent = false;
            } else {
                isTypePresent = true;
            }
        } else {
            isTypePresent = true;
        }
        if (isTypePresent) {
            if (headers != null) {
                String contentType = headers.get("Content-Type");
                if (contentType != null) {
                    return stripParams(contentType);
                }
            }
            if (headers != null) {
                String contentType = headers.get("content-type");
                if (contentType != null) {
                    return stripParams(contentType);
                }
            }
            return "text/html";
        }
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The @ to _ swap changes the URL used both for the extension lookup and for the path
        // fallback below.
        if (StringsKt.contains(url, "@", false)) {
            url = StringsKt.replace(url, "@", "_", false);
        }
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        if (mimeType == null) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Uri uri = Uri.parse(url);
            Intrinsics.checkExpressionValueIsNotNull(uri, "currentUri");
            String path = uri.getPath();
            if (path != null) {
                if (StringsKt.endsWith(path, ".css", false)) {
                    mimeType = "text/css";
                } else if (StringsKt.endsWith(path, ".js", false)) {
                    mimeType = "application/javascript";
                } else if (StringsKt.endsWith(path, ".jpg", false) ||
                        StringsKt.endsWith(path, ".gif", false) ||
                        StringsKt.endsWith(path, ".png", false) ||
                        StringsKt.endsWith(path, ".jpeg", false) ||
                        StringsKt.endsWith(path, ".webp", false) ||
                        StringsKt.endsWith(path, ".bmp", false) ||
                        StringsKt.endsWith(path, ".ico", false)) {
                    mimeType = "image/*";
                } else if (StringsKt.endsWith(path, ".json", false)) {
                    mimeType = "application/json";
                } else {
                    mimeType = "text/html";
                }
            } else {
                mimeType = "text/html";
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(mimeType, "MimeTypeMap.getSingleton\u2026?: guessFileMime(normUlr)");
        return mimeType;
    }

    /**
     * Returns the part before the first semicolon, untrimmed; for example, "text/html;
     * charset=utf-8" becomes "text/html", and text without ; comes back unchanged.
     */
    public static final String stripParams(String text) {
        String finalResult;
        String[] delimiters;
        Intrinsics.checkParameterIsNotNull(text, "type");
        if(StringsKt.contains(text, ";", false)) {
            delimiters = new String[] {";"};
            finalResult = (String) StringsKt.split(((CharSequence)text), delimiters, false, 0).get(0);
        }
        else {
            return text;
        }
        return finalResult;
    }

}

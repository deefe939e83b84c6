package app.download2;

import b0.y.h;

public final class ImageExtensionKt {
    public static final String getImageExtension(String url) {
        // Checks are made in fixed order, ".jpeg" first; returns "" when none match.
        return !h.d(url, ".jpeg", false, 2) ? h.d(url, ".jpg", false, 2) ? ".jpg" : h.d(url, ".png", false, 2) ? ".png" : h.d(url, ".gif", false, 2) ? ".gif" : h.d(url, ".heif", false, 2) ? ".heif" : h.d(url, ".heic", false, 2) ? ".heic" : h.d(url, ".wav", false, 2) ? ".wav" : "" : ".jpeg";
    }
}

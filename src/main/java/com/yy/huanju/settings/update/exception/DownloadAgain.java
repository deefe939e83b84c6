/*
 * Download exception subtype that carries only the reason passed to its base.
 */
package com.yy.huanju.settings.update.exception;

public final class DownloadAgain extends IDownloadException {
    public DownloadAgain(String reason) {
        super(reason);
    }
}

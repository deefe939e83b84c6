/*
 * Download exception subtype that carries only the reason passed to its base.
 */
package com.yy.huanju.settings.update.exception;

public final class DownloadFinished extends IDownloadException {
    public DownloadFinished(String reason) {
        super(reason);
    }
}

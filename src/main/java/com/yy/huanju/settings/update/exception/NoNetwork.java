/*
 * Download exception subtype that carries only the reason passed to its base.
 */
package com.yy.huanju.settings.update.exception;

public final class NoNetwork extends IDownloadException {
    public NoNetwork(String reason) {
        super(reason);
    }
}

/*
 * Callback for the version upload request: logs the server's response at info level under the
 * version checker's tag, or logs an error when the request times out.
 */
package com.yy.huanju.update;

import app.logging.Logger;
import app.version.check.VersionChecker;
import app.versioncheck.UploadVersionRes;

import sg.bigo.svcapi.RequestCallback;

public class UpdateHelper$1 extends RequestCallback<UploadVersionRes> {
    @Override
    public void onResponse(UploadVersionRes res) {
        Logger.info(VersionChecker.TAG, "uploadVersion res:" + res);
    }

    @Override
    public void onTimeout() {
        Logger.error(VersionChecker.TAG, "uploadVersion timeout");
    }
}

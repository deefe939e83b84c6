/*
 * Adapts UploadCallback so that each callback is handed to the main thread through
 * AppUtils2.runOnMainThread before subclass code sees it. Errors arrive at the abstract onFailure,
 * which subclasses must implement, with the original code, message and throwable.
 */
package app.httpdns;

import app.apm.util.AppUtils2;

import app.httpdns.service.UploadCallback;

public abstract class AbstractRequestCallback implements UploadCallback {

    @Override
    public void onSuccess(final int resultCode, final String result) {
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onSuccess(resultCode, result);
            }
        });
    }

    @Override
    public void onProgress(final int uploadedBytes, final int totalBytes) {
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onProgress(uploadedBytes, totalBytes);
            }
        });
    }

    @Override
    public void onError(final int errorCode, final String msg, final Throwable e) {
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // onError is renamed here: its three arguments are forwarded unchanged to
                // onFailure on the main thread.
                onFailure(errorCode, msg, e);
            }
        });
    }



    public abstract void onFailure(int code, String msg, Throwable e);
}

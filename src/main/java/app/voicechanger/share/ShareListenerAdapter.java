/*
 * Implements all four share callbacks with empty bodies, so cancel, error, success and uninstall
 * results are all ignored.
 */
package app.voicechanger.share;

import app.share.contacts.ShareDispatcher.ShareListener;

public final class ShareListenerAdapter implements ShareListener {
    @Override
    public void onShareCancel() {
    }

    @Override
    public void onShareError() {
    }

    @Override
    public void onShareSuccess() {
    }

    @Override
    public void onUninstall() {
    }
}

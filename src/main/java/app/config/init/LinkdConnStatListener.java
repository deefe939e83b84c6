/*
 * Starts a settings sync when the linkd connection comes up and no fetch has succeeded yet.
 */
package app.config.init;

import app.log.Log2;

import net.renvatec.listener.LinkdConnListener;

public final class LinkdConnStatListener implements LinkdConnListener {
    @Override
    public void onLinkdConnCookieChanged(int state, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int state) {
        // 2 means the linkd connection is established
        if (state == 2 && !ConfigInitHelper.settingsFetched) {
            Log2.d("HelloConfigInitHelper", "initSettingSdk onLinkdConnStat updateAppConfig");
            ConfigInitHelper.updateAppConfig();
        }
    }
}

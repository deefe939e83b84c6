/*
 * Gives the Flutter host a snapshot of the current account. Each call builds a new UserInfo with
 * the uid from AccountPrefs and fills its data map with name, icon, sex and helloId. getExtras
 * returns a new empty map each time, and init does nothing.
 */
package app.bridge.handler;

import app.kit.flutter.host.api.module.model.UserInfo;
import app.kit.flutter.host.api.module.source.UserInfoSource;

import common.voice.app.account.data.prefs.AccountPrefs;
import app.callbacks.RennoRexUtils;

import java.util.HashMap;
import java.util.Map;

public final class UserInfoProvider implements UserInfoSource {
    @Override
    public UserInfo getUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.uid = AccountPrefs.getCurrentUid();
        String name = RennoRexUtils.getRemoteText();
        // A null name or icon is stored as an empty string, so Flutter never sees these keys as
        // null.
        userInfo.data.put("name", name == null ? "" : name);
        String icon = RennoRexUtils.getRemoteSummary();
        userInfo.data.put("icon", icon == null ? "" : icon);
        // Sex is stored as returned, without the empty-string fallback the other fields get.
        userInfo.data.put("sex", RennoRexUtils.getCachedGender());
        String helloId = RennoRexUtils.getAccountInfo();
        userInfo.data.put("helloId", helloId != null ? helloId : "");
        return userInfo;
    }

    /**
     * New map on every call, so no extras are ever shared or kept.
     */
    @Override
    public Map<String, Object> getExtras() {
        return new HashMap<>();
    }

    @Override
    public void init() {
    }
}

/*
 * Supplies empty user data: each call returns a new empty extras map or a new default UserInfo,
 * and init does nothing.
 */
package net.telvirix.flutter;

import java.util.HashMap;
import java.util.Map;

import app.flutter.terra.config.UserInfoProvider;
import terra.user.UserInfo;

public final class HttpConfigProvider implements UserInfoProvider {
    @Override
    public Map<String, Object> getExtras() {
        return new HashMap();
    }

    @Override
    public UserInfo getUserInfo() {
        return new UserInfo();
    }

    @Override
    public void init() {
    }
}

package app.flutter.terra.config;

import app.base.flutter.terra.bridge.module.MainContentPresenter;
import terra.user.UserInfo;

import java.util.Map;

/**
 * Supplies the current UserInfo and, separately, a map of extras.
 */
public interface UserInfoProvider extends MainContentPresenter {
    UserInfo getUserInfo();
    Map<String, Object> getExtras();
}

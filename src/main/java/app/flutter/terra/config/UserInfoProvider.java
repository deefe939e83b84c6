/*
 * Supplies the current UserInfo and a separate map of extra values.
 */
package app.flutter.terra.config;

import bridge.module.TerraModule;
import terra.user.UserInfo;

import java.util.Map;

public interface UserInfoProvider extends TerraModule {
    UserInfo getUserInfo();
    Map<String, Object> getExtras();
}

/*
 * Binds the TerraUserInfo module name to the UserInfoProvider interface. createService returns a
 * new HttpConfigProvider each time, and the delegate reads user info and extras from it through
 * getService.
 */
package sg.bigo.mobile.android.flutter.terra.module;

import bridge.module.TerraModule;
import net.telvirix.flutter.HttpConfigProvider;
import app.flutter.terra.config.UserInfoProvider;

import sg.bigo.mobile.android.flutter.terra.BaseAdapterModule;

/**
 * This module class only used to expose {@link UserInfoProvider} to Flutter.
 */
public final class TerraUserInfoModule extends BaseAdapterModule<UserInfoProvider> {

    @Override
    public String getName() {
        return "TerraUserInfo";
    }

    @Override
    public Class<UserInfoProvider> getServiceInterface() {
        return UserInfoProvider.class;
    }

    @Override
    public UserInfoProvider createService() {
        return new HttpConfigProvider();
    }
}

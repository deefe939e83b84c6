package app.login;

import com.yy.sdk.module.friend.BuddyManager;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.proto.YYClient;

import app.userinfo.aidl.IAppUserManager;
import k0.a.x.e.message.MessageController;
import service.binder.BinderProvider;

/**
 * Builds the buddy service (AppBuddyManager) from the client's context, config and link manager, over the
 * client's own user-info service and the process's message controller (MessageController.instance, where the
 * controller records itself; none is built here, and the buddy requests that carry a message reach it only
 * while the link is up).
 */
public class BuddyManagerProvider implements BinderProvider {
    public final YYClient client;

    public BuddyManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        AppUserInfoManager userInfoManager = (AppUserInfoManager) client.getBinder(IAppUserManager.class.getName());
        return new BuddyManager(client.appContext, client.appConfig, client.linkdClient, userInfoManager, MessageController.instance);
    }
}

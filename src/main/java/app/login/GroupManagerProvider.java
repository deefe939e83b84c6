package app.login;

import app.group.chatroom.GroupManagerImpl;
import com.yy.sdk.proto.YYClient;
import service.binder.BinderProvider;

/**
 * Builds the room-group service (GroupManager) from the client's context and config; its link manager is both
 * the session (sequence ids, room pushes) and the sender of the room requests.
 */
public class GroupManagerProvider implements BinderProvider {
    public final YYClient client;

    public GroupManagerProvider(YYClient client) {
        this.client = client;
    }

    @Override // service.binder.BinderProvider
    public Object create() {
        YYClient client = this.client;
        return new GroupManagerImpl(client.appContext, client.appConfig, client.linkdClient, client.linkdClient);
    }
}

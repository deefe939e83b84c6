/*
 * Watches friend loading for one uid. When that uid appears in ContactPool's contact info while
 * FriendState.isFriend is false, it fires onOtherBecomeFriend to every AnonymousRoomListener
 * observer. isFriend is then set to the lookup result on every call, so the event fires only when
 * the state changes from false to true.
 */
package anonymous.dating.tracking;

import app.torvevia.room.listener.AnonymousRoomListener;
import app.contact.loader.ContactPool;
import q.y.a.eventcenter.EventRegistry;

import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

public final class FriendLoadListener implements ContactPool.ContactListener {
    public final int friendUid;

    public FriendLoadListener(int uid) {
        this.friendUid = uid;
    }

    @Override // app.contact.loader.ContactPool.ContactListener
    public void onContactLoaded() {
    }

    @Override // app.contact.loader.ContactPool.ContactListener
    public void onFriendLoaded() {
        boolean hasContactInfo = ContactPool.getInstance().hasContactInfo(this.friendUid);
        if (!FriendState.isFriend && hasContactInfo) {
            // Notify all listeners through a proxy backed by the shared publisher.
            Map publishers = EventRegistry.publishers;
            // The publisher for AnonymousRoomListener is created lazily and cached in the shared
            // map, so later notifications reuse it.
            Publisher publisher = (Publisher) publishers.get(AnonymousRoomListener.class);
            if (publisher == null) {
                Class<AnonymousRoomListener> listenerClass = AnonymousRoomListener.class;
                publisher = new Publisher<>(AnonymousRoomListener.class, EventRegistry.observers);
                publishers.put(listenerClass, publisher);
            }
            ((AnonymousRoomListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                    .onOtherBecomeFriend();
        }
        FriendState.isFriend = hasContactInfo;
    }
}

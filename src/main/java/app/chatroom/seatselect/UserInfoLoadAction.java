/*
 * OnSubscribe for an RxJava 1 Observable that, for each subscriber, asks the shared ContactCache
 * for one user's info. The answer reaches that subscriber through a ContactInfoCallback.
 */
package app.chatroom.seatselect;

import com.yy.huanju.component.numeric.view.CapResultView;

import app.avatarbox.loader.ContactCache;

import rx.Observable;
import rx.Subscriber;

public final class UserInfoLoadAction implements Observable.OnSubscribe {
    public final int uid;

    public UserInfoLoadAction(int i) {
        this.uid = i;
    }

    @Override
    public final void call(Object obj) {
        int i = this.uid;
        Subscriber subscriber = (Subscriber) obj;
        int i2 = CapResultView.DEFAULT_VALUE2;
        ContactCache.getInstance().fetchUserInfo(i, 0, false, new ContactInfoCallback(subscriber));
    }
}

/*
 * Bridges a single-user lookup in ContactCache to an RxJava 1 Subscriber. A success emits the
 * contact and then completes the stream. A failure ends the stream with an error whose message
 * carries the error code.
 */
package app.chatroom.seatselect;

import com.yy.huanju.contacts.SimpleContactStruct;

import app.avatarbox.loader.ContactCache;
import app.util.CommonUtils;

import kotlin.Metadata;

import rx.Subscriber;

@Metadata
public final class ContactInfoCallback implements ContactCache.SingleUserCallback {
    public final Subscriber<? super SimpleContactStruct> subscriber;

    public ContactInfoCallback(Subscriber<? super SimpleContactStruct> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onFailed(int errorCode) {
        this.subscriber.onError(new Exception(CommonUtils.concat("onGetUserInfoFailed -> errorCode = ", errorCode)));
    }

    @Override
    public void onSuccess(SimpleContactStruct simpleContactStruct) {
        this.subscriber.onNext(simpleContactStruct);
        this.subscriber.onCompleted();
    }
}

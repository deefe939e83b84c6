/*
 * Bridges a ContactCache single-user lookup to an RxJava SingleEmitter. Success emits the contact,
 * and each failure path emits an error, so the Single terminates once either callback fires.
 */
package q.y.a.t3.template.source.listener;

import io.reactivex.SingleEmitter;

import kotlin.Metadata;
import kotlin.Unit;

import com.yy.huanju.contacts.SimpleContactStruct;

import java.util.concurrent.TimeoutException;

import app.logging.Logger;
import app.avatarbox.loader.ContactCache;

@Metadata
public final class UserInfoCallback implements ContactCache.SingleUserCallback {
    public final SingleEmitter<SimpleContactStruct> emitter;

    public UserInfoCallback(SingleEmitter<SimpleContactStruct> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailed(int code) {
        // Only code 13 is reported as a timeout; any other failure code is reported as a general error.
        if (code == 13) {
            Logger.i("BaseJaldeVikTempViewModel", "getAndUpdateOwInformation time out. reget...");
            // A distinct exception type lets subscribers tell timeouts apart. For example, code 13
            // yields TimeoutException, while code 5 yields a RuntimeException with the message
            // "Get User Info Failed: 5".
            this.emitter.onError(new TimeoutException("Get User Info Timeout"));
        } else {
            this.emitter.onError(new RuntimeException("Get User Info Failed: " + code));
        }
    }

    @Override
    public void onSuccess(SimpleContactStruct simpleContactStruct) {
        SimpleContactStruct contact = simpleContactStruct;
        // unit stays null unless a contact was emitted, so the check below routes a null contact
        // to onError instead.
        Unit unit = null;
        if (contact != null) {
            this.emitter.onSuccess(contact);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.emitter.onError(new RuntimeException("Get User Info SCS Is null"));
        }
    }
}

/*
 * Runs a per-second countdown on the main thread and exposes it to data binding by forwarding
 * property callbacks to the wrapped ObservableInt. startCountDown picks the starting seconds from
 * the current user's noble privilege or from a stored cooldown, sets the counter and schedules
 * tickRunnable. Each tick decrements the counter and reschedules itself while the value stays
 * above zero. cancelCountDown drops the pending tick and resets the counter to zero.
 */
package app.timeline2;

import android.annotation.SuppressLint;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import app.config.uidcache.ConfigUidCache;
import q.y.a.nobleui.NobleDisplayConfig;
import app.util.CommonUtils;

import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.NobleLevelDataSource;
import com.yy.huanju.noble.impl.UserNobleEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.MainThreadHandler;

public final class CountDownObservable implements Observable {
    public static final Companion Companion = new Companion(null);
    public final ObservableInt countDown;
    public final Runnable tickRunnable;

    public CountDownObservable(ObservableInt observableInt) {
        this.countDown = observableInt;
        // For example, starting at 3, ticks one, two and three seconds later set 2, 1 and 0. The
        // third tick then posts nothing more, so the chain ends by itself.
        this.tickRunnable = new Runnable() {
            @Override
            public void run() {
                int remaining = CountDownObservable.this.countDown.get();
                if (remaining > 0) {
                    ObservableInt observableInt2 = CountDownObservable.this.countDown;
                    remaining--;
                    observableInt2.set(remaining);
                }
                // The value is rechecked after decrementing, so the tick that reaches zero does
                // not post again; a value already at zero is left untouched.
                if (remaining > 0) {
                    MainThreadHandler.handler.postDelayed(this, 1000L);
                }
            }
        };
    }

    public final void cancelCountDown() {
        Runnable runnable = this.tickRunnable;
        // Removing the callback stops the chain, and zeroing then notifies bound views.
        MainThreadHandler.handler.removeCallbacks(runnable);
        this.countDown.set(0);
    }

    @Override
    @SuppressLint("HelloKTImplementsJavaInterfaceDetector")
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.countDown.addOnPropertyChangedCallback(callback);
    }

    public final void startCountDown() {
        UserNobleEntity userNobleEntity = BatchUserNobleLevelUtil.getInstance().getUserNobleEntity(ConfigUidCache.getInstance().getUid());
        // A user without a noble entity is treated as level 0.
        int nobleLevel = userNobleEntity == null ? 0 : userNobleEntity.nobleLevel;
        NobleDisplayConfig privilegeItem = NobleLevelDataSource.getInstance().getPrivilegeItem(nobleLevel, 11, 0);
        int seconds;
        if (privilegeItem == null) {
            seconds = 0;
        } else {
            // The privilege item's textColor field is read as the countdown length in seconds; a
            // missing item yields 0.
            seconds = privilegeItem.textColor;
        }
        // Without a noble privilege value the stored chat cooldown is used
        if (seconds == 0) {
            seconds = CommonUtils.getSharedPrefInt("chatroom_info", 0, "key_chatroom_chat_cd_time", 3);
        }
        // In normal use a positive value means a tick is still queued. Removing it first keeps a
        // restart from running two chains that would decrement twice per second.
        if (this.countDown.get() > 0) {
            Runnable runnable = this.tickRunnable;
            MainThreadHandler.handler.removeCallbacks(runnable);
        }
        this.countDown.set(seconds);
        Runnable runnable2 = this.tickRunnable;
        // The first decrement comes one second after the start, so bound views show the full value
        // for a whole second.
        MainThreadHandler.handler.postDelayed(runnable2, 1000L);
    }

    @Override
    @SuppressLint("HelloKTImplementsJavaInterfaceDetector")
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.countDown.removeOnPropertyChangedCallback(callback);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountDownObservable)) {
            return false;
        }
        // Equality and hash depend on the wrapped counter alone.
        return Intrinsics.areEqual(this.countDown, ((CountDownObservable) obj).countDown);
    }

    @Override
    public int hashCode() {
        return this.countDown.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CountDownObservable(countDown=");
        sb.append(this.countDown);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

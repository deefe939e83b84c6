package app.util;

import androidx.annotation.Nullable;

import rx.Subscription;

/** RxJava 1 helpers. */
public final class RxUtils {
    private RxUtils() {
    }

    /** Ends the subscription unless it is missing or already ended. */
    public static void unsubscribe(@Nullable Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}

package lib.base.security.client;

import java.util.Observable;

/**
 * Tells the anti-fraud SDK's observers that the signed-in user changed; the argument is the new
 * uid descriptor.
 */
public final class AntiSdkNotifier {
    /** Every notify reaches the observers: it marks the observable changed first. */
    public static final Observable observable = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    private AntiSdkNotifier() {
    }
}

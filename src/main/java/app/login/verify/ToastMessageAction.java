/*
 * Shared, stateless Kotlin function that casts its argument to String, shows it as a toast through
 * HelloToast and returns null.
 */
package app.login.verify;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.util.HelloToast;

public final class ToastMessageAction implements Function1 {
    public static final ToastMessageAction INSTANCE = new ToastMessageAction();

    @Override
    public final Object invoke(Object message) {
        String text = (String) message;
        HelloToast.showToast(text);
        return null;
    }
}

/*
 * Kotlin function object that sets enable_fromroom to false and jump_form_source to 10 on the
 * Intent it is given, and always returns null.
 */
package app.contact.friends;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

public class RoomIntentInitializer implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        intent.putExtra("enable_fromroom", false);
        intent.putExtra("jump_form_source", 10);
        return null;
    }
}

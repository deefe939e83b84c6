/*
 * A Kotlin function object that stamps an intent with the jump source and second tag given at
 * construction, usable wherever an (Intent) -> Unit lambda is expected.
 */
package app.download2;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class IntentExtrasSetter implements Function1<Intent, Unit> {
    public final int jumpSource;
    public final String secondTag;
    public IntentExtrasSetter(int jumpSource, String secondTag) {
        this.jumpSource = jumpSource;
        this.secondTag = secondTag;
    }

    @Override
    public Unit invoke(Intent intent) {
        intent.putExtra("jump_form_source", jumpSource);
        intent.putExtra("jump_form_second_tag", secondTag);
        return null;
    }
}

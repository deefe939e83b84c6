/*
 * Shared stateless callback that marks a launch intent with jump source 12 and returns null. The
 * argument must be an Intent, or the cast throws ClassCastException.
 */
package app.mainpage;

import android.content.Intent;

import com.yy.huanju.mainpage.MineFragment;

import kotlin.jvm.functions.Function1;

public final class JumpSourceIntentInitializer implements Function1 {
    public static final JumpSourceIntentInitializer INSTANCE = new JumpSourceIntentInitializer();

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        // reads MineFragment's static field; the value is not used
        int initFlag = MineFragment.sInitFlag;
        intent.putExtra("jump_form_source", 12);
        return null;
    }
}

/*
 * Mic-name decoration that hands 12 and 6 dp in pixels to the base decor.
 */
package app.jaldevik.love.decor;

import android.content.Context;

import com.yy.huanju.jaldevik.template.love.decoration.LoveMicNameDecor;

import app.core.DensityUtils;

public final class LoveMicNameDecorDefault extends LoveMicNameDecor {
    public LoveMicNameDecorDefault(Context context) {
        super(context, 12, DensityUtils.dpToPixels(6.0f));
    }

    /**
     * Overridden with an empty body, so nothing here observes mic gender.
     */
    @Override
    public void observeMicGender() {
    }
}

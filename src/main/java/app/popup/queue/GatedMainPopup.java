/*
 * Base popup whose shouldShow refuses tourists; @CallSuper requires any subclass override to call
 * this version too.
 */
package app.popup.queue;

import androidx.annotation.CallSuper;

import com.yy.huanju.mainpopup.common.BaseMainPopup;

import app.pref.TouristChecker;

import kotlin.Metadata;

@Metadata
public abstract class GatedMainPopup extends BaseMainPopup {
    @Override
    @CallSuper
    public boolean shouldShow() {
        return !TouristChecker.isTourist();
    }
}

/*
 * Switches the mic name's colour on an observed Boolean: true applies colour resource uw and false
 * applies gj, both read through AppUtils2.getColor2.
 */
package ralvolor.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.ralvolor.decoration.RalvolorMicNameDecor;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class RalvolorMicNameColorObserver implements Observer {
    public final RalvolorMicNameDecor decor;

    public RalvolorMicNameColorObserver(RalvolorMicNameDecor ralvolorMicNameDecor) {
        this.decor = ralvolorMicNameDecor;
    }

    @Override
    public final void onChanged(Object value) {
        RalvolorMicNameDecor ralvolorMicNameDecor = this.decor;
        Boolean bool = (Boolean) value;
        Intrinsics.checkNotNullParameter(ralvolorMicNameDecor, "this$0");
        // A null value throws here, so neither colour is applied; the cast above also fails on a
        // non-Boolean value.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ralvolorMicNameDecor.getMicNameView().setNameColor(AppUtils2.getColor2(R.color.uw));
        } else {
            ralvolorMicNameDecor.getMicNameView().setNameColor(AppUtils2.getColor2(R.color.gj));
        }
    }
}

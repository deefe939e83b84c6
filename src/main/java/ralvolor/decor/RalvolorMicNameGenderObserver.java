/*
 * Passes each observed Integer gender, unboxed to an int, to the mic name view of the decor given
 * at construction through setGender.
 */
package ralvolor.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.ralvolor.decoration.RalvolorMicNameDecor;
import com.yy.huanju.ralvolor.view.RalvolorMicNameView;

import kotlin.jvm.internal.Intrinsics;

public final class RalvolorMicNameGenderObserver implements Observer {
    public final RalvolorMicNameDecor decor;

    public RalvolorMicNameGenderObserver(RalvolorMicNameDecor ralvolorMicNameDecor) {
        this.decor = ralvolorMicNameDecor;
    }

    @Override
    public final void onChanged(Object value) {
        RalvolorMicNameDecor ralvolorMicNameDecor = this.decor;
        Integer num = (Integer) value;
        Intrinsics.checkNotNullParameter(ralvolorMicNameDecor, "this$0");
        RalvolorMicNameView micNameView = ralvolorMicNameDecor.getMicNameView();
        // A null value throws here before setGender runs; the cast above also fails on a
        // non-Integer value.
        Intrinsics.checkNotNullExpressionValue(num, "gender");
        micNameView.setGender(num.intValue());
    }
}

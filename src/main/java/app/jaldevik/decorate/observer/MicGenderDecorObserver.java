/*
 * Observes an Integer drawable resource id and sets it as the background of the decor's gender
 * border view.
 */
package app.jaldevik.decorate.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.decorate.base.BaseGenderDecor;

public final class MicGenderDecorObserver implements Observer {
    public final BaseGenderDecor decor;

    public MicGenderDecorObserver(BaseGenderDecor baseGenderDecor) {
        this.decor = baseGenderDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseGenderDecor baseGenderDecor = this.decor;
        // The observed value must be an Integer, and any other type fails this cast with a
        // ClassCastException.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(baseGenderDecor, "this$0");
        View genderBorderView = baseGenderDecor.getGenderBorderView();
        // A null emission throws here, before the border view's background is touched.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        genderBorderView.setBackgroundResource(num.intValue());
    }
}

/*
 * An Observer that treats each emitted value as an Integer drawable resource id. It applies that
 * id as the background of the decor's gender border view.
 */
package rennorex.decor.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.rennorex.jaldevik.decor.RennoRexGenderDecor;

public final class RennoRexGenderObserver implements Observer {
    public final RennoRexGenderDecor decor;

    public RennoRexGenderObserver(RennoRexGenderDecor decor) {
        this.decor = decor;
    }

    @Override
    public final void onChanged(Object value) {
        RennoRexGenderDecor decor = this.decor;
        // A non-Integer emission throws ClassCastException at this cast.
        Integer num = (Integer) value;
        Intrinsics.checkNotNullParameter(decor, "this$0");
        View genderBorderView = decor.getGenderBorderView();
        // A null emission throws here, before the view is touched.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        genderBorderView.setBackgroundResource(num.intValue());
    }
}

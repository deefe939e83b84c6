/*
 * Function1 adapter that takes a View argument and passes it, together with the view fixed at
 * construction, to the component's hide margin adjustment. It returns Unit.
 */
package app.userenter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yy.huanju.component.userenterNotify.UserEnterComponent;

public final class ViewAnimationUpdater implements Function1 {
    public final UserEnterComponent component;
    public final View view;

    public ViewAnimationUpdater(UserEnterComponent userEnterComponent, View view) {
        this.component = userEnterComponent;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        this.component.adjustComingMarginForHide(this.view, (View) value);
        return Unit.INSTANCE;
    }
}

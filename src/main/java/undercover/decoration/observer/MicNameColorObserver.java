/*
 * LiveData observer that sets the decor's name text to the color resource gj on every emission.
 */
package undercover.decoration.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.undercover.decoration.UndercoverMicNameDecor;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

public final class MicNameColorObserver implements Observer {
    public final UndercoverMicNameDecor decor;

    public MicNameColorObserver(UndercoverMicNameDecor undercoverMicNameDecor) {
        this.decor = undercoverMicNameDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        UndercoverMicNameDecor undercoverMicNameDecor = this.decor;
        Boolean bool = (Boolean) value;
        // Kotlin null check on the captured decor; it throws if the observer was built with null.
        Intrinsics.checkNotNullParameter(undercoverMicNameDecor, "this$0");
        // The resource id goes through AppUtils2.getColor first, because setTextColor takes a
        // color value, not a resource id.
        undercoverMicNameDecor.getNameView().setTextColor(AppUtils2.getColor(R.color.gj));
    }
}

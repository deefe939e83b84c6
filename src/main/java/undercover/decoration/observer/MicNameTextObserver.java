/*
 * LiveData observer that copies each emitted name string into the decor's name view, so the shown
 * name follows the observed value.
 */
package undercover.decoration.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.undercover.decoration.UndercoverMicNameDecor;

import kotlin.jvm.internal.Intrinsics;

public final class MicNameTextObserver implements Observer {
    public final UndercoverMicNameDecor decor;

    public MicNameTextObserver(UndercoverMicNameDecor undercoverMicNameDecor) {
        this.decor = undercoverMicNameDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        UndercoverMicNameDecor undercoverMicNameDecor = this.decor;
        // The cast assumes String values, and a null emission is passed straight to setText.
        String name = (String) value;
        Intrinsics.checkNotNullParameter(undercoverMicNameDecor, "this$0");
        undercoverMicNameDecor.getNameView().setText(name);
    }
}

/*
 * Forwards each LiveData emission to the view model as its current effect, casting the value to
 * LocalPrinoLiaEffect on the way.
 */
package app.prinolia.presenter;

import androidx.lifecycle.Observer;

import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect;
import com.yy.huanju.prinolia.model.PrinoLiaViewModel;

public final class PrinoLiaEffectObserver implements Observer {
    public final PrinoLiaViewModel viewModel;

    public PrinoLiaEffectObserver(PrinoLiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        PrinoLiaViewModel prinoLiaViewModel = this.viewModel;
        // Unchecked cast: emitting anything other than a LocalPrinoLiaEffect throws
        // ClassCastException here.
        LocalPrinoLiaEffect localPrinoLiaEffect = (LocalPrinoLiaEffect) obj;
        // A null emission passes the cast and reaches setEffect as null.
        prinoLiaViewModel.setEffect(localPrinoLiaEffect);
    }
}

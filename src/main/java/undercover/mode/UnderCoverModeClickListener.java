/*
 * Click handler made for each bound item that makes its bean the selected mode by writing it into
 * the binder's view model.
 */
package undercover.mode;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UnderCoverModeClickListener implements View.OnClickListener {
    public final UnderCoverModeBinder binder;
    public final UnderCoverModeBean item;

    public UnderCoverModeClickListener(UnderCoverModeBinder underCoverModeBinder, UnderCoverModeBean underCoverModeBean) {
        this.binder = underCoverModeBinder;
        this.item = underCoverModeBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnderCoverModeBinder underCoverModeBinder = this.binder;
        UnderCoverModeBean underCoverModeBean = this.item;
        Intrinsics.checkNotNullParameter(underCoverModeBinder, "this$0");
        Intrinsics.checkNotNullParameter(underCoverModeBean, "$item");
        UnderCoverModeViewModel underCoverModeViewModel = underCoverModeBinder.viewModel;
        // Throws NullPointerException if the binder's view model is null.
        Objects.requireNonNull(underCoverModeViewModel);
        Intrinsics.checkNotNullParameter(underCoverModeBean, "targetMode");
        // The write goes through the view model's updateValue, because selectedMode is declared as
        // read-only LiveData.
        underCoverModeViewModel.updateValue(underCoverModeViewModel.selectedMode, underCoverModeBean);
    }
}

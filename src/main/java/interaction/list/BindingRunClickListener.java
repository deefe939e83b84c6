/*
 * Forwards a tap on a row's action button to the row's root view, so the button selects the row
 * just as tapping the row does.
 */
package interaction.list;

import android.view.View;

import app.ui.binding.ActionItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingRunClickListener implements View.OnClickListener {
    public final ActionItemBinding binding;

    @Override
    public final void onClick(View view) {
        ActionItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        binding.rootView.callOnClick();
    }

    public BindingRunClickListener(ActionItemBinding binding) {
        this.binding = binding;
    }
}

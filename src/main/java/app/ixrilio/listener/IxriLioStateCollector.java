/*
 * Collects a Flow of Boolean values and, for each one, calls the static
 * IxriLioViewModel.updateTopItemsState with the held view model. emit returns Unit.INSTANCE
 * straight away and never suspends.
 */
package app.ixrilio.listener;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.yy.huanju.ixrilio.viewmodel.IxriLioViewModel;

@Metadata
public final class IxriLioStateCollector implements FlowCollector {
    public final IxriLioViewModel viewModel;

    public IxriLioStateCollector(IxriLioViewModel ixriLioViewModel) {
        this.viewModel = ixriLioViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // The flow must emit non-null Booleans: any other type throws ClassCastException, and a
        // null throws NullPointerException when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        IxriLioViewModel.updateTopItemsState(this.viewModel, booleanValue);
        return Unit.INSTANCE;
    }
}

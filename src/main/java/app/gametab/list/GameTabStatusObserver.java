/*
 * Observes a Boolean status and, on every change, has the view model restore the last selected
 * game with true.
 */
package app.gametab.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;

public final class GameTabStatusObserver implements Observer<Boolean> {
    public final MainGameTabNewListVM viewModel;

    public GameTabStatusObserver(MainGameTabNewListVM mainGameTabNewListVM) {
        this.viewModel = mainGameTabNewListVM;
    }

    @Override
    public final void onChanged(Boolean value) {
        MainGameTabNewListVM mainGameTabNewListVM = this.viewModel;
        Boolean bool = value;
        Intrinsics.checkNotNullParameter(mainGameTabNewListVM, "this$0");
        // The value is only put into a local string and has no effect on the call below.
        String status = "update recommend status = " + bool + " ";
        mainGameTabNewListVM.restoreLastSelectedGame(true);
    }
}

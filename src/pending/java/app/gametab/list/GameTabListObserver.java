package app.gametab.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;

import java.util.List;

/**
 * Each time the game list changes, the last selected game is restored. The value passed is false
 * on the first emission and true on every emission after it.
 */
public final class GameTabListObserver implements Observer {
    public final MainGameTabNewListVM viewModel;

    public GameTabListObserver(MainGameTabNewListVM mainGameTabNewListVM) {
        this.viewModel = mainGameTabNewListVM;
    }

    @Override
    public final void onChanged(Object obj) {
        MainGameTabNewListVM mainGameTabNewListVM = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(mainGameTabNewListVM, "this$0");
        mainGameTabNewListVM.restoreLastSelectedGame(mainGameTabNewListVM.isAttached);
        // This must be set after the call, so that the first restore still sees false.
        mainGameTabNewListVM.isAttached = true;
    }
}

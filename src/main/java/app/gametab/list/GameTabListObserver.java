/*
 * On each new game list, asks the view model to restore the last selected game, passing whether it
 * was already attached, and then marks it attached; the list contents are not used.
 */
package app.gametab.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;

import java.util.List;

import com.yy.huanju.dorvotor.config.data.GameMatchInfo;

public final class GameTabListObserver implements Observer<List<GameMatchInfo>> {
    public final MainGameTabNewListVM viewModel;

    public GameTabListObserver(MainGameTabNewListVM mainGameTabNewListVM) {
        this.viewModel = mainGameTabNewListVM;
    }

    @Override
    public final void onChanged(List<GameMatchInfo> games) {
        MainGameTabNewListVM mainGameTabNewListVM = this.viewModel;
        List list = games;
        Intrinsics.checkNotNullParameter(mainGameTabNewListVM, "this$0");
        // The flag is read before it is set, so this call gets its earlier value and every later
        // call gets true.
        mainGameTabNewListVM.restoreLastSelectedGame(mainGameTabNewListVM.isAttached);
        mainGameTabNewListVM.isAttached = true;
    }
}

/*
 * Maps a GameMatchInfo to a Boolean that is true only when the info is present and its mGameId is
 * not 10000; the held view model is checked for null but never read.
 */
package app.gametab.list;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorvotor.config.data.GameMatchInfo;
import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;

import androidx.arch.core.util.Function;

public final class GameMatchValidMapper implements Function {
    public final MainGameTabNewListVM viewModel;

    public GameMatchValidMapper(MainGameTabNewListVM mainGameTabNewListVM) {
        this.viewModel = mainGameTabNewListVM;
    }

    @Override
    public Object apply(Object obj) {
        boolean valid;
        MainGameTabNewListVM mainGameTabNewListVM = this.viewModel;
        GameMatchInfo gameMatchInfo = (GameMatchInfo) obj;
        Intrinsics.checkNotNullParameter(mainGameTabNewListVM, "this$0");
        // Both a null input and game id 10000 map to false.
        if (gameMatchInfo != null && gameMatchInfo.mGameId != 10000) {
            valid = true;
        } else {
            valid = false;
        }
        return Boolean.valueOf(valid);
    }
}

/*
 * A LiveData observer that applies level info from each LevelAvatarBoxInfo to a level avatar box
 * view. It then sets the view's number margins from the decor's config and makes the view visible.
 * Content and margins are set before the view is shown.
 */
package q.y.a.t3.d1.c.avatarbox;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxViewModel;

import app.apm.util.AppUtils2;

public final class LevelAvatarBoxObserver implements Observer {
    public final LevelAvatarBoxDecor levelAvatarBoxDecor;

    public LevelAvatarBoxObserver(LevelAvatarBoxDecor levelAvatarBoxDecor) {
        this.levelAvatarBoxDecor = levelAvatarBoxDecor;
    }

    @Override
    public final void onChanged(Object value) {
        LevelAvatarBoxObserver.updateLevelAvatarBox(this.levelAvatarBoxDecor, (LevelAvatarBoxViewModel.LevelAvatarBoxInfo) value);
    }

    private static final void updateLevelAvatarBox(LevelAvatarBoxDecor levelAvatarBoxDecor, LevelAvatarBoxViewModel.LevelAvatarBoxInfo levelAvatarBoxInfo) {
        Intrinsics.checkNotNullParameter(levelAvatarBoxDecor, "this$0");
        // A null info throws on the first field read, before any view call, so the box keeps its
        // previous state.
        levelAvatarBoxDecor.getLevelAvatarBoxView().updateLevelInfo(levelAvatarBoxInfo.userType, levelAvatarBoxInfo.levelBoxUrl, -1, levelAvatarBoxInfo.userLevel, levelAvatarBoxInfo.levelTextColor);
        // The after-king margin is passed first and the before-king margin second, both taken from
        // the decor's config on every update.
        levelAvatarBoxDecor.getLevelAvatarBoxView().updateLevelMargin(levelAvatarBoxDecor.config.levelNumberBottomMarginAfterKing, levelAvatarBoxDecor.config.levelNumberBottomMarginBeforeKing);
        // Visibility goes to VISIBLE (0) only after content and margins are set, so the box
        // appears already holding this update's level info.
        AppUtils2.setVisibilitySafe(levelAvatarBoxDecor.getLevelAvatarBoxView(), 0);
    }
}

/*
 * A LiveData observer that hides a level avatar box.
 */
package q.y.a.t3.d1.c.avatarbox;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.LevelAvatarBoxDecor;

import app.apm.util.AppUtils2;

public final class LevelAvatarBoxNameObserver implements Observer {
    public final LevelAvatarBoxDecor levelAvatarBoxDecor;

    public LevelAvatarBoxNameObserver(LevelAvatarBoxDecor levelAvatarBoxDecor) {
        this.levelAvatarBoxDecor = levelAvatarBoxDecor;
    }

    @Override
    public final void onChanged(Object value) {
        // Each change sets the level box view to GONE (8), whatever Boolean arrives; a value that
        // is not a Boolean fails the cast.
        LevelAvatarBoxNameObserver.hideLevelAvatarBox(this.levelAvatarBoxDecor, (Boolean) value);
    }

    private static final void hideLevelAvatarBox(LevelAvatarBoxDecor levelAvatarBoxDecor, Boolean value) {
        Intrinsics.checkNotNullParameter(levelAvatarBoxDecor, "this$0");
        AppUtils2.setVisibilitySafe(levelAvatarBoxDecor.getLevelAvatarBoxView(), 8);
    }
}

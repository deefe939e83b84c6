/*
 * A LiveData observer that loads each emitted url into an avatar decor's avatar view.
 */
package q.y.a.t3.d1.c.avatar;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor;

public final class AvatarUrlObserver implements Observer {
    public final AvatarDecor avatarDecor;

    public AvatarUrlObserver(AvatarDecor avatarDecor) {
        this.avatarDecor = avatarDecor;
    }

    @Override
    public final void onChanged(Object value) {
        // Any non-String value fails the cast with ClassCastException, while null passes through
        // to setImageUrl.
        AvatarUrlObserver.updateAvatarUrl(this.avatarDecor, (String) value);
    }

    private static final void updateAvatarUrl(AvatarDecor avatarDecor, String url) {
        Intrinsics.checkNotNullParameter(avatarDecor, "this$0");
        avatarDecor.getAvatarView().setImageUrl(url);
    }
}

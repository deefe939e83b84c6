/*
 * LiveData observer that pushes each emitted avatar URL into the decor's avatar view, so the image
 * follows the observed value.
 */
package undercover.decoration.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.undercover.decoration.UndercoverAvatarDecor;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarUrlObserver implements Observer {
    public final UndercoverAvatarDecor decor;

    public AvatarUrlObserver(UndercoverAvatarDecor undercoverAvatarDecor) {
        this.decor = undercoverAvatarDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        UndercoverAvatarDecor undercoverAvatarDecor = this.decor;
        // The cast assumes the observed LiveData carries String values; any other type throws
        // ClassCastException.
        String avatarUrl = (String) value;
        // Kotlin null check on the captured decor; it throws if the observer was built with null.
        Intrinsics.checkNotNullParameter(undercoverAvatarDecor, "this$0");
        undercoverAvatarDecor.getAvatarView().setImageUrl(avatarUrl);
    }
}

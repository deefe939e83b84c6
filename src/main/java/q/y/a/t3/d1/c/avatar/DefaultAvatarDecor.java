/*
 * Provides an avatar decoration whose view model is a DefaultAvatarViewModel; everything else
 * comes from AvatarDecor.
 */
package q.y.a.t3.d1.c.avatar;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.DefaultAvatarViewModel;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

@Metadata
public final class DefaultAvatarDecor extends AvatarDecor {
    @Override
    public AvatarViewModel createViewModel() {
        // Each call returns a new instance.
        return new DefaultAvatarViewModel();
    }

    /**
     * The null check runs only after super(context) returns, so the parent constructor receives
     * the argument before it is checked.
     */
    public DefaultAvatarDecor(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}

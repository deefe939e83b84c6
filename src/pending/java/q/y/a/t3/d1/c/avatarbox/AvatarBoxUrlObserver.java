/*
 * A LiveData observer that shows or hides a custom avatar box and loads each emitted url into it.
 */
package q.y.a.t3.d1.c.avatarbox;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.CustomAvatarBoxDecor;

import app.apm.util.AppUtils2;

public final class AvatarBoxUrlObserver implements Observer {
    public final CustomAvatarBoxDecor avatarBoxDecor;

    public AvatarBoxUrlObserver(CustomAvatarBoxDecor customAvatarBoxDecor) {
        this.avatarBoxDecor = customAvatarBoxDecor;
    }

    @Override
    public final void onChanged(Object value) {
        AvatarBoxUrlObserver.updateAvatarBoxUrl(this.avatarBoxDecor, (String) value);
    }

    // Hides the avatar box when there is no url to show.
    private static final void updateAvatarBoxUrl(CustomAvatarBoxDecor customAvatarBoxDecor, String url) {
        Intrinsics.checkNotNullParameter(customAvatarBoxDecor, "this$0");
        // 8 is View.GONE and 0 is View.VISIBLE: null, "" or "   " hide the box, while "x" shows
        // it. The url still reaches setImageUrl on the next line even when the box is hidden.
        AppUtils2.setVisibilitySafe(customAvatarBoxDecor.getCustomAvatarBoxView(), (url == null || StringsKt.isBlank(url)) ? 8 : 0);
        customAvatarBoxDecor.getCustomAvatarBoxView().setImageUrl(url);
    }
}

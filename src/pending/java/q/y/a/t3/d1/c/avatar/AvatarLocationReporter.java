/*
 * A Runnable that measures an avatar view and posts its screen bounds, together with the seat's
 * mic index, to the default EventBus. Width, height and position are read at the moment run
 * executes, so before the view is laid out they come back as 0.
 */
package q.y.a.t3.d1.c.avatar;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel;

import org.greenrobot.eventbus.EventBus;

public final class AvatarLocationReporter implements Runnable {
    public final AvatarDecor avatarDecor;

    public AvatarLocationReporter(AvatarDecor avatarDecor) {
        this.avatarDecor = avatarDecor;
    }

    @Override
    public final void run() {
        AvatarLocationReporter.reportLocation(this.avatarDecor);
    }

    // Sends the avatar's on-screen size and position together with its mic index.
    private static final void reportLocation(AvatarDecor avatarDecor) {
        Intrinsics.checkNotNullParameter(avatarDecor, "this$0");
        // getLocationOnScreen fills index 0 with x and index 1 with y in screen pixels; these
        // become the fourth and fifth AvatarBounds arguments.
        int[] location = new int[2];
        avatarDecor.getAvatarView().getLocationOnScreen(location);
        // The decor's view model is cast to AvatarViewModel to read the mic index; a view model of
        // any other type fails the cast.
        EventBus.getDefault().post(new AvatarViewModel.AvatarBounds(avatarDecor.getAvatarView().getWidth(), avatarDecor.getAvatarView().getHeight(), location[0], location[1], ((AvatarViewModel) avatarDecor.getViewModel()).getMicIndex()));
    }
}

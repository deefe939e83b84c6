/*
 * Makes the full-screen VAP view visible when run; the load-fail and success runnables set it back
 * to GONE.
 */
package app.chatroom.effect;

import android.view.View;

import com.yy.huanju.chatroom.view.FullScreenInRoomVapView;

public final class ShowViewRunnable implements Runnable {

    public final FullScreenInRoomVapView view;

    public ShowViewRunnable(FullScreenInRoomVapView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.VISIBLE);
    }
}

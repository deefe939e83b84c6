/*
 * Builds a square code image for the results poster from the current room id and the game result's
 * btime. It then hands that bitmap, the completion listener and the poster view to the poster's
 * update object through HandlerExtKt.a. PosterBitmapCallback queues this task after the avatar
 * bitmap arrives.
 */
package app.rennorex.ui;

import android.graphics.Bitmap;

import com.yy.huanju.rennorex.utils.RennoRexGameMicResult;
import com.yy.huanju.rennorex.view.RennoRexResultsPosterView;
import com.yy.huanju.rennorex.view.RennoRexResultsPosterView$updateView$1$2$1;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.core.DensityUtils;
import app.room.session.RoomSessionManager;

import sg.bigo.arch.base.HandlerExtKt;

public final class PosterBitmapTask implements Runnable {
    public final RennoRexResultsPosterView.DisplayCompleteListener callback;
    public final RennoRexGameMicResult gameResult;
    public final RennoRexResultsPosterView posterView;

    public PosterBitmapTask(RennoRexGameMicResult rennoRexGameMicResult, RennoRexResultsPosterView.DisplayCompleteListener displayCompleteListener, RennoRexResultsPosterView rennoRexResultsPosterView) {
        this.gameResult = rennoRexGameMicResult;
        this.callback = displayCompleteListener;
        this.posterView = rennoRexResultsPosterView;
    }

    @Override
    public final void run() {
        RennoRexGameMicResult rennoRexGameMicResult = this.gameResult;
        RennoRexResultsPosterView.DisplayCompleteListener displayCompleteListener = this.callback;
        RennoRexResultsPosterView rennoRexResultsPosterView = this.posterView;
        int i = RennoRexResultsPosterView.DEFAULT_INDEX;
        // buildContent takes two decimal strings, so room id 1234 and btime 99 are passed as
        // "1234" and "99". Width and height are both 66 dp converted to pixels, which makes the
        // image square.
        Bitmap bitmap = RennoRexUtils.encodeAsBitmap(AppUtils.buildContent(String.valueOf(RoomSessionManager.getInstance().getRoomId()), String.valueOf(rennoRexGameMicResult.getBtime())), DensityUtils.dpToPx((float) 66), DensityUtils.dpToPx((float) 66));
        HandlerExtKt.a(new RennoRexResultsPosterView$updateView$1$2$1(bitmap, displayCompleteListener, rennoRexResultsPosterView));
    }
}

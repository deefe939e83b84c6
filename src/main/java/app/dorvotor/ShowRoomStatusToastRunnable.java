/*
 * Shows the resToast text carried by a GameDorvotorRes as a short toast. The response is captured
 * at construction and read only when run.
 */
package app.dorvotor;

import app.dorvotor.proto2.GameDorvotorRes;

import com.yy.huanju.util.HelloToast;

public final class ShowRoomStatusToastRunnable implements Runnable {
    public final GameDorvotorRes roomInfo;

    public ShowRoomStatusToastRunnable(GameDorvotorRes gameDorvotorRes) {
        this.roomInfo = gameDorvotorRes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showTextToastShort(this.roomInfo.resToast);
    }
}

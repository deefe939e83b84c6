/*
 * Shows the resToast text of a GameDorvotorRes as a short toast. Its body matches
 * ShowRoomStatusToastRunnable line for line.
 */
package app.dorvotor;

import app.dorvotor.proto2.GameDorvotorRes;

import com.yy.huanju.util.HelloToast;

public final class ShowRoomNameToastRunnable implements Runnable {
    public final GameDorvotorRes roomInfo;

    public ShowRoomNameToastRunnable(GameDorvotorRes gameDorvotorRes) {
        this.roomInfo = gameDorvotorRes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HelloToast.showTextToastShort(this.roomInfo.resToast);
    }
}

package app.base.live.room.service.controller.device;

import java.lang.ref.WeakReference;

import app.room.call.VideoStateListener;
import app.room.service.RoomServiceImpl;

import sg.bigo.hello.room.impl.controllers.device.RoomDevController;

/**
 * The mic was switched: the room's state listeners hear the new mic state (onHold carries mic on). Runs on the main thread.
 */
public final class MicSwitchTask implements Runnable {

    public final RoomDevController controller;
    public final boolean open;

    public MicSwitchTask(RoomDevController controller, boolean open) {
        this.controller = controller;
        this.open = open;
    }

    @Override
    public void run() {
        RoomServiceImpl service = (RoomServiceImpl) controller.getCallback();
        for (WeakReference<VideoStateListener> reference : service.sdkStateListeners) {
            VideoStateListener l = reference.get();
            if (l != null) {
                l.onHold(open);
            }
        }
    }
}

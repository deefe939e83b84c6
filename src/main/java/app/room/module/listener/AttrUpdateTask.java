package app.room.module.listener;

import app.room.service.RoomServiceImpl;

import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController;

/**
 * Reports a change of the room attribute at the given index to the controller's attribute host.
 */
public class AttrUpdateTask implements Runnable {
    public final RoomAttrController controller;
    public final int index;

    /**
     * The index is kept as given and passed unchanged to the host when run.
     */
    public AttrUpdateTask(RoomAttrController controller, int i) {
        this.controller = controller;
        this.index = i;
    }

    /**
     * Assumes the controller's attribute host is a RoomServiceImpl; any other type fails the cast
     * at run time. The false flag is passed as is.
     */
    @Override
    public void run() {
        ((RoomServiceImpl) this.controller.attrHost).onRoomAttrChanged(this.index, false);
    }
}

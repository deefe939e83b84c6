/*
 * Handles the reply to a rank status request. With code 200, status 1 means opened. The flag is
 * stored, listeners are notified, and an opened rank triggers a pull of the rank list. Any other
 * code is treated as closed. Timeouts change nothing.
 */
package com.yy.huanju.component.rank;

import rank.protocol.RoomRankTransResult;

import sg.bigo.svcapi.RequestUICallback;

public class RoomRankTransCallback extends RequestUICallback<RoomRankTransResult> {
    public final RoomRankController controller;

    public RoomRankTransCallback(RoomRankController roomRankController) {
        this.controller = roomRankController;
    }

    @Override
    public void onUIResponse(RoomRankTransResult roomRankTransResult) {
        if (roomRankTransResult.reCode == 200) {
            // Only 1 counts as opened, so a status of 0 or 2 gives false.
            boolean opened = roomRankTransResult.status == 1;
            this.controller.rankOpened = opened;
            RoomRankController.notifyPullRoomRankStatus(this.controller, opened);
            if (opened) {
                this.controller.pullRoomRankInfo();
            }
            return;
        }
        // An error reply is handled like a closed rank: the flag is cleared, listeners are
        // notified, and no pull follows.
        RoomRankController roomRankController2 = this.controller;
        roomRankController2.rankOpened = false;
        RoomRankController.notifyPullRoomRankStatus(roomRankController2, false);
    }

    @Override
    public void onUITimeout() {
    }
}

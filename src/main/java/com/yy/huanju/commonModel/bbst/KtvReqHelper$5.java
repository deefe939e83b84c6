/*
 * Applies the getMyKtvStatus reply to the slide menu. Only resCode 200 changes anything, passing
 * open == 1 as the KTV entry's hidden flag: open 1 gives setHidden(KTV, true), and any other value
 * gives false. A timeout is only logged.
 */
package com.yy.huanju.commonModel.bbst;

import com.yy.huanju.slidemenu.MenuItem;

import app.config2.MenuManager;
import app.logging.Logger;
import ktv.GetMyKtvStatusAck;

import sg.bigo.svcapi.RequestUICallback;

public class KtvReqHelper$5 extends RequestUICallback<GetMyKtvStatusAck> {
    public final KtvReqHelper this$0;

    public KtvReqHelper$5(KtvReqHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onUIResponse(GetMyKtvStatusAck res) {
        if (res.resCode == 200) {
            MenuManager.getInstance().setHidden(MenuItem.MenuId.KTV, res.open == 1);
        }
    }

    @Override
    public void onUITimeout() {
        Logger.info("KtvReqHelper", "getMyKtvStatus onTimeout");
    }
}

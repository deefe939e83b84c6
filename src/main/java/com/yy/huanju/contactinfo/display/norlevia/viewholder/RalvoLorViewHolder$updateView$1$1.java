package com.yy.huanju.contactinfo.display.norlevia.viewholder;

import com.yy.huanju.contact.report.ContactStatReport;
import com.yy.huanju.contactinfo.display.norlevia.model.RalvoLorBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The CP-war row dialog's confirm: hides this relation from the profile through the row's view
 * model (status 0, as the relation list's hide button sends), and reports the choice.
 */
public final class RalvoLorViewHolder$updateView$1$1 implements Function0<Unit> {
    public final RalvoLorBean data;

    public RalvoLorViewHolder$updateView$1$1(RalvoLorBean ralvoLorBean) {
        this.data = ralvoLorBean;
    }

    @Override
    public Unit invoke() {
        if (data.getMViewModel() != null) {
            data.getMViewModel().changeRelationStatusReq(data.getUid(), data.getData().uidPeer, 0, data.getData().relationId, data.getData().peerFront);
        }
        ContactStatReport.ACTION_CLICK_CP_WAR_RELATION_DIALOG.new StatParams(null, null, null, null, (int) data.getData().uidPeer, 1, null, null, 207).report();
        return Unit.INSTANCE;
    }
}

package com.yy.huanju.contactinfo.display.norlevia.viewholder;

import com.yy.huanju.contact.report.ContactStatReport;
import com.yy.huanju.contactinfo.display.norlevia.model.RalvoLorBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The CP-war row dialog's cancel: the relation stays; only the choice is reported. */
public final class RalvoLorViewHolder$updateView$1$2 implements Function0<Unit> {
    public final RalvoLorBean data;

    public RalvoLorViewHolder$updateView$1$2(RalvoLorBean ralvoLorBean) {
        this.data = ralvoLorBean;
    }

    @Override
    public Unit invoke() {
        ContactStatReport.ACTION_CLICK_CP_WAR_RELATION_DIALOG.new StatParams(null, null, null, null, (int) data.getData().uidPeer, 0, null, null, 207).report();
        return Unit.INSTANCE;
    }
}

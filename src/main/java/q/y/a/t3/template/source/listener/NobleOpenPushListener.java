/*
 * Handles a noble-level push. It writes the new level into the stored seat data for the pushed uid
 * and, when that uid has a seat, posts the seat number and level to the view model's
 * nobleLevelLiveData as a Pair.
 */
package q.y.a.t3.template.source.listener;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.component.common.CommonPushController;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplateViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.jaldevik.helper.JaldeVikManager;
import app.logging.Logger;
import app.roominfo.NobleNotifyMessage;

public final class NobleOpenPushListener implements CommonPushController.NobleListener {
    public final BaseJaldeVikTemplateViewModel viewModel;

    public NobleOpenPushListener(BaseJaldeVikTemplateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onNobleNotify(NobleNotifyMessage nobleNotifyMessage) {
        BaseJaldeVikTemplateViewModel baseJaldeVikTemplateViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseJaldeVikTemplateViewModel, "this$0");
        // A null message or uid 0 is logged as a warning and dropped before any seat lookup.
        if (nobleNotifyMessage == null || nobleNotifyMessage.uid == 0) {
            Logger.warn("BaseJaldeVikTempViewModel", "onNobleOpenNotify: event null");
            return;
        }
        int seatNoByUid = JaldeVikManager.getInstance().getSeatNoByUid(nobleNotifyMessage.uid);
        JaldeVikData seatData = JaldeVikManager.getInstance().getSeatData(seatNoByUid);
        // The stored seat data is updated whenever getSeatData returns a value, independently of
        // the seat-number check below.
        if (seatData != null) {
            seatData.setNobleLevel(nobleNotifyMessage.nobleLevel);
        }
        // Only a real seat number is published. For example, seat 2 with noble level 5 posts
        // Pair(2, 5), while -1 posts nothing.
        if (seatNoByUid != -1) {
            baseJaldeVikTemplateViewModel.nobleLevelLiveData.setValue(new Pair<>(Integer.valueOf(seatNoByUid), Integer.valueOf(nobleNotifyMessage.nobleLevel)));
        }
    }
}

/*
 * Copies the JaldeVikView's current data into the caller's SendGiftInfo, mutating that object in
 * place. Each accept overwrites whatever jaldeVikData held before.
 */
package app.popmenu.listener;

import com.yy.huanju.gift.GiftReqHelper;

import app.jaldevik.JaldeVikView;

import io.reactivex.functions.Consumer;

public final class JaldeVikDataSyncConsumer implements Consumer {
    public final GiftReqHelper.SendGiftInfo sendGiftInfo;

    @Override
    public final void accept(Object obj) {
        this.sendGiftInfo.jaldeVikData = ((JaldeVikView) obj).getCurrentJaldeVik();
    }

    public JaldeVikDataSyncConsumer(GiftReqHelper.SendGiftInfo sendGiftInfo) {
        this.sendGiftInfo = sendGiftInfo;
    }
}

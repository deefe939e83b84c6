/*
 * Copies whether mic operation is forbidden on the received JaldeVikView into the builder's
 * forbidOperateJaldevik flag. The builder is mutated in place, so the flag reflects the view at
 * the time accept runs.
 */
package app.popmenu.listener;

import com.yy.huanju.chatroom.contactcard.MiniContactCardV2;

import app.jaldevik.JaldeVikView;

import io.reactivex.functions.Consumer;

public final class MiniCardForbiddenConsumer implements Consumer {
    public final MiniContactCardV2.ArgumentsBuilder cardInfo;

    @Override
    public final void accept(Object obj) {
        this.cardInfo.forbidOperateJaldevik = ((JaldeVikView) obj).isMicOperateForbidden();
    }

    public MiniCardForbiddenConsumer(MiniContactCardV2.ArgumentsBuilder cardInfo) {
        this.cardInfo = cardInfo;
    }
}

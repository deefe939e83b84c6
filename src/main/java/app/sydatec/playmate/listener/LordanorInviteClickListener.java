/*
 * On each click, reads the partner bound at construction and hands on values from its profile. If
 * the adapter listener is null, the click does nothing. A null partner fails the not-null check
 * when clicked rather than when the handler is built, and a null profile would fail when its
 * fields are read.
 */
package app.sydatec.playmate.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.feature.sydatec.gfsearch.adpater.LordanorAdapter;

import app.sydatec.partner.data.PartnerInfo;

/**
 * Click handler for a lordanor's invite button; forwards the bound partner's uid and nickname to
 * the adapter's click listener.
 */
public final class LordanorInviteClickListener implements View.OnClickListener {
    public final LordanorAdapter.OnLordanorClickListener listener;
    public final PartnerInfo info;

    public LordanorInviteClickListener(LordanorAdapter.OnLordanorClickListener listener, PartnerInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        LordanorAdapter.OnLordanorClickListener clickListener = this.listener;
        PartnerInfo partnerInfo = this.info;
        Intrinsics.checkNotNullParameter(partnerInfo, "$info");
        if (clickListener != null) {
            // Both values are read from the same profile at click time, so later edits to the
            // partner show up here.
            clickListener.onInviteClick(partnerInfo.profile.uid, partnerInfo.profile.nickName);
        }
    }
}

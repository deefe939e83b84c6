/*
 * On each click, reads the partner bound at construction and hands on the uid from its profile. If
 * the adapter listener is null, the click is a no-op. A null partner fails the not-null check when
 * clicked, not when the handler is built.
 */
package app.sydatec.playmate.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.feature.sydatec.gfsearch.adpater.LordanorAdapter;

import app.sydatec.partner.data.PartnerInfo;

/**
 * Click handler that opens a lordanor's detail; forwards only the bound partner's uid.
 */
public final class LordanorDetailClickListener implements View.OnClickListener {
    public final LordanorAdapter.OnLordanorClickListener listener;
    public final PartnerInfo info;

    public LordanorDetailClickListener(LordanorAdapter.OnLordanorClickListener listener, PartnerInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        LordanorAdapter.OnLordanorClickListener clickListener = this.listener;
        PartnerInfo partnerInfo = this.info;
        Intrinsics.checkNotNullParameter(partnerInfo, "$info");
        if (clickListener != null) {
            // profile is dereferenced directly, so it must be non-null whenever a listener is set.
            clickListener.onDetailClick(partnerInfo.profile.uid);
        }
    }
}

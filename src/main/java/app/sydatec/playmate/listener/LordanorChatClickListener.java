/*
 * Click handler for the chat button of a lordanor entry: on each click it passes the room id and
 * uid of the bound partner to the adapter's click listener, and does nothing if that listener is
 * null. The partner is bound at construction, and its profile is read on every click, so both must
 * be non-null by then.
 */
package app.sydatec.playmate.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.feature.sydatec.gfsearch.adpater.LordanorAdapter;

import app.sydatec.partner.data.PartnerInfo;

public final class LordanorChatClickListener implements View.OnClickListener {
    public final LordanorAdapter.OnLordanorClickListener listener;
    public final PartnerInfo info;

    public LordanorChatClickListener(LordanorAdapter.OnLordanorClickListener listener, PartnerInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        LordanorAdapter.OnLordanorClickListener clickListener = this.listener;
        PartnerInfo partnerInfo = this.info;
        // A null info fails this check at click time, before any profile field is read.
        Intrinsics.checkNotNullParameter(partnerInfo, "$info");
        if (clickListener != null) {
            clickListener.onChatClick(partnerInfo.profile.roomId, partnerInfo.profile.uid);
        }
    }

}

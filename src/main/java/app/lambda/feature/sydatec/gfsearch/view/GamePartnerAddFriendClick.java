/*
 * Click handler for a partner row's add-friend button: it reports a stat event with the game name
 * and the partner uid, then opens that partner's contact page, passing a JumpFromSourceIntent that
 * tags the launch intent.
 */
package app.lambda.feature.sydatec.gfsearch.view;

import android.view.View;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;

import app.sydatec.partner.data.PartnerInfo;
import app.dorvotor.match.DorvoTorStatReport;

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;

public final class GamePartnerAddFriendClick implements View.OnClickListener {
	public final SydaTecSearchActivity.PartnerListener holder;
	public final PartnerInfo partnerInfo;

	public GamePartnerAddFriendClick(SydaTecSearchActivity.PartnerListener holder, PartnerInfo partnerInfo) {
		this.holder = holder;
		this.partnerInfo = partnerInfo;
	}

	@Override
	public final void onClick(View view) {
		SydaTecSearchActivity.PartnerListener holder = this.holder;
		PartnerInfo partnerInfo = this.partnerInfo;
		int viewType = SydaTecSearchActivity.GamePartnerHolder.ITEM_TYPE;
		// Nothing happens without a holder; when present it must be a PartnerListenerImpl, since
		// the cast below throws otherwise.
		if(holder != null) {
			int uid = partnerInfo.profile.uid;
			SydaTecSearchActivity.PartnerListenerImpl listener = (SydaTecSearchActivity.PartnerListenerImpl)holder;
			DorvoTorStatReport report = new DorvoTorStatReport(44, null);
			report.gameName = listener.activity.mGameName;
			// uid is reported as an unsigned value
			report.targetUid = uid & 0xffffffffL;
			report.report();
			ContactInfoActivityNew.launchFromActivity(listener.activity, uid, new JumpFromSourceIntent(listener), null);
		}
	}
}

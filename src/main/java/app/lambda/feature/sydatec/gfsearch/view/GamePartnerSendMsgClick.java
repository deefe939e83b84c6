/*
 * Click handler for a partner row's message button: when the network is up and the partner uid is
 * nonzero, it reports a stat event with the game name and then opens the activity's send-message
 * dialog for that uid and nickname.
 */
package app.lambda.feature.sydatec.gfsearch.view;

import android.view.View;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;

import app.sydatec.partner.data.PartnerInfo;
import app.lordanor.GamePartnerInfo;
import app.net.info.NetworkUtils2;
import app.dorvotor.match.DorvoTorStatReport;

public final class GamePartnerSendMsgClick implements View.OnClickListener {
	public final SydaTecSearchActivity.PartnerListener holder;
	public final PartnerInfo partnerInfo;

	public GamePartnerSendMsgClick(SydaTecSearchActivity.PartnerListener holder, PartnerInfo partnerInfo) {
		this.holder = holder;
		this.partnerInfo = partnerInfo;
	}

	@Override
	public final void onClick(View view) {
		SydaTecSearchActivity.PartnerListener holder = this.holder;
		PartnerInfo partnerInfo = this.partnerInfo;
		int viewType = SydaTecSearchActivity.GamePartnerHolder.ITEM_TYPE;
		if(holder != null) {
			GamePartnerInfo gamePartnerInfo = partnerInfo.profile;
			int uid = gamePartnerInfo.uid;
			String nickName = gamePartnerInfo.nickName;
			SydaTecSearchActivity.PartnerListenerImpl listener = (SydaTecSearchActivity.PartnerListenerImpl)holder;
			// A zero uid or no network drops the click with no feedback, and no stat event is sent
			// in that case.
			if(NetworkUtils2.isNetworkAvailable(listener.activity.getContext()) && uid != 0) {
				DorvoTorStatReport report = new DorvoTorStatReport(40, null);
				report.gameName = listener.activity.mGameName;
				report.report();
				listener.activity.showSendMsgDialog(uid, nickName);
			}
		}
	}
}

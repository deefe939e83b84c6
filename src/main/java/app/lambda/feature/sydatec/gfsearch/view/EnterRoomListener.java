/*
 * Room-entry callback built for one partner click: when room info arrives it reports a stat event
 * with game name, room owner and room id, and when a room state arrives it shows a toast and tells
 * the activity the target uid is not in the room.
 */
package app.lambda.feature.sydatec.gfsearch.view;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import app.room.session.RoomSessionManager;
import app.dorvotor.match.DorvoTorStatReport;

public class EnterRoomListener implements RoomSessionManager.RoomEnterCallback {
	public final SydaTecSearchActivity.PartnerListenerImpl holder;
	public final long roomId;
	public final int uid;

	public EnterRoomListener(SydaTecSearchActivity.PartnerListenerImpl holder, long roomId, int uid) {
		this.holder = holder;
		this.roomId = roomId;
		this.uid = uid;
	}

	@Override
	public void onRoomInfo(RoomInfo roomInfo) {
		if(roomInfo != null) {
			DorvoTorStatReport report = new DorvoTorStatReport(41, null);
			report.gameName = this.holder.activity.mGameName;
			// ownerUid is widened as unsigned, so an int of -1 becomes 4294967295 rather than -1.
			report.targetUid = roomInfo.ownerUid & 0xFFFFFFFFL;
			report.roomId = this.roomId;
			report.report();
		}
	}

	@Override
	public void onRoomState(int state) {
		// State 116 selects one message and every other state the other; both paths then call
		// handleUidNotInRoom with the stored uid.
		if(state == 116) {
			HelloToast.showResToast(R.string.a8z, 0);
		}
		else {
			HelloToast.showResToast(R.string.a90, 0);
		}
		this.holder.activity.handleUidNotInRoom(this.uid);
	}
}

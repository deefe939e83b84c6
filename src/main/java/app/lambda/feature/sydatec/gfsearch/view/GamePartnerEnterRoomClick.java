/*
 * Click handler that tries to enter the room a game partner is in. It checks for network and a
 * nonzero room id, stores a new EnterRoomListener on the activity, builds an EnterRoomInfo with
 * room id, uid, a weak reference to that listener and an entry type, and hands it to the
 * RoomSessionManager singleton; results come back through the listener.
 */
package app.lambda.feature.sydatec.gfsearch.view;

import android.view.View;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;

import java.lang.ref.WeakReference;

import app.sydatec.partner.data.PartnerInfo;
import app.lordanor.GamePartnerInfo;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class GamePartnerEnterRoomClick implements View.OnClickListener {
	public final SydaTecSearchActivity.PartnerListener holder;
	public final PartnerInfo partnerInfo;

	public GamePartnerEnterRoomClick(SydaTecSearchActivity.PartnerListener holder, PartnerInfo partnerInfo) {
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
			long roomId = gamePartnerInfo.roomId;
			int uid = gamePartnerInfo.uid;
			SydaTecSearchActivity.PartnerListenerImpl listener = (SydaTecSearchActivity.PartnerListenerImpl)holder;
			// With no network or a zero room id the click is dropped silently, with no toast and
			// no listener created.
			if(NetworkUtils2.isNetworkAvailable(listener.activity.getContext()) && roomId != 0L) {
				// The activity field keeps a strong reference to the callback and replaces any
				// earlier one; since the session only gets a WeakReference, clearing this field
				// could let the callback be collected before results arrive.
				listener.activity.mEnterRoomListener = new EnterRoomListener(listener, roomId, uid);
				RoomSessionManager manager = RoomSessionManager.getInstance();
				EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
				enterRoomInfo.roomId = roomId;
				enterRoomInfo.uid = uid;
				RoomSessionManager.RoomEnterCallback callback = listener.activity.mEnterRoomListener;
				enterRoomInfo.listenerRef = callback != null ? new WeakReference<>(callback) : null;
				enterRoomInfo.entryType = 30;
				// At least one of room info, room id or uid is needed to enter a room
				if(enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
					Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
					enterRoomInfo = null;
				}
				manager.enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
			}
		}
	}
}

/*
 * Confirm handler for the send-message input dialog: it sends the typed text to the stored uid,
 * tagged with the game name, through ChatUtil, and routes the outcome to a new SendMsgCallback
 * bound to the same activity and uid.
 */
package app.lambda.feature.sydatec.gfsearch.view;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;

import app.emotion.util.ChatUtil;
import app.dialog2.InputDialog2;

public final class GameSearchSendMsgCallback implements InputDialog2.InputCallback {
	public final SydaTecSearchActivity activity;
	public final int uid;
	public final String gameName;

	public GameSearchSendMsgCallback(SydaTecSearchActivity activity, int uid, String gameName) {
		this.activity = activity;
		this.uid = uid;
		this.gameName = gameName;
	}

	@Override
	public final boolean onConfirm(String content) {
		SydaTecSearchActivity activity = this.activity;
		int uid = this.uid;
		final String gameName = this.gameName;
		SendMsgCallback callback = new SendMsgCallback(activity, uid);
		ChatUtil.sendSydaTecMsg(activity, uid, gameName, content, callback);
		// Returns false for every input, including empty text.
		return false;
	}
}

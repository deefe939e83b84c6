/*
 * Result handler for a chat message sent from the partner search screen, bound to one activity and
 * target uid. Errors are logged with the uid and error code and shown as a short toast, while
 * onSuccess and onNetworkFail both log the uid and pass it to the activity's handleSendMsgSucc.
 */
package app.lambda.feature.sydatec.gfsearch.view;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import q.y.a.l2.a.buddy.BuddyCallback;
import app.logging.Logger;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;

public class SendMsgCallback implements BuddyCallback {
	public final SydaTecSearchActivity activity;
	public final int uid;

	public SendMsgCallback(SydaTecSearchActivity activity, int uid) {
		this.activity = activity;
		this.uid = uid;
	}

	@Override
	public void onError(int errorCode) {
		// For example uid 123 with code 5 logs "send msg error : 123 , errorcode : 5".
		StringBuilder builder = CommonUtils.newBuilderStr("send msg error : ");
		builder.append(this.uid);
		builder.append(" , errorcode : ");
		builder.append(errorCode);
		Logger.warn("SydaTecSearchActivity", builder.toString());
		HelloToast.showTextToastShort(AppUtils2.getString2(R.string.a8m));
	}

	@Override
	public void onNetworkFail() {
		StringBuilder builder = CommonUtils.newBuilderStr("AddFriendSucc : ");
		CommonUtils.logBuilderIntI(builder, this.uid, "SydaTecSearchActivity");
		this.activity.handleSendMsgSucc(this.uid);
	}

	@Override
	public void onSuccess() {
		StringBuilder builder = CommonUtils.newBuilderStr("SendMsgSucc : ");
		CommonUtils.logBuilderIntI(builder, this.uid, "SydaTecSearchActivity");
		this.activity.handleSendMsgSucc(this.uid);
	}
}

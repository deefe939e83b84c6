/*
 * A singleton noble listener that turns a noble-open push into a colored system message of type 7
 * in the chat. It returns early on a null message (logged), a hidden entrance, or an empty level
 * description or user name. Names longer than 8 characters become their first 8 plus "...", so
 * "abcdefghij" becomes "abcdefgh...".
 */
package app.chatroom.msg;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.draravik.MyApplication;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.component.common.CommonPushController;

import solrilin.AppUtils;
import app.roominfo.NobleNotifyMessage;
import app.download2.StringUtils;
import app.logging.Logger;
import q.y.a.nobleui.NobleUtils;

import dora.voice.changer.R;

import java.util.Objects;

public final class NobleOpenPushHandler implements CommonPushController.NobleListener {

    public static final NobleOpenPushHandler INSTANCE = new NobleOpenPushHandler();

    @Override
    public final void onNobleNotify(NobleNotifyMessage msg) {
        if (msg == null) {
            Logger.logError("CRIMCtrl", "onNobleOpenNotify: event null");
            return;
        }
        if (!msg.showEntrance) {
            return;
        }
        CRIMCtrl crimCtrl = ChatRoomManager.getInstance().crimCtrl;
        Objects.requireNonNull(crimCtrl);
        String levelName = NobleUtils.getLevelDescription(msg.nobleLevel);
        String userName = msg.userName;
        if (TextUtils.isEmpty(levelName) || TextUtils.isEmpty(userName)) {
            return;
        }

        if (userName.length() > 8) {
            StringBuffer stringBuffer = new StringBuffer(12);
            stringBuffer.append(userName.substring(0, 8));
            stringBuffer.append("...");
            // Buffer sized 12 is enough: 8 characters plus the 3-character ellipsis.
            userName = stringBuffer.toString();
        }
        String text = AppUtils.formatString(StringUtils.getStringRes(R.string.b3g), userName, levelName);
        SpannableString spannableString = new SpannableString(text);
        int color = MyApplication.instance.getResources().getColor(R.color.ri);
        // Ranges assume the formatted text starts with the user name and one separator character.
        // The name is colored with R.color.ri; from one past the name to the end it is white (-1,
        // all bits set). 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, userName.length(), 33);
        spannableString.setSpan(
                new ForegroundColorSpan(-1),
                userName.length() + 1,
                text.length(),
                33
        );
        crimCtrl.addSystemMessage(spannableString, msg.uid, 7);
    }
}

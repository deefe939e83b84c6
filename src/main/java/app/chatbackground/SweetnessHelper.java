/*
 * Static helpers for the chat background feature: one opens a web page for a given friend in a
 * dialog, and the other reads the chat id held by the MessageHelper singleton.
 */
package app.chatbackground;

import android.content.Context;

import com.voice.sdk.util.UidUtils;
import q.y.a.msg.MessageHelper;
import app.webview.client.WebViewDialogUtilKt;
import app.util.CommonUtils;

import hello.sweetness.SweetnessManager$SweetnessLevelThreshold;

import kotlin.jvm.internal.Intrinsics;

public final class SweetnessHelper {
    public static SweetnessManager$SweetnessLevelThreshold sweetnessThreshold;

    /**
     * The uid is formatted by UidUtils and appended as the friend_uid query value, then the page
     * is shown in a dialog sized by ratio 1.512.
     */
    public static final void openFriendBackgroundPage(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        WebViewDialogUtilKt.showDialogByRatio(context, 1.512,
                CommonUtils.newBuilderStr("https://h5-static.example/live/hello/app-55840-aqPaRP/index.html?friend_uid=")
                .append(UidUtils.format(i)).toString(), null, Boolean.TRUE);
    }

    /**
     * The narrowing cast keeps only the low 32 bits of the long chatId, so a chatId of 2^32 + 5
     * returns 5.
     */
    public static final int getSelfUid() {
        return (int) MessageHelper.getInstance().chatId;
    }
}

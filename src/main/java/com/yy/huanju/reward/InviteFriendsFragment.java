/*
 * Shows an invite screen whose body text has two digits drawn in a highlight color, and sends a
 * webpage link to a single WeChat chat when the WeChat action is tapped. onCreateView inflates the
 * layout and routes clicks to onClick, which calls handleClickShareWeiXin. That method checks that
 * the service is bound and that WeChat is installed and recent enough. It then stores a new
 * WeChatShareHandler both in the static WeChatShareHandler.pendingInstance and in pendingShare,
 * builds the message and sends it. onDestroy clears the static slot only while it still holds this
 * fragment's handler.
 */
package com.yy.huanju.reward;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.io.ByteArrayOutputStream;

import app.share.contacts.ShareDispatcher;
import app.share.contacts.WeChatShareHandler;
import app.login.YYGlobals;

public class InviteFriendsFragment extends BaseFragment implements View.OnClickListener {

    private TextView actionWxTv;

    private WeChatShareHandler pendingShare;

    /**
     * Colors the first '6' and the first '4' in the content string, one character each. For
     * example, "ab6cd4" gives the spans [2,3) and [5,6). The resource text must contain both
     * digits, because indexOf returns -1 for a missing one and setSpan does not accept a negative
     * start.
     */
    private Spannable getContent() {
        String content = getString(R.string.ajr);
        int color = getResources().getColor(R.color.kg);
        int index1 = content.indexOf("6");
        int index2 = content.indexOf("4");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), index1, index1 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), index2, index2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v == actionWxTv) {
            handleClickShareWeiXin();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static slot only if it still points at this fragment's handler, so a handler
        // registered later by another screen is left in place.
        if (WeChatShareHandler.pendingInstance == pendingShare) {
            WeChatShareHandler.pendingInstance = null;
        }
        pendingShare = null;
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        getActivity().setTitle(R.string.be9);
        View root = inflater.inflate(R.layout.ig, container, false);
        actionWxTv = (TextView) root.findViewById(R.id.invite_friend_action_wx);
        actionWxTv.setOnClickListener(this);
        ((TextView) root.findViewById(R.id.invite_friend_content)).setText(this.getContent());
        return root;
    }

    private void handleClickShareWeiXin() {

        // Returns with no toast when the service is not bound, and also when the fragment is no
        // longer attached.
        if( !YYGlobals.isBound()) return;
        if (getActivity() == null) return;
        // A handler for a single chat, with its API made here because the checks below read it.
        WeChatShareHandler manager = new WeChatShareHandler(true);
        manager.api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        manager.api.registerApp("YOUR_WECHAT_APP_ID");

        // Shows the same toast whether WeChat is missing or reports a supported API level below
        // the required minimum, and then sends nothing.
        if ((!manager.api.isWXAppInstalled()) || (manager.api.getWXAppSupportAPI() < 620757000)) {
            HelloToast.showResToastAt(R.string.ajz, Toast.LENGTH_SHORT);
        } else {
            Activity activity = getActivity();
            // Each toast runs only while the fragment still has an activity. A cancel is reported
            // the same way as an error, and onUninstall does nothing.
            ShareDispatcher.ShareListener callback = new ShareDispatcher.ShareListener() {
                @Override
                public void onShareSuccess() {
                    if (getActivity() != null) {
                        HelloToast.showResToastAt(R.string.aju, Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onShareError() {
                    if (getActivity() != null) {
                        HelloToast.showResToastAt(R.string.bf7, Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onShareCancel() {
                    onShareError();
                }

                @Override
                public void onUninstall() {
                }
            };

            if( activity != null ) {
                // The manager holds one callback at a time, so a later share replaces this one.
                // WXEntryActivity hands the WeChat response to the pending handler's listener.
                manager.listener = callback;
                // Both references are set before sendReq, so the response path can reach this
                // listener.
                WeChatShareHandler.pendingInstance = manager;
                pendingShare = manager;
                Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b8h);
                String title = activity.getString(R.string.be7);
                String desc = activity.getString(R.string.ajx);
                String url = "https://invite.example/wap/index.php";

                WXWebpageObject web = new WXWebpageObject();
                web.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(web);
                msg.title = title;
                msg.description = desc;

                // The thumbnail is scaled to 90x90 and PNG-encoded. PNG is lossless, so the
                // quality value of 100 is ignored, and the encoded bytes become thumbData.
                Bitmap bmp = Bitmap.createScaledBitmap(thumb, 90, 90, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                bmp.recycle();
                byte[] bytes = baos.toByteArray();
                try {
                    // Closing a ByteArrayOutputStream has no effect on the bytes already copied
                    // out, and any exception is only logged.
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg.thumbData = bytes;
                bmp.recycle();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is "webpage" plus the current millisecond time, for example
                // "webpage12345", so that requests sent close together still get distinct ids.
                req.transaction = new StringBuilder("webpage").append(System.currentTimeMillis()).toString();
                req.message = msg;
                // WXSceneSession sends the link to a single chat chosen in WeChat, not to a shared
                // feed.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                boolean reqResult = manager.api.sendReq(req);
                // When sendReq reports failure, the error toast is shown at once. The handler
                // stays registered in the static slot and in pendingShare until onDestroy.
                if( !reqResult ) {
                    callback.onShareError();
                }
            }
        }
    }
}

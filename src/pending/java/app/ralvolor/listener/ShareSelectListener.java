/*
 * Acts on the share target picked in ShareSelectDialog for a saved image path. Type "6" opens the
 * in-app friend share screen with the picture. Any other type builds share content from the file
 * and hands it to that type's dispatcher, with a ShareResultListener carrying a per-type string
 * for its tips. The dialog is dismissed after either branch.
 */
package app.ralvolor.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.AppUtils;
import app.client.main.dialog.ShareSelectDialog;
import app.share.contacts.ShareDispatcher;
import app.share.contacts.ShareManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.chatroom.internal.ChatRoomShareFriendActivity;

import dora.voice.changer.R;

import java.util.Objects;

@Metadata
public final class ShareSelectListener implements ShareSelectDialog.Listener {
    public final ShareSelectDialog dialog;
    public final Context context;
    public final String imagePath;

    public ShareSelectListener(Context context, String str, ShareSelectDialog shareSelectDialog) {
        this.dialog = shareSelectDialog;
        this.context = context;
        this.imagePath = str;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelect(String str) {
        int i;
        Intrinsics.checkNotNullParameter(str, "shareType");
        if (Intrinsics.areEqual("6", str)) {
            Context context = this.context;
            String str2 = this.imagePath;
            Intent intent = new Intent(context, ChatRoomShareFriendActivity.class);
            // msg_type is put as a byte extra and the picture path travels in a Bundle under
            // msg_data, so the receiver must read them with the same types.
            intent.putExtra("msg_type", (byte) 1);
            Bundle bundle = new Bundle();
            bundle.putString("pic", str2);
            intent.putExtra("msg_data", bundle);
            context.startActivity(intent);
        } else {
            // String switch on hashCode: "1", "2" and "4" hash to 49, 50 and 52, their char codes.
            // equals guards against other strings with those hashes. Any other type, for example
            // "3", gets R.string.pr.
            int hashCode = str.hashCode();
            if (hashCode != 49) {
                if (hashCode != 50) {
                    if (hashCode == 52 && str.equals("4")) {
                        i = R.string.pq;
                    } else {
                        i = R.string.pr;
                    }
                } else if (str.equals("2")) {
                    i = R.string.pu;
                } else {
                    i = R.string.pr;
                }
            } else if (str.equals("1")) {
                i = R.string.pv;
            } else {
                i = R.string.pr;
            }
            ShareManager.ShareContent shareContent = new ShareManager.ShareContent();
            String str3 = this.imagePath;
            shareContent.localImagePath = str3;
            // decodeFile returns null when the file cannot be decoded, which leaves the thumbnail
            // null.
            shareContent.thumbnail = BitmapFactory.decodeFile(str3);
            ShareDispatcher shareDispatcher = AppUtils.getShareDispatcher(str, shareContent);
            ShareManager shareManager = ShareManager.getInstance();
            // The context must be an Activity here, since the dispatcher shares from an activity.
            Activity activity = (Activity) this.context;
            ShareResultListener shareResultListener = new ShareResultListener(i);
            Objects.requireNonNull(shareManager);
            shareDispatcher.share(activity, shareResultListener);
        }
        this.dialog.dismiss();
    }
}

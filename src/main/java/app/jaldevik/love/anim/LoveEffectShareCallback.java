/*
 * Acts on the choice made in the share dialog for a saved love effect image. Type 6 opens the
 * in-app friend-share screen with the picture path. Every other type shares through a dispatcher,
 * with a result callback whose title string depends on the type. The dialog is dismissed after
 * either path.
 */
package app.jaldevik.love.anim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.chatroom.internal.ChatRoomShareFriendActivity;

import dora.voice.changer.R;

import java.util.Objects;

import app.AppUtils;
import app.share.contacts.ShareDispatcher;
import app.share.contacts.ShareManager;
import app.dialog2.ShareDialog;

@Metadata
public final class LoveEffectShareCallback implements ShareDialog.Listener2 {
    public final ShareDialog dialog;
    public final Context context;
    public final String imagePath;

    public LoveEffectShareCallback(Context hostContext, String picturePath, ShareDialog shareDialog) {
        this.context = hostContext;
        this.imagePath = picturePath;
        this.dialog = shareDialog;
    }

    @Override // main.voice.app.widget.ShareDialog.Listener
    public void onShareCancelled() {
    }

    @Override // main.voice.app.widget.ShareDialog.Listener
    public void onShareItemSelected(String shareType, String message) {
        int i;
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        // Type 6 bypasses the dispatcher. The activity receives msg_type as byte 1 and a bundle
        // that carries the picture path under pic.
        if (Intrinsics.areEqual("6", shareType)) {
            Intent intent = new Intent(this.context, ChatRoomShareFriendActivity.class);
            String picturePath = this.imagePath;
            intent.putExtra("msg_type", (byte) 1);
            Bundle bundle = new Bundle();
            bundle.putString("pic", picturePath);
            intent.putExtra("msg_data", bundle);
            this.context.startActivity(intent);
        } else {
            // Picks the title string for the result toasts: types 1, 2 and 4 each get their own
            // resource, and everything else gets pr. "1".hashCode() is 49, and 50 to 52 follow for
            // 2 to 4. The equals checks reject other strings that share those hashes.
            switch (shareType.hashCode()) {
                case 49:
                    if (shareType.equals("1")) {
                        i = R.string.pv;
                        break;
                    }
                    i = R.string.pr;
                    break;
                case 50:
                    if (shareType.equals("2")) {
                        i = R.string.pu;
                        break;
                    }
                    i = R.string.pr;
                    break;
                // Type 3 has no title of its own and falls through to the same default as unknown
                // types.
                case 51:
                default:
                    i = R.string.pr;
                    break;
                case 52:
                    if (shareType.equals("4")) {
                        i = R.string.pq;
                        break;
                    }
                    i = R.string.pr;
                    break;
            }
            ShareManager.ShareContent shareContent = new ShareManager.ShareContent();
            shareContent.localImagePath = this.imagePath;
            // The thumbnail is decoded from the same local file, and BitmapFactory.decodeFile
            // returns null if the file cannot be decoded.
            shareContent.thumbnail = BitmapFactory.decodeFile(shareContent.localImagePath);
            ShareDispatcher shareDispatcher = AppUtils.getShareDispatcher(shareType, shareContent);
            ShareManager instance = ShareManager.getInstance();
            // The context must be an Activity, or this cast throws a ClassCastException before
            // anything is shared.
            Activity activity = (Activity) this.context;
            LoveEffectShareResultCallback resultCallback = new LoveEffectShareResultCallback(i);
            Objects.requireNonNull(instance);
            shareDispatcher.share(activity, resultCallback);
        }
        // Dismissal follows every selection, after the activity start or the dispatcher call has
        // been made.
        this.dialog.dismiss();
    }
}

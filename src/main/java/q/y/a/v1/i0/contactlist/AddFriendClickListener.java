/*
 * Handles a tap on a contact-list row's add-friend label. The tap passes through guards for login,
 * phone binding and blacklist, and then sends a buddy request whose callback reports back through
 * the adapter's ContactSearchViewModel. The request message depends on the row's mode and follow
 * state. After a send, the tapped row is restyled right away, without waiting for the callback.
 */
package q.y.a.v1.i0.contactlist;

import android.view.Gravity;
import android.view.View;

import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.LoginChecker;

import kotlin.Pair;

import app.callbacks.RennoRexUtils;
import app.download2.DeviceUtils;
import app.contact.friends.FriendRequestSender;
import q.y.a.v1.i0.addfriend.AddFriendCallback;
import q.y.a.v1.i0.addfriend.ContactSearchViewModel;
import app.contact.loader.ContactPool;
import app.contact.db.BlackListDao;
import app.fans.FollowCache;

public class AddFriendClickListener implements View.OnClickListener {
    public final int uid;
    public final int mode;
    public final ContactListAdapter.ViewHolder holder;
    public final ContactListAdapter adapter;

    public AddFriendClickListener(ContactListAdapter listAdapter, int targetUid, int targetMode, ContactListAdapter.ViewHolder viewHolder) {
        this.adapter = listAdapter;
        this.uid = targetUid;
        this.mode = targetMode;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // getView uses the same ContactPool test to choose the chat button over this label. A row
        // bound before ContactPool gained the uid therefore does nothing when tapped.
        if (ContactPool.getInstance().hasContactInfo(this.uid)) {
            return;
        }

        ContactSearchViewModel viewModel = this.adapter.viewModel;
        int uid = this.uid;
        // Falls back to an empty name when no contact entry is loaded for this uid.
        String name = this.adapter.contactInfos.get(uid) != null ? this.adapter.contactInfos.get(uid).name : "";
        int mode = this.mode;
        boolean sent = false;
        // A uid of 0 sends nothing, and the row is left as it is.
        if (uid != 0) {
            // Each failed guard ends the tap with a toast or a phone-binding prompt and leaves
            // sent false, so the row keeps its label.
            if (!LoginChecker.isLoggedIn()) {
                HelloToast.showResToastDelayedDefault(R.string.e9, 0, 0L, 6);
            } else if (BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone()) {
                BindPhoneDialogStatReport.Companion.setCurSceneAction(EBindPhoneScene.ADD_FRIEND);
                // Observers of bindPhoneEvent show the prompt; the scene is recorded first so the
                // report names ADD_FRIEND.
                viewModel.bindPhoneEvent.setValue(Boolean.TRUE);
            } else if (BlackListDao.isInBlackList(AppState.getContext(), uid)) {
                HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.byq), 0, 0L, 6);
            } else {
                // Mode 1 always uses bcr. Mode 4 uses bcr when the uid is already followed and bcq
                // when it is not. Any other mode, say 2, uses bf.
                String message = mode != 1 ? mode != 4 ? AppUtils2.getString2(R.string.bf) : FollowCache.getInstance().isFollowed(uid) ? AppUtils2.getString2(R.string.bcr) : AppUtils2.getString2(R.string.bcq) : AppUtils2.getString2(R.string.bcr);
                // Starts the progress state shown by the search screen; AddFriendCallback later
                // ends it by posting (false, 0).
                viewModel.addFriendResult.setValue(new Pair<>(Boolean.TRUE, Integer.valueOf(R.string.a7v)));
                String remoteText = RennoRexUtils.getRemoteText();
                if (remoteText == null) {
                    remoteText = "";
                }
                // A null remote text has already been turned into "" above, so the sender never
                // receives null for it.
                FriendRequestSender.requestAddBuddy(uid, name, remoteText, message, 6, new AddFriendCallback(viewModel));
                sent = true;
            }
        }

        // Show the "applied" state only once a request was sent and the target is not blacklisted.
        if (sent && !BlackListDao.isInBlackList(AppState.getContext(), this.uid)) {
            // The restyle lasts only until the row is bound again. A later getView for this uid
            // redraws the add-friend label while ContactPool still lacks the uid.
            ContactListAdapter.ViewHolder viewHolder = this.holder;
            viewHolder.operateText.setVisibility(View.VISIBLE);
            viewHolder.chatButton.setVisibility(View.GONE);
            viewHolder.operateText.setText("已申请");
            viewHolder.operateText.setGravity(Gravity.CENTER_VERTICAL);
            viewHolder.operateText.setCompoundDrawablesWithIntrinsicBounds(AppUtils2.getDrawable2(R.drawable.asc), null, null, null);
            viewHolder.operateText.setPadding(DeviceUtils.systemDpToPx(8), 0, 0, 0);
            viewHolder.operateText.setTextColor(AppUtils2.getColor2(R.color.gn));
            viewHolder.operateText.setBackground(AppUtils2.getDrawable2(R.drawable.lz));
        }
    }
}

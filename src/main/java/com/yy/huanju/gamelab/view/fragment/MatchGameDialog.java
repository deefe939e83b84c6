/*
 * Shows a no-frame dialog for a chosen game that offers matching, inviting in-app friends, sharing
 * to outside apps, or closing. The caller sets the game with setSelectGameItem before showing;
 * every action reads that field and skips its work when it is null. The match and invite buttons
 * go through a permission request whose finish callback runs the action and then dismisses the
 * dialog. The share button opens a ShareDialog that builds the share content and picks a WeChat or
 * QQ handler. A page-stat session opened when matching is removed in onDestroy.
 */
package com.yy.huanju.gamelab.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draravik.gamelab.view.activity.GameLabMatchActivity;
import com.draravik.gamelab.view.activity.InviteFriendActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.image.HelloAvatar;
import com.yy.sdk.protocol.gamelab.GameItem;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import android.graphics.BitmapFactory;
import app.AppUtils;
import app.dialog2.ShareDialog;
import app.download2.DownloadCallback;
import app.logging.Logger;
import app.share.contacts.QqShareHandler;
import app.share.contacts.ShareDispatcher;
import app.share.contacts.ShareManager;
import app.share.contacts.WeChatShareHandler;
import app.callbacks.RennoRexUtils;
import solrilin.DeviceUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.navigation.page.PageNameRegistry;
import app.httpdns.UrlReplaceUtil;
import common.util.text.log.StringBuilderUtils;

import app.livestats.StatisManager;

public class MatchGameDialog extends DialogFragment implements View.OnClickListener {
    private static final int INVITE_HELLO_FRIEND = 2;
    private static final int MATCH_GAME = 1;
    private static final String TAG = "game-labMatchGameDialog";
    private DialogInterface.OnDismissListener mDismissListener;
    private GameItem mSelectGameItem;

    /**
     * True when the fragment can no longer start activities: it is detached, being removed, or has
     * no context.
     */
    private boolean checkIsDetached() {
        return isDetached() || isRemoving() || getContext() == null;
    }

    /**
     * The action is 1 for matching or 2 for inviting. onFinish runs that action whether or not
     * every permission was granted, then dismisses the dialog, so the permission result only adds
     * the audio check in onGranted.
     */
    private void checkRecordPermission(final int action) {
        FragmentActivity activity = getActivity();
        PermissionRequest permissionRequest = new PermissionRequest(activity, 1006);
        permissionRequest.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onGranted() {
                RennoRexUtils.checkAudioPermissions(MatchGameDialog.this.getActivity(), null);
            }

            @Override
            public void onFinish(boolean allGranted) {
                if (action == 1) {
                    MatchGameDialog.this.goGameMatchActivity();
                } else if (action == 2) {
                    MatchGameDialog.this.inviteFriend();
                }
                MatchGameDialog.this.dismissAllowingStateLoss();
            }
        };
        PermissionsManager.InstanceHolder.instance.request(getActivity(), permissionRequest);
    }

    /**
     * The item is handed to GLDataSource before the match activity starts. The game name is then
     * reported through reportEventToHive, which opens a new page session.
     */
    private void goGameMatchActivity() {
        if (this.mSelectGameItem == null || checkIsDetached()) {
            return;
        }
        GLDataSource.InstanceHolder.instance.applyGameItem(this.mSelectGameItem);
        Intent intent = new Intent();
        intent.setClass(getContext(), GameLabMatchActivity.class);
        startActivity(intent);
        HashMap hashMap = new HashMap();
        hashMap.put("game_name", this.mSelectGameItem.localGameName);
        reportEventToHive("0105047", GameLabMatchActivity.class.getSimpleName(), hashMap);
    }

    /**
     * Only the four buttons get this fragment as click listener. Without a selected game, the icon
     * and name keep whatever the layout sets.
     */
    private void initViews(View view) {
        SimpleDraweeView roundAvatar = (HelloAvatar) view.findViewById(R.id.v_game_img);
        TextView textView = (TextView) view.findViewById(R.id.tv_game_name);
        view.findViewById(R.id.btn_match_game).setOnClickListener(this);
        view.findViewById(R.id.btn_invite_hello_friend).setOnClickListener(this);
        view.findViewById(R.id.btn_invite_sns_friend).setOnClickListener(this);
        view.findViewById(R.id.btn_close_match).setOnClickListener(this);
        if (this.mSelectGameItem != null) {
            roundAvatar.setImageURI(this.mSelectGameItem.iconUrl);
            textView.setText(this.mSelectGameItem.localGameName);
        }
    }

    /**
     * The report and the GLDataSource update each need a game, but the invite activity opens even
     * when none is selected.
     */
    private void inviteFriend() {
        if (checkIsDetached()) {
            return;
        }
        if (this.mSelectGameItem != null) {
            HashMap hashMap = new HashMap(1);
            hashMap.put("game_name", this.mSelectGameItem.localGameName);
            StatisManager.instance.reportEvent("0105011", hashMap);
        }
        if (this.mSelectGameItem != null) {
            GLDataSource.InstanceHolder.instance.applyGameItem(this.mSelectGameItem);
        }
        startActivity(new Intent(getContext(), InviteFriendActivity.class));
    }

    /**
     * Makes a fresh UUID the current page session and stores it under this class's name. It pushes
     * the id and class onto the registry stacks and then merges the caller's extras over the built
     * parameters. onDestroy removes the entry and pops both again.
     */
    private void reportEventToHive(String eventId, String pageName, @Nullable Map<String, String> map) {
        LinkedList<String> pageStack = PageNameRegistry.pageIdStack;
        PageNameRegistry.pageSessionId = UUID.randomUUID().toString();
        PageNameRegistry.pageSessionIds.put(MatchGameDialog.class.toString(), PageNameRegistry.pageSessionId);
        PageNameRegistry.pushPageId(PageNameRegistry.pageSessionId);
        PageNameRegistry.pushPageClass(MatchGameDialog.class);
        HashMap<String, String> params = PageNameRegistry.buildReportParams(PageNameRegistry.pageSessionId, MatchGameDialog.class, pageName, null);
        if (map != null) {
            params.putAll(map);
        }
        StatisManager.instance.reportEvent(eventId, params);
    }

    /**
     * The dialog keeps only the activity and this fragment, so its callbacks still read
     * mSelectGameItem after the fragment has been dismissed.
     */
    private void showShareDialog(final Activity activity) {
        final ShareDialog shareDialog = new ShareDialog(activity, "", null);
        shareDialog.listener = new ShareDialog.Listener2() {
            @Override
            public void onShareCancelled() {
                StatisManager.instance.reportEvent("0105026", new HashMap<>());
            }

            @Override
            public void onShareItemSelected(@NonNull String shareType, @NonNull String shareRoomOwnerHelloId) {
                if (MatchGameDialog.this.mSelectGameItem == null) {
                    return;
                }
                // Long nicknames are cut to five characters plus an ellipsis, for example
                // "abcdefgh" becomes "abcde…".
                String nickname = RennoRexUtils.getNickname();
                if (!TextUtils.isEmpty(nickname) && nickname.length() > 5) {
                    nickname = nickname.substring(0, 5) + "…";
                }
                String string = activity.getResources().getString(R.string.game_share_app_name);
                ShareManager.ShareContent shareParams = new ShareManager.ShareContent();
                shareParams.title = activity.getResources().getString(R.string.game_share_title, string);
                shareParams.summary = activity.getResources().getString(R.string.game_share_content, nickname, string, MatchGameDialog.this.mSelectGameItem.localGameName);
                String uid = DeviceUtils.unsignedIntToString(RennoRexUtils.getUid());
                String shareUrl = UrlReplaceUtil.getBackupUrl("https://act.share.example/app/share?type=game&helloid=");
                // The user's uid, as an unsigned string, is appended to the backup share URL; a
                // null uid adds nothing.
                shareParams.targetUrl = shareUrl.concat(uid == null ? "" : uid);
                shareParams.imageUrl = MatchGameDialog.this.mSelectGameItem.iconUrl;
                // Report value for the chosen share platform
                String reportContent = "";
                // Maps channel codes to report values: 1 to 3, 2 to 2, 5 to 4 and 4 to 1. Any
                // other code reports an empty string.
                if ("1".equals(shareType)) {
                    reportContent = "3";
                } else if ("2".equals(shareType)) {
                    reportContent = "2";
                } else if ("5".equals(shareType)) {
                    reportContent = "4";
                } else if ("4".equals(shareType)) {
                    reportContent = "1";
                }
                StatisManager.instance.reportEvent("0105025", StringBuilderUtils.createParamMap(1, "content", reportContent));
                // The channel codes of ShareDialog: 1 WeChat moments, 2 WeChat friend, 4 QQ, 5
                // Qzone; "6" (in-app friends) has no outside share here.
                final ShareDispatcher dispatcher = "1".equals(shareType) || "2".equals(shareType) ? new WeChatShareHandler("2".equals(shareType))
                        : "4".equals(shareType) || "5".equals(shareType) ? new QqShareHandler("4".equals(shareType)) : null;
                // With no handler (any code other than 1, 2, 4 or 5), nothing is shared, but the
                // dialog is still dismissed.
                if (activity != null && dispatcher != null) {
                    String platform = shareType;
                    String imageUrl = shareParams.imageUrl;
                    dispatcher.setShareContent(shareParams);
                    if (!"1".equals(platform) && !"2".equals(platform)) {
                        // QQ shares go out at once with the icon URL already in the content.
                        ShareManager.getInstance().share(activity, "1", dispatcher, null);
                    } else {
                        // WeChat takes a thumbnail bitmap: the icon is downloaded first and shared
                        // from the callback.
                        final String cachePath = AppUtils.getDownloadPhotoPath(imageUrl);
                        // Moments show the title only, so the content replaces it.
                        if ("1".equals(platform)) {
                            shareParams.title = shareParams.summary;
                        }
                        // The share happens only in onSuccess; on a failed download it is just
                        // logged and no share is sent.
                        AppUtils.downloadImage(imageUrl, cachePath, new DownloadCallback() {
                            @Override
                            public void onSuccess() {
                                shareParams.thumbnail = BitmapFactory.decodeFile(cachePath);
                                ShareManager.getInstance().share(activity, "1", dispatcher, null);
                            }

                            @Override
                            public void onFailure() {
                                Logger.error("game-labMatchGameDialog", "share icon download failed: " + imageUrl);
                            }
                        });
                    }
                }
                // Dismissal happens right away, before any asynchronous download finishes.
                shareDialog.dismiss();
            }
        };
        shareDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The match and invite buttons wait for the permission flow to dismiss the dialog; the
        // share and close buttons dismiss it here at once.
        if (id == R.id.btn_match_game) {
            checkRecordPermission(1);
        } else if (id == R.id.btn_invite_hello_friend) {
            checkRecordPermission(2);
        } else if (id == R.id.btn_invite_sns_friend) {
            // The share dialog is shown from the activity before this fragment is dismissed, so it
            // stays on screen. The report sends an empty game name when none is selected.
            showShareDialog(getActivity());
            HashMap hashMap = new HashMap(1);
            GameItem gameItem = this.mSelectGameItem;
            String gameName = "";
            if (gameItem != null) {
                gameName = gameItem.localGameName;
            }
            hashMap.put("game_name", gameName);
            StatisManager.instance.reportEvent("0105012", hashMap);
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_close_match) {
            StatisManager.instance.reportEvent("0105013", new HashMap());
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Style 2 is DialogFragment.STYLE_NO_FRAME, used with the game-match theme.
        setStyle(2, R.style.GameMatchDialog);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The view is inflated without a parent, so the dialog window alone sizes it. Because it
        // is not cancelable, back and outside taps do nothing, and only the close button leaves
        // without acting.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_match_game, null);
        initViews(inflate);
        setCancelable(false);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the page stat session started in reportEventToHive
        LinkedList<String> pageStack = PageNameRegistry.pageIdStack;
        ConcurrentHashMap<String, String> sessionIds = PageNameRegistry.pageSessionIds;
        if (sessionIds != null) {
            // Removing the key first means a second destroy, or a destroy with no session ever
            // opened, pops nothing.
            String sessionId = sessionIds.remove(MatchGameDialog.class.toString());
            if (sessionId != null) {
                PageNameRegistry.removePageId(sessionId);
                PageNameRegistry.removePageClass(MatchGameDialog.class);
            }
        }
    }

    /**
     * The listener is called with a null dialog on every stop, not only on dismissal, so it must
     * not use its argument.
     */
    @Override
    public void onStop() {
        super.onStop();
        DialogInterface.OnDismissListener onDismissListener = this.mDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mDismissListener = onDismissListener;
    }

    public void setSelectGameItem(GameItem gameItem) {
        this.mSelectGameItem = gameItem;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added after the activity has saved its state,
     * where a plain commit would throw. If state is then restored, the dialog may be lost.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, tag);
        beginTransaction.commitAllowingStateLoss();
    }
}

/*
 * Shows a screen that checks how complete the current user's profile is and lets them claim a
 * reward once it is. onCreateView builds the views, puts them in the incomplete state and shows a
 * loading dialog. onYYCreate then pulls the user's own contact info and closes the dialog. It
 * marks each of five profile items as done or not, and sets the button state. A tap on the button
 * either requests the reward or, while the profile is incomplete, opens a page through GiftRouter.
 * A per-activity preference flag records a successful claim, so later visits show the claimed
 * state.
 */
package com.yy.huanju.reward;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppVersion2;
import app.callbacks.RennoRexUtils;
import app.login.YYGlobals;
import app.callbacks.RewardRequests;
import app.callbacks.UserInfoPuller;
import app.dialog2.LoadingDialog;
import q.y.a.sparse.KeyedSparseArray;
import app.reward.EmptyRewardResult;
import app.config.uidcache.ConfigUidCache;
import app.AppUtils;
import q.y.a.w1.gift.GiftRouter;
import app.service.ServiceLocator;

/**
 * 完善个人资料后领取奖励的页面。
 */
public class RewardProfileFragment extends BaseFragment {

    /**
     * The user-info callback in onYYCreate uses these views without null checks, so that callback
     * must arrive after onCreateView has set them.
     */
    private View mRoot;
    private TextView mPersonalInfoText;
    private Button mPersonalInfoFeed;
    private TextView mRemark0, mRemark1, mRemark2, mRemark3, mRemark4;
    /**
     * Created and shown in onCreateView. Both user-info callbacks close it, and they check for
     * null in case they run before it exists.
     */
    private LoadingDialog mProgressDialog;

    // true 个人资料100%，false 个人资料未完成
    private boolean mPersonalInfoCompleted;


    /**
     * Guards the asynchronous reward callbacks, which may arrive after the fragment has left its
     * activity, so they return early instead of touching a missing activity.
     */
    private boolean ensureAttach() {
        return !isDetached() && getActivity() != null;
    }

    /**
     * Resets the screen to the not-yet-complete state. It clears the completion flag, so a tap
     * goes to the else branch of the click handler, and it highlights the tail of the hint text.
     */
    private void setInCompleteStatus() {
        mPersonalInfoCompleted = false;
        mPersonalInfoFeed.setText(R.string.bdz);

        SpannableString text = new SpannableString(AppUtils2.getString2(R.string.bep));
        ForegroundColorSpan textSpan = new ForegroundColorSpan(AppUtils2.getColor2(R.color.f3));
        // Colours only the last five characters of the hint; for a 12-character string the span
        // covers indices 7 to 12. The string must be at least five characters long, or the start
        // index is negative and setSpan throws.
        text.setSpan(textSpan, text.length() - 5, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPersonalInfoText.setText(text);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so layout parameters declared on the layout's root element
        // are not applied; the fragment manager adds the returned view to its container.
        View root = inflater.inflate(R.layout.c6, null);

        mRoot = root.findViewById(R.id.rewardPersonalInfoRoot);
        getActivity().setTitle(R.string.beu);
        mPersonalInfoText = root.findViewById(R.id.rewardPersonalInfoText);

        mPersonalInfoFeed = root.findViewById(R.id.rewardPersonalInfoFeed);
        // Enabled up front. It is disabled only by a claim tap or when the stored flag shows an
        // earlier claim.
        mPersonalInfoFeed.setEnabled(true);
        
        mPersonalInfoFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only after onYYCreate found every profile item filled in and no earlier
                // claim recorded.
                if (mPersonalInfoCompleted) {
                    // Disabled before the request goes out, and neither callback re-enables it, so
                    // further taps on this view send no second claim.
                    mPersonalInfoFeed.setEnabled(false);
                    // When the service is not bound nothing is sent, although the button has
                    // already been disabled.
                    if (YYGlobals.isBound()) {
                        // Sends the claim for the current uid, with 5 as the second argument and
                        // the app version name; the outcome comes back through one of the two
                        // callbacks below.
                        RewardRequests.requestReward(RennoRexUtils.getMyUid(), 5,
                                AppVersion2.getVersionName(), new EmptyRewardResult() {
                                    @Override
                                    public void onRewardDetail(int rewardId, int rewardType, int rewardValue, String rewardValueReplacement,
                                                               int linkageId) throws RemoteException {
                                        // 把领取开关置为 false，标记为已提交
                                        if(!ensureAttach()) return;
                                        Activity act = getActivity();
                                        if(act != null) {
                                            // Stores false under the key that onYYCreate reads
                                            // with a default of true, so reopening the screen from
                                            // this activity shows the claimed state instead of
                                            // offering the reward again.
                                            act.getPreferences(Context.MODE_PRIVATE)
                                                    .edit()
                                                    .putBoolean("reward_persioninfo_enable", false)
                                                    .apply();
                                        }
                                        HelloToast.showResToastAt(R.string.ber, 1);
                                    }

                                    @Override
                                    public void onRewardCode(int code) throws RemoteException {
                                        // Every response code lands here without being inspected,
                                        // and the preference is left unchanged, so the reward is
                                        // offered again next time if the profile is still
                                        // complete.
                                        if(!ensureAttach()) return;
                                        HelloToast.showResToastAt(R.string.bes, 1);
                                    }
                                });
                    }
                } else {
                    // On the incomplete-profile path, a tap does nothing when the service is
                    // unbound or the activity is gone.
                    if (!YYGlobals.isBound()) {
                        return;
                    }

                    if (getActivity() == null) return;


                    // The router may be missing from the service locator, in which case the tap is
                    // ignored.
                    GiftRouter giftRouter = ServiceLocator.getService(GiftRouter.class);
                    if(giftRouter != null) {
                        giftRouter.openActivity(getActivity(), ConfigUidCache.getInstance().getUid());
                    }
                }
            }
        });

        mRemark0 = root.findViewById(R.id.rewardPersonalInfoRemark0);
        mRemark1 = root.findViewById(R.id.rewardPersonalInfoRemark1);
        mRemark2 = root.findViewById(R.id.rewardPersonalInfoRemark2);
        mRemark3 = root.findViewById(R.id.rewardPersonalInfoRemark3);
        mRemark4 = root.findViewById(R.id.rewardPersonalInfoRemark4);

        // Every item starts with its not-done text. onYYCreate swaps in the done text for each
        // item once user info arrives.
        mRemark0.setText(R.string.bee);
        mRemark1.setText(R.string.beg);
        mRemark2.setText(R.string.bei);
        mRemark3.setText(R.string.bek);
        mRemark4.setText(R.string.bem);
        final FragmentActivity act = getActivity();
        // Covers the wait for the user-info pull started in onYYCreate. It can be cancelled with
        // back but not by touching outside.
        LoadingDialog dialog = new LoadingDialog(act);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        mProgressDialog = dialog;

        // The screen starts incomplete, so a tap before user info arrives takes the edit path
        // rather than claiming.
        setInCompleteStatus();

        return root;
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // The same uid is both sent in the request and used as the key looked up in the result.
        final int myUid = RennoRexUtils.getMyUid();

        try {
            UserInfoPuller.getInstance().pullUserInfo(myUid, new UserInfoPuller.PullCallback() {
                @Override
                public void onError(int reason) {
                    // On failure only the dialog is closed. The screen keeps the incomplete
                    // defaults from onCreateView, and the visibility of mRoot is not changed.
                    if(mProgressDialog != null) {
                        mProgressDialog.hide();
                        mProgressDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(KeyedSparseArray<ContactInfoStruct> userInfo) {
                    // Closes the dialog before any of the early returns below.
                    if(mProgressDialog != null) {
                        mProgressDialog.hide();
                        mProgressDialog.dismiss();
                    }

                    // A null or empty result, or one without the user's own uid, leaves the screen
                    // in its default state.
                    if (userInfo == null || userInfo.isEmpty()) return;

                    if (userInfo.hasKey(myUid)) {
                        ContactInfoStruct info = userInfo.get(myUid);
                        SparseArray<AlbumParser$AlbumInfo.AlbumUrl> albums = null;

                        // With no album string, albums stays null and the photo item counts as
                        // incomplete.
                        if (!TextUtils.isEmpty(info.album)) {
                            AlbumParser$AlbumInfo albumInfo = AppUtils.parseAlbum(info.album);
                            albums = albumInfo.albums;
                        }

                        // Starts true and is cleared by any failing check among the five. Each
                        // check also sets its remark to the done or not-done text.
                        boolean completeFlag = true;
                        // The photo item needs at least nine album entries: eight entries fail it,
                        // nine or more pass.
                        if ((albums == null || albums.size() < 9)) {
                            completeFlag = false;
                            mRemark0.setText(R.string.bee);
                        } else {
                            mRemark0.setText(R.string.bef);
                        }

                        if (!TextUtils.isEmpty(info.myIntro)){
                            mRemark1.setText(R.string.beh);
                        } else {
                            completeFlag = false;
                            mRemark1.setText(R.string.beg);
                        }

                        if (!TextUtils.isEmpty(info.hobby)) {
                            mRemark2.setText(R.string.bej);
                        } else {
                            completeFlag = false;
                            mRemark2.setText(R.string.bei);
                        }

                        if (!TextUtils.isEmpty(info.haunt)) {
                            mRemark3.setText(R.string.bel);
                        } else {
                            completeFlag = false;
                            mRemark3.setText(R.string.bek);
                        }

                        // Birthday and height must both be positive; a zero or negative value in
                        // either fails this item.
                        if (info.birthday > 0 && info.height > 0) {
                            mRemark4.setText(R.string.ben);
                        } else {
                            completeFlag = false;
                            mRemark4.setText(R.string.bem);
                        }

                        // 判断用户是否提交过资料
                        boolean userSubmitFlag = false;
                        if(getActivity() != null) {
                            SharedPreferences pref = getActivity().getPreferences(Context.MODE_PRIVATE);
                            // A missing key defaults to true, meaning not yet claimed. Only the
                            // false written after a successful claim sets userSubmitFlag.
                            userSubmitFlag = !pref.getBoolean("reward_persioninfo_enable", true);
                        }

                        // An earlier claim takes priority over the profile state, so even a
                        // complete profile shows as claimed with the button off.
                        if (userSubmitFlag) {
                            // 用户已经提交过资料，按钮不可点击
                            mPersonalInfoFeed.setEnabled(false);
                            mPersonalInfoText.setText(R.string.bes);
                            mPersonalInfoFeed.setText(R.string.be0);
                        } else {
                            if (completeFlag) {
                                // 资料完成了，可以领取返利了
                                mPersonalInfoCompleted = true;
                                // Complete and unclaimed: the flag set above routes the next tap
                                // to the reward request.
                                mPersonalInfoText.setText(R.string.beo);
                                mPersonalInfoFeed.setText(R.string.be0);
                            } else {
                                // 填写个人资料
                                setInCompleteStatus();
                            }
                        }
                        // Made visible only after a result for the user's own uid has been
                        // processed; the error and empty paths never reach this line.
                        mRoot.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (IllegalStateException e) {
            // Only IllegalStateException from starting the pull is caught here, and it is just
            // printed.
            e.printStackTrace();
        }

    }
}

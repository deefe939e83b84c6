/*
 * Runs the reward task screen, which shows the user's balance and entries for share, profile,
 * privilege-exchange, invite and inviter tasks. In onResume, when the service is bound, queryGold
 * asks WalletManager to pull money info and queryReward requests the task states. The balance
 * arrives through mWalletCallback, which is added in onCreateView and removed in onDestroyView.
 * Task states switch the tip views and are saved to the activity's preferences, and the reward
 * callbacks hide the host activity's progress. The KEY_IS_FROM_BALANCE argument marks the screen
 * as embedded under a balance parent, which decides the title, the FragmentManager used for
 * navigation and the page reported in statistics.
 */
package com.yy.huanju.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draravik.chatroom.internal.ChatRoomShareQqActivity;
import com.draravik.chatroom.internal.ChatRoomShareQzoneActivity;
import com.draravik.chatroom.internal.ChatRoomShareWeixinActivity;
import com.draravik.chatroom.internal.ShareActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.commonView.FragmentContainerActivity.FragmentEnum;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.wallet.RechargeBalanceFragment;
import com.yy.sdk.module.gift.MoneyInfo;

import dora.voice.changer.R;

import java.util.Arrays;

import app.livestats.StatisManager;
import app.core.AppVersion2;
import app.AppUtils;
import app.callbacks.RewardRequests;
import app.callbacks.RennoRexUtils;
import app.navigation.page.PageNameRegistry;
import app.reward.EmptyRewardResult;
import app.login.YYGlobals;

public class RewardFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read with getInt, so a missing argument gives 0, which means not embedded. Any nonzero value
     * means the screen is nested inside a parent fragment.
     */
    public final static String KEY_IS_FROM_BALANCE = "key_is_from_balance";

    private static final String TAG = "RewardFragment";

    private TextView mBalanceTextView;

    private boolean mIsFromBalance = false;
    private View mTaskWeixin;
    private View mTaskQQ;
    private View mTaskQzone;
    private View mPrivilegeExchange;
    private View mTaskPersonalInfo;
    private View inviteFriendsText;
    private View inputInvitorInfoText;
    private View mRewardQqEnableText;
    private View mRewardWeiboEnableText;
    private View mRewardWeixinEnableText;
    private View mRewardPersionInfoEnableText;
    private View mRewardQzoneEnableText;

    /**
     * Guards checkRateReward so it sends at most one request. The flag is reset as soon as the
     * request is sent.
     */
    private boolean isEnteredRate = false;

    /**
     * 查询是否有张/元宝数量的余额变化
     */
    private void queryGold() {
        int uid = RennoRexUtils.getLocalUid();
        String versionName = AppVersion2.getVersionName();

        final WalletManager walletManager = WalletManager.Holder.instance;
        // The balance is not read here. WalletManager reports it to mWalletCallback, which this
        // fragment registered in onCreateView.
        walletManager.pullMoneyInfos(false);
        queryReward(uid, versionName);
    }

    /**
     * 查询任务开启列表
     */
    private void queryReward(int uid, String versionName) {
        // The callback updates tip views, so it needs onCreateView to have run first. onResume
        // provides that order.
        RewardRequests.requestRewardByName(uid, versionName, new EmptyRewardResult() {

            @Override
            public void onRewardIds(int requestId, int[] result) throws RemoteException {

                Arrays.toString(result);
                // A null or empty result only hides progress. A non-empty result also rewrites the
                // saved flags and the tip visibility.
                if (result != null && result.length != 0) {
                    if (getActivity() != null) {
                        SharedPreferences sp = getActivity().getPreferences(Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // result holds pairs of task id and task status
                        for (int i = 0; i < result.length; i++) {
                            // result[i++] reads the task id and moves i onto its status, and the
                            // loop's own i++ then skips past that status. For example, {3,0,4,1}
                            // makes the WeChat tip visible and stores true, then hides the QQ tip
                            // and stores false. The array must have even length. An unknown id is
                            // ignored, but its status is still consumed.
                            switch (result[i++]) {
                                case 3:
                                    // Status 0 means the task reward is still available, so the
                                    // tip is shown and the flag stored as true. Any other status
                                    // hides the tip and stores false.
                                    if (result[i] == 0) {
                                        editor.putBoolean("reward_weixin_enable", true);
                                        mRewardWeixinEnableText.setVisibility(View.VISIBLE);
                                    } else {
                                        editor.putBoolean("reward_weixin_enable", false);
                                        mRewardWeixinEnableText.setVisibility(View.GONE);
                                    }
                                    break;
                                case 4:
                                    if (result[i] == 0) {
                                        editor.putBoolean("reward_qq_enable", true);
                                        mRewardQqEnableText.setVisibility(View.VISIBLE);
                                    } else {
                                        editor.putBoolean("reward_qq_enable", false);
                                        mRewardQqEnableText.setVisibility(View.GONE);
                                    }
                                    break;
                                case 2:
                                    if (result[i] == 0) {
                                        editor.putBoolean("reward_weibo_enable", true);
                                        mRewardWeiboEnableText.setVisibility(View.VISIBLE);
                                    } else {
                                        editor.putBoolean("reward_weibo_enable", false);
                                        mRewardWeiboEnableText.setVisibility(View.GONE);
                                    }
                                    break;
                                case 5:
                                    if (result[i] == 0) {
                                        editor.putBoolean("reward_persioninfo_enable", true);
                                        mRewardPersionInfoEnableText.setVisibility(View.VISIBLE);
                                    } else {
                                        editor.putBoolean("reward_persioninfo_enable", false);
                                        mRewardPersionInfoEnableText.setVisibility(View.GONE);
                                    }
                                    break;
                                case 8:
                                    if (result[i] == 0) {
                                        editor.putBoolean("reward_qzone_enable", true);
                                        mRewardQzoneEnableText.setVisibility(View.VISIBLE);
                                    } else {
                                        editor.putBoolean("reward_qzone_enable", false);
                                        mRewardQzoneEnableText.setVisibility(View.GONE);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // All flags are committed together in one asynchronous apply after the
                        // whole array has been processed.
                        editor.apply();
                        ((BaseActivity) getActivity()).hideProgress();
                    }
                } else {
                    // Unlike the non-empty branch, this branch also requires that the fragment is
                    // not detached before touching the activity.
                    if (ensureAttach()) {
                        ((BaseActivity) getActivity()).hideProgress();
                    }
                }
            }

            @Override
            public void onRewardCode(int resCode) throws RemoteException {
                // A failure code only ends the progress indicator. The tips keep their current
                // state.
                if (ensureAttach()) {
                    ((BaseActivity) getActivity()).hideProgress();
                }
            }
        });
    }

    /**
     * 检查好评奖励
     */
    private void checkRateReward() {
        if (isEnteredRate) {
            // Requests the reward for task id 9. On success it shows a toast, stores
            // reward_rate_enable as false and calls queryGold again so the balance and tips
            // refresh. On a failure code it only shows a toast.
            RewardRequests.requestReward(RennoRexUtils.getLocalUid(), 9, AppVersion2.getVersionName(), new EmptyRewardResult() {
                @Override
                public void onRewardDetail(int rtcode, int num, int taskId, String key, int total) throws RemoteException {
                    if (getActivity() != null) {
                        HelloToast.showResToastShort(R.string.bf2);
                        SharedPreferences sp = getActivity().getPreferences(Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("reward_rate_enable", false).apply();
                        queryGold();
                    }
                }

                @Override
                public void onRewardCode(int resCode) throws RemoteException {
                    if (getActivity() != null) {
                        HelloToast.showResToastShort(R.string.bf3);
                    }
                }
            });
            isEnteredRate = false;
        }
    }

    private boolean ensureAttach() {
        // True only when the fragment is not detached and still has an activity. The callbacks use
        // it before casting the activity to BaseActivity.
        return !isDetached() && getActivity() != null;
    }

    private void goToInputInvitorInfo() {
        Fragment fragment = new InputInvitorInfoFragment();
        FragmentManager manager = getFragmentManager();
        // When embedded, the transaction runs on the manager that holds the parent fragment, so it
        // is that manager's content_frame that gets replaced. This branch assumes a parent
        // fragment exists.
        if( mIsFromBalance ) {
            manager = getParentFragment().getFragmentManager();
        }
        FragmentTransaction transition = manager.beginTransaction();
        transition.replace(R.id.content_frame, fragment);
        // A null back-stack name lets Back return to this reward screen.
        transition.addToBackStack(null);
        // commitAllowingStateLoss does not throw after the activity has saved its state, but the
        // transaction may then be lost if the activity is recreated.
        transition.commitAllowingStateLoss();
    }

    private void goToInviteFriendsFragment() {
        Fragment fragment = new InviteFriendsFragment();
        FragmentManager manager = getFragmentManager();
        if( mIsFromBalance ) {
            manager = getParentFragment().getFragmentManager();
        }
        FragmentTransaction transition = manager.beginTransaction();
        transition.replace(R.id.content_frame, fragment);
        transition.addToBackStack(null);
        transition.commitAllowingStateLoss();
    }

    private void goToNextPage(FragmentEnum fragmentEnum) {
        Activity activity = getActivity();
        // Navigation is dropped when the activity is gone or finishing, or when no target is
        // given.
        if (activity == null || activity.isFinishing() || (fragmentEnum == null)) return;

        // The profile target goes through FragmentContainerActivity.startAction. Every other
        // target starts the container with an explicit intent that carries the enum under
        // "type_fragment_container".
        if (fragmentEnum == FragmentEnum.REWARD_PROFILE) {
            FragmentContainerActivity.startAction(getActivity(), fragmentEnum);
        } else {
            Intent intent = new Intent(getActivity(), FragmentContainerActivity.class);
            intent.putExtra("type_fragment_container", fragmentEnum);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks while the activity is missing or finishing, so no intent or transaction
        // is built for a dying screen.
        if(getActivity() == null || getActivity().isFinishing()) return;

        Intent share = null;
        if (v == mTaskWeixin) {
            share = new Intent(getActivity(), ChatRoomShareWeixinActivity.class);
            // All three share tasks report the same event id, with ShareActivity's simple name as
            // the next page. Only the started activity class differs.
            reportEventToHive("0100058", ShareActivity.class.getSimpleName());
        } else if (v == mTaskQQ) {
            share = new Intent(getActivity(), ChatRoomShareQqActivity.class);
            reportEventToHive("0100058", ShareActivity.class.getSimpleName());
        } else if (v == mTaskQzone) {
            share = new Intent(getActivity(), ChatRoomShareQzoneActivity.class);
            reportEventToHive("0100058", ShareActivity.class.getSimpleName());
        } else if (v == mTaskPersonalInfo) {
            goToNextPage(FragmentEnum.REWARD_PROFILE);
        } else if (v == mPrivilegeExchange) {
            goToNextPage(FragmentEnum.REWARD_PRIVILEGE_EXCHANGE);
        } else if( v == inviteFriendsText ){
            goToInviteFriendsFragment();
        } else if( v == inputInvitorInfoText ){
            goToInputInvitorInfo();
        }

        // Only the three share branches set share. The other branches have already navigated by
        // themselves.
        if (share != null) {
            startActivity(share);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // When the service is not bound, onResume skips the queries whose callbacks would normally
        // hide progress, so progress is hidden here instead.
        if (!YYGlobals.isBound() && ensureAttach()) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState ) {
        if (getArguments() != null) {
            mIsFromBalance = getArguments().getInt(KEY_IS_FROM_BALANCE) != 0;
        }

        // The title is set only when the screen is standalone. When embedded, the parent's title
        // is left unchanged.
        if( !mIsFromBalance ) {
            getActivity().setTitle(R.string.bts);
        }

        // Inflating with a null parent means the root element's layout parameters are not resolved
        // against the container.
        View root = inflater.inflate(R.layout.k0, null);

        // All three reward labels use the same string, chosen by the balance-module flag that
        // setText reads.
        setText(root, R.id.tv_wei_xin_retrievable_money);
        setText(root, R.id.tv_qq_retrievable_money);
        setText(root, R.id.tv_qzone_retrievable_money);

        mBalanceTextView = (TextView) root.findViewById(R.id.rechargeBalance);

        mTaskWeixin = root.findViewById(R.id.rewardFragmentWeixin);
        mTaskWeixin.setOnClickListener(this);

        mTaskQQ = root.findViewById(R.id.rewardFragmentQq);
        mTaskQQ.setOnClickListener(this);

        mTaskQzone = root.findViewById(R.id.rewardFragmentQzone);
        mTaskQzone.setOnClickListener(this);

        inviteFriendsText = root.findViewById(R.id.rewardFragmentInviteFriend);
        inviteFriendsText.setOnClickListener(this);

        inputInvitorInfoText = root.findViewById(R.id.rewardFragmentInvitorInfo);
        inputInvitorInfoText.setOnClickListener(this);

        mTaskPersonalInfo = root.findViewById(R.id.rewardFragmentPersonalInfo);
        mPrivilegeExchange = root.findViewById(R.id.rewardFragmentPrivilegeExchange);
        mPrivilegeExchange.setOnClickListener(this);

        mTaskPersonalInfo.setOnClickListener(this);

        mRewardQqEnableText = root.findViewById(R.id.reward_qq_tip);

        mRewardWeiboEnableText = root.findViewById(R.id.reward_weibo_tip);

        mRewardWeixinEnableText = root.findViewById(R.id.reward_weixin_tip);

        mRewardPersionInfoEnableText = root.findViewById(R.id.reward_persion_info_tip);

        mRewardQzoneEnableText = root.findViewById(R.id.reward_qzone_tip);

        // Added on every view creation and paired with the removal in onDestroyView, so the
        // callback never writes to a TextView from a destroyed view.
        WalletManager.Holder.instance.addListener(mWalletCallback);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WalletManager.Holder.instance.removeListener(mWalletCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (YYGlobals.isBound()) {
            queryGold();
        }
    }

    private void reportEventToHive(String eventId, String nextPageCls) {

        Class<?> fromPageCls = RewardFragment.class;
        String fromPageId = "";
        // When nested in RechargeBalanceFragment, the event names that parent as the source page
        // and uses the parent's page id. Otherwise it names this fragment and uses this fragment's
        // page id.
        if (getParentFragment() instanceof RechargeBalanceFragment) {
            fromPageCls = RechargeBalanceFragment.class;
            fromPageId = ((RechargeBalanceFragment) getParentFragment()).getPageId();
        } else {
            fromPageId = getPageId();
        }

        final StatisManager statManager = StatisManager.InstanceHolder.instance;
        statManager.reportEvent(eventId, PageNameRegistry.buildReportParams(
                fromPageId,
                fromPageCls,
                nextPageCls,
                null));
    }

    private void setText(View root, int id) {
        TextView view = (TextView) root.findViewById(id);
        // Reads module_enable_yuan_bao from the "userinfo" preferences on every call, defaulting
        // to false, which selects the second label.
        boolean isBalanceOpen = AppUtils.getSharedPreferences(getActivity(), "userinfo", Context.MODE_PRIVATE).getBoolean("module_enable_yuan_bao", false);
        if (isBalanceOpen) {
            view.setText(R.string.bdm);
        } else {
            view.setText(R.string.bdn);
        }
    }

    /**
     * Shows the count of the entry whose type id is 1, and the last such entry wins if there are
     * several. If no entry matches, including for an empty array, the balance shows "0". firstPull
     * is not used.
     */
    private WalletManager.RechargeListener mWalletCallback = new WalletManager.RechargeListenerAdapter() {
        @Override
        public void onMoneyInfoUpdated(boolean firstPull, MoneyInfo[] moneyInfos) {
            boolean hasDataFromServer = false;
            for (MoneyInfo item : moneyInfos) {
                if (item.mTypeId == 1) {
                    mBalanceTextView.setText(String.valueOf(item.mCount));
                    hasDataFromServer = true;
                }
            }

            if (!hasDataFromServer) {
                mBalanceTextView.setText("0");
            }
        }
    };
}

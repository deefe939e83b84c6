package com.yy.huanju.dorviNia.winrecord.listitem;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.dorviNia.winrecord.DorviNiaWinRecordViewModel;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import java.text.SimpleDateFormat;

import app.apm.util.AppUtils2;
import app.contact.friends.FriendRequestSender;
import app.dorvinia.winrecord.WinRecordAddFriendCallback;
import app.logging.Logger;
import app.service.ServiceLocator;
import dora.voice.changer.R;
import kotlin.Pair;
import q.y.a.w1.gift.GiftRouter;

/**
 * One row of the lottery win records (DorviNiaWinRecordBean): the user's avatar and the title
 * (the winner's nickname, or the room title of one's own wins), the time, the prize icon and name,
 * and the add-friend button (operateButtonStatus: 0 hidden, 1 add friend, 2 request sent). A tap
 * on the avatar opens the user's profile tagged as coming from the win records
 * (DorviNiaWinRecordViewHolderUpdateViewLambda); the add-friend request answers through
 * WinRecordAddFriendCallback, which marks every row of the uid as sent.
 */
public final class DorviNiaWinRecordViewHolder extends BaseHolderProxy<DorviNiaWinRecordBean, DorviNiaWinRecordViewHolder.Binding> {
    private static final String TAG = "DorviNiaWinRecordViewHolder";
    /** Source of a request made from the win records: the jump source this page's profile opens and verifications carry. */
    private static final int SOURCE_WIN_RECORD = 12;

    private SimpleDateFormat dateFormat;

    public static final class Binding implements ViewBinding {
        public final View root;
        public final HelloImageView avatar;
        public final TextView title;
        public final TextView time;
        public final HelloImageView rewardIcon;
        public final TextView rewardName;
        public final TextView operateBtn;

        public Binding(View root) {
            this.root = root;
            this.avatar = root.findViewById(R.id.avatar);
            this.title = root.findViewById(R.id.title);
            this.time = root.findViewById(R.id.time);
            this.rewardIcon = root.findViewById(R.id.rewardIcon);
            this.rewardName = root.findViewById(R.id.rewardName);
            this.operateBtn = root.findViewById(R.id.operateBtn);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.p2;
    }

    @Override
    public Binding onViewBinding(View view) {
        return new Binding(view);
    }

    @Override
    public void updateView(DorviNiaWinRecordBean data, int position, View itemView, Binding binding) {
        if (binding == null) {
            return;
        }
        binding.avatar.setImageUrl(data.getCover());
        binding.avatar.setOnClickListener(v -> openProfile(data.getUid()));
        binding.title.setText(data.getTitle());
        binding.time.setText(formatTime(data.getTimeStamp()));
        binding.rewardIcon.setImageUrl(data.getRewardCover());
        binding.rewardName.setText(data.getRewardName());
        int status = data.getOperateButtonStatus();
        if (status == DorviNiaWinRecordBean.OPERATE_BUTTON_STATUS_HIDE) {
            binding.operateBtn.setVisibility(View.GONE);
            binding.operateBtn.setOnClickListener(null);
        } else {
            binding.operateBtn.setVisibility(View.VISIBLE);
            boolean canAdd = status == DorviNiaWinRecordBean.OPERATE_BUTTON_STATUS_ADD_FRIEND;
            binding.operateBtn.setEnabled(canAdd);
            binding.operateBtn.setOnClickListener(canAdd ? v -> addFriend(data) : null);
        }
    }

    /** The record time in the lottery pages' date format (as the coin records show theirs). */
    @SuppressLint("SimpleDateFormat")
    private String formatTime(long timeMillis) {
        try {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(AppUtils2.getString2(R.string.apr));
            }
            return dateFormat.format(timeMillis);
        } catch (Exception e) {
            Logger.e(TAG, "format record time error, e = " + e);
            return "";
        }
    }

    private void openProfile(int uid) {
        Fragment fragment = getAttachFragment();
        GiftRouter router = ServiceLocator.get(GiftRouter.class);
        if (fragment == null || router == null || uid == 0) {
            return;
        }
        router.openForResult(fragment, uid, DorviNiaWinRecordViewHolderUpdateViewLambda.INSTANCE, 0);
    }

    private void addFriend(DorviNiaWinRecordBean data) {
        Fragment fragment = getAttachFragment();
        if (fragment == null) {
            return;
        }
        DorviNiaWinRecordViewModel viewModel = new ViewModelProvider(fragment).get(DorviNiaWinRecordViewModel.class);
        // The page asks for a bound phone first (isLoading opens the bind-phone prompt).
        if (BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone()) {
            viewModel.isLoading.setValue(Boolean.TRUE);
            return;
        }
        // Progress shown until WinRecordAddFriendCallback answers.
        viewModel.pairLiveData.setValue(new Pair<>(Boolean.TRUE, Integer.valueOf(R.string.a7v)));
        FriendRequestSender.requestAddBuddy(data.getUid(), data.getNickname(), viewModel.getMyNickname(),
                AppUtils2.getString2(R.string.bf), SOURCE_WIN_RECORD, new WinRecordAddFriendCallback(viewModel, data.getUid()));
    }
}

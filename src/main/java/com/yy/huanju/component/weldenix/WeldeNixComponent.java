package com.yy.huanju.component.weldenix;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.weldenix.presenter.WeldeNixPresenter;
import com.yy.huanju.image.HelloImageView;

import java.util.Locale;

import app.chatroom.callback.PositionHolder;
import app.config.uidcache.ConfigUidCache;
import app.media.transfer.DynamicLayersHelper;
import dora.voice.changer.R;
import q.y.a.t1.vote.VoteInfoView;
import q.y.a.t1.vote.result.WeldeNixResultView;
import com.yy.sdk.protocol.vote.PKInfo;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

/**
 * The room's vote PK: a bar over the room with both candidates' avatars and votes, the share of
 * the votes as two weighted halves, and the time left; once the PK ends it shows who won (the
 * winner's half fills the bar) until the next PK. WeldeNixPresenter drives it from the PK pushes.
 */
public class WeldeNixComponent extends ChatRoomFragmentComponent implements WeldeNixResultView, VoteInfoView {
    private final DynamicLayersHelper mDynamicLayersHelper;
    private View mBar;
    private HelloImageView mAvatarA;
    private HelloImageView mAvatarB;
    private TextView mScoreA;
    private TextView mScoreB;
    private View mWeightA;
    private View mWeightB;
    private TextView mCountdown;
    private boolean mResultShowing;
    private boolean mResultPending;

    public WeldeNixComponent(@NonNull ComponentHost help, DynamicLayersHelper.DynamicLayersHolder layersProvider, PositionHolder positionHolder) {
        super(help, positionHolder);
        this.mDynamicLayersHelper = layersProvider.getDynamicLayersHelper();
    }

    private WeldeNixPresenter getPresenter() {
        return (WeldeNixPresenter) mPresenter;
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onViewCreated() {
        mPresenter = new WeldeNixPresenter(this);
        getPresenter().startVoteListen(ConfigUidCache.getInstance().getUid());
        getPresenter().init();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // The running PK is handed to the manager so the bar comes back when the room is entered again.
        getPresenter().restoreVoteInfo();
        getPresenter().stopVoteListen();
        super.onDestroy(lifecycleOwner);
    }

    @Override
    public void onViewDestroy() {
        if (mBar != null) {
            mDynamicLayersHelper.removeLayer(mBar);
            mBar = null;
        }
    }

    /** The bar is added to the room's layers the first time a PK has something to show. */
    private void ensureBar() {
        if (mBar != null || getChatRoomFragment() == null || getChatRoomFragment().getView() == null) {
            return;
        }
        mBar = LayoutInflater.from(getChatRoomFragment().getView().getContext()).inflate(R.layout.room_vote_pk_bar, null);
        mAvatarA = mBar.findViewById(R.id.vote_pk_avatar_a);
        mAvatarB = mBar.findViewById(R.id.vote_pk_avatar_b);
        mScoreA = mBar.findViewById(R.id.vote_pk_score_a);
        mScoreB = mBar.findViewById(R.id.vote_pk_score_b);
        mWeightA = mBar.findViewById(R.id.vote_pk_weight_a);
        mWeightB = mBar.findViewById(R.id.vote_pk_weight_b);
        mCountdown = mBar.findViewById(R.id.vote_pk_countdown);
        mDynamicLayersHelper.addLayer(mBar, R.id.vote_pk_bar_layer, false);
    }

    private void setWeights(float weightA, float weightB) {
        ((LinearLayout.LayoutParams) mWeightA.getLayoutParams()).weight = weightA;
        ((LinearLayout.LayoutParams) mWeightB.getLayoutParams()).weight = weightB;
        mWeightA.requestLayout();
    }

    @Override
    public boolean isWeldeNixViewShowing() {
        return mBar != null && mBar.getVisibility() == View.VISIBLE && !mResultShowing;
    }

    @Override
    public boolean isVoteResultDialogShowing() {
        return mResultShowing;
    }

    /** The result is shown at once, without an animation. */
    @Override
    public boolean isVoteResultDialogDoingAnim() {
        return false;
    }

    @Override
    public void setVoteResultPending(boolean pending) {
        mResultPending = pending;
    }

    @Override
    public void onVoteCountDownChanged(int seconds) {
        if (mBar == null) {
            return;
        }
        if (seconds >= 0) {
            mCountdown.setVisibility(View.VISIBLE);
            mCountdown.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
        } else {
            mCountdown.setVisibility(View.GONE);
            // Six seconds after the end the PK is over and the bar goes away.
            if (seconds <= -6) {
                mBar.setVisibility(View.GONE);
                mResultShowing = false;
            }
        }
    }

    @Override
    public void resetWeldeNixView() {
        ensureBar();
        if (mBar == null) {
            return;
        }
        mResultShowing = false;
        mBar.setVisibility(View.VISIBLE);
        setWeights(1f, 1f);
        if (mResultPending) {
            mResultPending = false;
            getPresenter().refreshVoteInfo(true, true);
        }
    }

    @Override
    public void showVoteResult(int winnerUid, boolean isWinner, PKInfo pkInfo, boolean withAnim) {
        ensureBar();
        if (mBar == null) {
            return;
        }
        mBar.setVisibility(View.VISIBLE);
        mScoreA.setText(String.valueOf(pkInfo.scoreA));
        mScoreB.setText(String.valueOf(pkInfo.scoreB));
        showWinner(winnerUid == 0 ? (pkInfo.scoreA > pkInfo.scoreB ? pkInfo.uidA : pkInfo.scoreA < pkInfo.scoreB ? pkInfo.uidB : -1) : winnerUid, pkInfo);
    }

    /** The winner's half fills the bar; a draw (-1) keeps both halves equal. */
    private void showWinner(int winnerUid, PKInfo pkInfo) {
        mResultShowing = true;
        if (winnerUid == pkInfo.uidA) {
            setWeights(1f, 0f);
        } else if (winnerUid == pkInfo.uidB) {
            setWeights(0f, 1f);
        } else {
            setWeights(1f, 1f);
        }
    }

    @Override
    public void updateWeldeNixUserAvatar(String avatarA, String avatarB) {
        if (mBar == null) {
            return;
        }
        mAvatarA.setImageUrl(avatarA);
        mAvatarB.setImageUrl(avatarB);
    }

    /** Called as (avatar A, avatar B, votes A, votes B, share A, share B) by WeldeNixPresenter. */
    @Override
    public void updateVotePkingStatus(String avatarA, String avatarB, String scoreA, String scoreB, float weightA, float weightB) {
        ensureBar();
        if (mBar == null) {
            return;
        }
        mBar.setVisibility(View.VISIBLE);
        mResultShowing = false;
        mAvatarA.setImageUrl(avatarA);
        mAvatarB.setImageUrl(avatarB);
        mScoreA.setText(scoreA);
        mScoreB.setText(scoreB);
        setWeights(weightA, weightB);
    }

    @Override
    public void updateVoteResult(int winnerUid, boolean isWinner) {
        ensureBar();
        if (mBar == null) {
            return;
        }
        showWinner(winnerUid, getPresenter().getPkInfo());
    }

    @Override
    public void refreshVoteInfo(boolean refreshPk, boolean refreshVote) {
        getPresenter().refreshVoteInfo(refreshPk, refreshVote);
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(VoteInfoView.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(VoteInfoView.class);
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        return null;
    }

    @Override
    public void onEvent(@NonNull ComponentBusEvent event, @Nullable SparseArray<Object> extras) {
    }
}

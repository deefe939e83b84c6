/*
 * Shows one user's list of game-profile entries and, when the viewer is that same user, lets them
 * open an entry or add a new one. onCreate reads the uid, source and auto-open flag from the
 * launch Intent and builds the list and the presenter. onYYCreate asks the presenter to load data
 * once the viewer's own uid is known, and the presenter answers through the ProfileListener
 * callbacks that fill the adapter, report role creation or signal a config change. Adding an entry
 * runs from the footer or the auto-open flag through a GameInfoPanel to presenter.createRole, and
 * the result comes back in onCreateOpResult.
 */
package com.draravik.feature.sydatec.gameprofile.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;
import com.yy.huanju.feature.sydatec.gameprofile.presenter.GameProfilePresenter;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.DraweeTextView;
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.callbacks.RennoRexUtils;
import app.emotion.util.ChatUtil;
import q.y.a.l2.a.refresh.model.ConfigWrapper;
import app.lordanor.GameConfig;
import app.lordanor.GameOpResult;
import q.y.a.l2.a.profile.bean.GameProfileBean;
import q.y.a.l2.a.profile.listener.ProfileListener;
import app.sydatec.achievement.dialog.GameInfoPanel;
import app.sydatec.partner.data.PartnerActivityResult;
import app.logging.Logger;
import app.misc.AppUtils;
import q.y.a.roomstat.ViewPageTracker;
import app.dorvotor.match.DorvoTorStatReport;
import app.download2.DeviceUtils;
import app.lambda.feature.sydatec.gameprofile.view.GameHolderJumpListener;
import app.lambda.feature.sydatec.gameprofile.view.GameProfileCloseListener;

public class GameProfileActivity extends BaseActivity<GameProfilePresenter> implements ProfileListener {
    private static final String TAG = "GameProfileActivity";
    private static final String UID = "uid";
    private static final String KEY_AUTO_SHOW_ADD_PANEL = "key_auto_show_add_panel";
    /**
     * These keys are shared by the launcher and onCreate; when KEY_FROM_SOURCE is absent, onCreate
     * falls back to -1, which turns off the stat report in onAddGameInfoAction.
     */
    private static final String KEY_FROM_SOURCE = "key_from_source";

    private DefaultRightTopBar mTopBar;
    private GameAdapter mAdapter;
    /**
     * mUid is the profile being viewed; mMyUid is the logged-in user, stays 0 until onYYCreate
     * sets it, and isMySelf compares the two.
     */
    private int mUid;
    /**
     * Non-null exactly while the add footer is attached to mAdapter, so refreshAddFooterViewStatus
     * can avoid adding it twice and knows what to remove.
     */
    private View mAddFooterView;
    /**
     * Keeps the most recently opened panel so onCreateOpResult can dismiss it after the
     * asynchronous answer arrives.
     */
    private GameInfoPanel mGamePanel;
    private int mMyUid;
    /**
     * One-shot flag: onResume clears it before opening the panel, so later resumes do not reopen
     * it.
     */
    private boolean mAutoShowAddPanel = false;

    private int fromSource;

    /**
     * Overload that never auto-opens the add panel; note that its argument order differs from the
     * full version.
     */
    public static void gotoGameProfileActivity(int uid, Context context, int fromSource) {
        gotoGameProfileActivity(context, uid, fromSource, false);
    }

    /**
     * A null context or uid 0 returns silently, and no screen is started.
     */
    public static void gotoGameProfileActivity(Context context, int uid, int fromSource, boolean autoShowAddPanel) {
        if (context == null) {
            return ;
        }

        if (uid == 0) {
            return;
        }

        Intent intent = new Intent(context, GameProfileActivity.class);
        intent.putExtra(UID, uid);
        intent.putExtra(KEY_AUTO_SHOW_ADD_PANEL, autoShowAddPanel);
        intent.putExtra(KEY_FROM_SOURCE, fromSource);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK; from an Activity, the new screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Without a network connection this returns without opening the panel or showing any message
     * from here.
     */
    private void onAddGameInfoAction() {
        if (!AppUtils.checkNetworkConnected(getContext())) {
            return ;
        }

        mGamePanel = new GameInfoPanel(this);

        // Only a launch that supplied a source of 0 or more is reported; the default of -1 skips
        // the report.
        if (fromSource >= 0) {
            DorvoTorStatReport report = new DorvoTorStatReport(65, null);
            report.editInfoFrom = fromSource;
            report.report();
        }

        mGamePanel.show();
        // The listener is set after show(): confirm shows the progress and hands the role to the
        // presenter, whose answer comes back in onCreateOpResult.
        mGamePanel.listener = new GameInfoPanel.GameInfoPanelListener() {
            @Override
            public void onPrepare() {
                showProgress();
            }

            @Override
            public void onSubmit(GameOpResult info) {
                mPresenter.createRole(info);
            }
        };
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        mTopBar.setShowConnectionEnabled(true);
        // mMyUid must be set before loadData and before isMySelf is used below, otherwise every
        // profile would be compared against 0.
        mMyUid = RennoRexUtils.getMyUid();

        if (mPresenter != null) {
            mPresenter.loadData(mUid, mMyUid);
        }

        // convert reads showArrow when rows bind, so arrows and the item click listener appear
        // together, and only on the viewer's own profile.
        mAdapter.showArrow = isMySelf();
        if (isMySelf()) {
            setOnRoleItemClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAutoShowAddPanel) {
            mAutoShowAddPanel = false;
            onAddGameInfoAction();
        }

        // The page tag depends on whether the profile is the viewer's own, and so on mMyUid.
        ViewPageTracker.getInstance().markViewPage(isMySelf() ? "T3043" : "T3005");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.b1);

        mUid = getIntent().getIntExtra(UID, 0);
        fromSource = getIntent().getIntExtra(KEY_FROM_SOURCE, -1);
        mAutoShowAddPanel = getIntent().getBooleanExtra(KEY_AUTO_SHOW_ADD_PANEL, false);
        // finish() only schedules closing; the setup below still runs, so the views and presenter
        // exist either way.
        if (mUid == 0) {
            Logger.error(TAG, "enter game profile, but uid is 0.");
            finish();
        }

        mTopBar = findViewById(R.id.default_bar);

        RecyclerView recyclerView = findViewById(R.id.game_profile_rv);
        ImageView backButton = findViewById(R.id.game_profile_back_iv);
        mAdapter = new GameAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Both 10dp spacing values are converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(1, 0, DeviceUtils.dpToPx(10.0F), DeviceUtils.dpToPx(10.0F)));

        recyclerView.setAdapter(mAdapter);

        backButton.setOnClickListener(new GameProfileCloseListener(this));

        // The presenter is created after mAdapter exists, because its callbacks write into the
        // adapter and onYYCreate later calls loadData on it.
        mPresenter = new GameProfilePresenter(this);
        mTopBar.setMainContentVisible(false);
    }

    private boolean isMySelf() {
        return mMyUid == mUid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 112 is forwarded, together with its data, on the
        // default EventBus; every other result is ignored here.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 112) {
                    EventBus.getDefault().post(new PartnerActivityResult(requestCode, data));
                }
                break;
        }
    }

    @Override
    public void onUserDataInit(List<GameProfileBean> list) {
        if (list == null) {
            return ;
        }

        mAdapter.setNewData(list);

        refreshAddFooterViewStatus();
    }

    @Override
    public void onUserDataRefresh(List<GameProfileBean> list) {
        if (list == null) {
            return ;
        }
        mAdapter.setNewData(list);

        refreshAddFooterViewStatus();
    }

    @Override
    public void onCreateOpResult(boolean success, GameOpResult result, int code) {
        hideProgress();
        if (success) {
            if (mGamePanel != null) {
                mGamePanel.dismiss();
            }

            HelloToast.showResToastWithOptions(R.string.a9f, 0, 0, 0L);
        } else {
            if (code == 500) {
                HelloToast.showResToastAt(R.string.a9q, 0);
            } else if (code == 501) {
                HelloToast.showResToastAt(R.string.a9s, 0);
            } else if (code == 509) {
                HelloToast.showResToastAt(R.string.a9n, 0);
            } else {
                switch (code) {
                    case 507:
                        if (mGamePanel != null) {
                            mGamePanel.dismiss();
                        }

                        HelloToast.showResToastAt(R.string.a9o, 0);

                        // For example, if the cached detail config for result.gameId has version 3
                        // and the server reports 4, the detail config is fetched again; equal
                        // versions or no cached entry skip the fetch.
                        if (result != null) {
                            GameProfileConfigManager manager = GameProfileConfigManager.getInstance();
                            int gameId = result.gameId;
                            int configVersion = result.configVersion;
                            ConfigWrapper detailConfig = manager.detailConfigs.get(gameId);
                            // the local detail config is older than the server's one
                            if (detailConfig != null && detailConfig.getConfig().version < configVersion) {
                                manager.fetchDetailConfig(gameId, null);
                            }
                        }
                        break;
                    case 505:
                        HelloToast.showResToastAt(R.string.a9p, 0);
                        break;
                    case 506:
                        HelloToast.showResToastAt(R.string.a9r, 0);
                        break;
                    default:
                        HelloToast.showResToastAt(R.string.a9e, 0);
                }
            }
        }
    }

    @Override
    public void onBasicConfigChange() {
        refreshAddFooterViewStatus();
    }

    @SuppressLint("InflateParams")
    private void refreshAddFooterViewStatus() {
        if (!isMySelf()) {
            return ;
        }

        List<GameConfig> configs= ChatUtil.getFilteredGameProfiles();
        //  没有有效的配置项
        if (configs == null || configs.isEmpty()) {
            Logger.info(TAG, "no configs invalid, need't show add game.");
            if (mAddFooterView != null) {
                mAdapter.removeFooterView(mAddFooterView);
                mAddFooterView = null;
            }
            return;
        }

        //  已经添加了footer view
        if (mAddFooterView != null) {
            return ;
        }

        // Inflated with a null parent because the adapter attaches the view itself as its footer.
        mAddFooterView = getLayoutInflater().inflate(R.layout.a4n, null);
        mAdapter.setFooterView(mAddFooterView);
        mAddFooterView.setOnClickListener((v) -> {
            onAddGameInfoAction();
        });
    }

    /**
     * Rows open the role screen for their game; a click does nothing without a network connection.
     */
    private void setOnRoleItemClick() {
        if (mAdapter == null) {
            return ;
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(!AppUtils.checkNetworkConnected(getContext())) {
                return ;
            }

            if (adapter == null || adapter.getData().size() < position) {
                return ;
            }

            // Only GameProfileBean items navigate; the entry's id, name, icon and hidden flag are
            // passed on with this screen's fromSource.
            Object item = adapter.getData().get(position);
            if (item instanceof GameProfileBean) {
                GameProfileBean p = (GameProfileBean) item;
                GameProfileRoleActivity.gotoGameProfileActivity(p.gameId, p.gameName, p.gameIcon, p.isHideGame, this, fromSource);
            }
        });
    }

    /**
     * Looks up each row's views once; gameInfo holds the bean that convert last bound, which
     * changes when the holder is recycled for another row.
     */
    public static class GameHolder extends BaseViewHolder{
        public GameProfileBean gameInfo;
        public HelloImageView avatar;
        public TextView nickName;
        public TextView gameName;
        public TextView hideTag;
        public DraweeTextView detailText;
        public ImageView arrow;
        public View achButton;

        public GameHolder(View view) {
            super(view);

            avatar = view.findViewById(R.id.item_game_friend_user_avatar);
            nickName = view.findViewById(R.id.item_contact_info_nick_name);
            gameName = view.findViewById(R.id.item_contact_info_game_name);
            hideTag = view.findViewById(R.id.item_contact_info_hide);
            detailText = view.findViewById(R.id.item_game_friend_detail);
            arrow = view.findViewById(R.id.game_profile_arrow_iv);
            achButton = view.findViewById(R.id.ach_btn);
            // The holder itself is passed to the jump listener, and the button is shown or hidden
            // per row in convert.
            achButton.setOnClickListener(new GameHolderJumpListener(this));
        }

    }

    /**
     * Binds each GameProfileBean into a GameHolder; showArrow is a single setting shared by every
     * row.
     */
    public static class GameAdapter extends BaseQuickAdapter<GameProfileBean, GameHolder>{
        public boolean showArrow = false;

        public GameAdapter() {
            super(R.layout.o3);
        }

        @Override
        public void convert(GameHolder baseViewHolder, GameProfileBean o) {
            GameHolder holder = (GameHolder) baseViewHolder;
            GameProfileBean gameProfileBean = (GameProfileBean) o;
            // A null bean returns early, so a recycled holder keeps whatever it showed before.
            if (gameProfileBean == null) {
                return ;
            }
            boolean showG = this.showArrow;
            holder.gameInfo = gameProfileBean;
            holder.avatar.setImageUrl(holder.gameInfo.gameIcon);
            holder.nickName.setText(holder.gameInfo.gameRoleNick);
            holder.gameName.setText(holder.gameInfo.gameName);
            holder.detailText.setText(ChatUtil.buildSpannableFromBean(gameProfileBean, 12, 12));
            // Every visibility is set in both branches, because recycled holders keep their
            // previous state.
            if (holder.gameInfo.isHideGame) {
                holder.hideTag.setVisibility(View.VISIBLE);
            } else {
                holder.hideTag.setVisibility(View.GONE);
            }

            if (showG) {
                holder.arrow.setVisibility(View.VISIBLE);
            } else {
                holder.arrow.setVisibility(View.GONE);
            }

            // The achievement button shows only when cacheUrl is neither null nor empty.
            if (TextUtils.isEmpty(gameProfileBean.cacheUrl)) {
                holder.achButton.setVisibility(View.GONE);
            } else {
                holder.achButton.setVisibility(View.VISIBLE);
            }
        }

    }
}

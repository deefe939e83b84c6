/*
 * Shows one game's roles so the user can choose the displayed role, switch a hide flag, and add,
 * edit or delete roles. gotoGameProfileActivity starts it with intent extras that onCreate reads
 * back. onYYCreate asks GameProfileRolePresenter to load the list, and the presenter returns it
 * through the RoleListener callbacks setData and refreshList. Selection and the hide box change on
 * screen at once before the presenter is called, and the fail callbacks put back the state the
 * presenter reports. Add and edit go through AddAndEditCharacterPanel, delete through a
 * confirmation dialog, and all three report back through onOperateSucc or onOperateFail.
 */
package com.draravik.feature.sydatec.gameprofile.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;
import com.yy.huanju.feature.sydatec.gameprofile.presenter.GameProfileRolePresenter;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.CheckBtnView;
import com.yy.huanju.widget.DraweeTextView;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.DensityUtils;

import app.AppUtils;
import app.logging.ScreenUtils;
import app.emotion.util.ChatUtil;
import app.lordanor.GameOpResult;
import q.y.a.l2.a.profile.listener.RoleListener;
import app.sydatec.achievement.dialog.AddAndEditCharacterPanel;
import app.sydatec.partner.data.PartnerActivityResult;
import app.dorvotor.match.DorvoTorStatReport;
import app.image.loader.ImageUrlUtils;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.dialog2.OptionDialog;

public class GameProfileRoleActivity extends BaseActivity<GameProfileRolePresenter> implements RoleListener {
    private static final String GAME_HIDE = "game_hide";
    private static final String GAME_ICON = "game_icon";
    private static final String GAME_ID = "game_id";
    private static final String GAME_NAME = "game_name";
    private static final String KEY_FROM_SOURCE = "key_from_source";
    private static final String TAG = "GameProfileRoleActivity";
    private int mGameId;
    private String mGameName;
    private String mGameIcon;
    /**
     * Set from the intent extra and defaults to -1 when the caller passed none; only values of
     * zero or more trigger the stat report when a panel opens.
     */
    private int fromSource;

    private ImageView mBackIv;
    private HelloImageView mGameIconHiv;
    private TextView mGameNameTxt;
    private CheckBtnView mHideCbv;
    private RecyclerView mGameRoleRv;
    private DefaultRightTopBar mTopBar;

    /**
     * Id of the role currently shown as displayed; -1 until the presenter supplies one through
     * setData or refreshList. changSelectRole compares against it to find the row to clear.
     */
    private long mSelectRoleId = -1;
    private GameRoleAdapter mAdapter;
    /**
     * Mirrors the hide checkbox state; it is flipped on click and overwritten by onCheckHideFail.
     */
    private boolean mIsHide;

    /**
     * At most one add or edit panel is kept here; opening a new one dismisses the previous one
     * first, and onOperateSucc dismisses it after a successful operation.
     */
    private AddAndEditCharacterPanel mAddPanel;

    /**
     * Makes sure the add-role footer is inflated and given its click listener only once, however
     * many times setData runs.
     */
    private boolean mHasFooterViewInit = false;

    /**
     * Does nothing when the context is null or the game id is 0, so callers get no error for a bad
     * request.
     */
    public static void gotoGameProfileActivity(int gameId, String gameName, String gameIcon, boolean isHide, Context context, int fromSource) {
        if (context == null || gameId == 0) {
            return;
        }
        Intent intent = new Intent(context, GameProfileRoleActivity.class);
        intent.putExtra(GAME_ID, gameId);
        intent.putExtra(GAME_NAME, gameName);
        intent.putExtra(GAME_ICON, gameIcon);
        intent.putExtra(GAME_HIDE, isHide);
        intent.putExtra(KEY_FROM_SOURCE, fromSource);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.b2);

        mGameId = getIntent().getIntExtra(GAME_ID, 0);
        mGameName = getIntent().getStringExtra(GAME_NAME);
        mGameIcon = getIntent().getStringExtra(GAME_ICON);
        // -1 is the fallback when no source was passed, which turns off the stat reports in the
        // panel methods.
        fromSource = getIntent().getIntExtra(KEY_FROM_SOURCE, -1);
        mIsHide = getIntent().getBooleanExtra(GAME_HIDE, false);
        // finish() does not leave this method, so the view and the presenter below are still set
        // up for a zero id.
        if (mGameId == 0) {
            Logger.error(TAG, "enter game profile role, but game id is 0.");
            finish();
        }

        Logger.info(TAG, "enter game profile role, game id is : " + mGameId);

        initView();

        // The presenter is created after initView, and it receives the starting hide flag so it
        // knows the state that was shown first.
        mPresenter = new GameProfileRolePresenter(this);
        mPresenter.setLastHideStatus(mIsHide);
    }

    /**
     * Only results with RESULT_OK are handled, and only request code 112 is forwarded; it is
     * posted on the default EventBus as a PartnerActivityResult for any subscriber to handle. All
     * other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 112:
                EventBus.getDefault().post(new PartnerActivityResult(requestCode, data));
                break;
        }
    }

    /**
     * Binds the views, fills in the game name and icon only when the extras are non-empty, sets up
     * the hide box and a vertical list with 10dp between rows, then attaches the click handlers.
     */
    private void initView() {

        mTopBar = (DefaultRightTopBar) findViewById(R.id.default_bar);
        mGameRoleRv = (RecyclerView) findViewById(R.id.game_profile_role_rv);
        mBackIv = (ImageView) findViewById(R.id.game_profile_role_back_iv);
        mGameIconHiv = (HelloImageView) findViewById(R.id.game_profile_game_icon_hiv);
        mGameNameTxt = (TextView) findViewById(R.id.game_profile_game_name_txt);
        mHideCbv = (CheckBtnView) findViewById(R.id.game_profile_hide_cbv);

        if (!TextUtils.isEmpty(mGameName)) {
            mGameNameTxt.setText(mGameName);
        }
        if (!TextUtils.isEmpty(mGameIcon)) {
            mGameIconHiv.setImageUrl(mGameIcon);
        }

        setHideView();

        mTopBar.setMainContentVisible(false);

        mAdapter = new GameRoleAdapter();
        mGameRoleRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mGameRoleRv.addItemDecoration(new LinearSpaceItemDecoration(LinearLayoutManager.VERTICAL, 0, 0, ScreenUtils.dp2px(10.0f)));
        mGameRoleRv.setAdapter(mAdapter);

        mBackIv.setOnClickListener(v -> finish());

        setGameRoleClick();
    }

    /**
     * Wires the two row actions. The edit icon opens the edit/delete options, and a tap on the row
     * makes that role the displayed one. Both do nothing while the network is unavailable.
     */
    private void setGameRoleClick() {

        mAdapter.actionListener = new RoleActionListener() {
            @Override
            public void onEditClick(GameOpResult role) {
                if (NetworkUtils2.isNetworkAvailable(getContext())) {
                    showEditDialog(role);
                }
            }
        };

        // The index is checked before use because the position reported by the click may fall
        // outside the current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<GameOpResult> list = adapter.getData();
            if (!AppUtils.isIndexValid(position, list)) {
                Logger.info(TAG, "onItemClick:  index is illegal");
                return;
            }
            Object o = list.get(position);
            if (o instanceof GameOpResult && NetworkUtils2.isNetworkAvailable(getContext())) {
                GameOpResult role = (GameOpResult) o;
                // Tapping the role that is already displayed sends nothing. Otherwise the rows are
                // updated right away and the presenter is asked to make the change; if it fails,
                // onChangeDisplayRoleFail moves the mark back.
                if (role.roleId != mSelectRoleId && mAdapter != null) {
                    changSelectRole(role.roleId);
                    if (mPresenter != null) {
                        mPresenter.changeDisplayRole(role.roleId);
                    }
                }
            }
        });
    }

    /**
     * Sets the tip texts and the starting state of the hide box without animation, then listens
     * for clicks on it.
     */
    @SuppressLint("CheckResult")
    private void setHideView() {
        String titleStr = AppUtils2.getString(R.string.a9l);
        String descStr = AppUtils2.getString(R.string.a9t);
        mHideCbv.tipTitle = titleStr;
        mHideCbv.tipDesc = descStr;
        mHideCbv.setChecked(mIsHide, false);
        // throttleFirst lets through only the first click in each 500 ms window: clicks at 0, 200
        // and 600 ms give two toggles, at 0 and 600. A click while offline leaves both the box and
        // mIsHide unchanged.
        com.jakewharton.rxbinding3.view.RxView.clicks(mHideCbv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    if (NetworkUtils2.isNetworkAvailable(getContext())) {
                        // The checkbox flips before the server replies; onCheckHideFail restores
                        // the box and mIsHide from the value it is given.
                        mIsHide = !mIsHide;
                        mHideCbv.setChecked(mIsHide, true);
                        if (mPresenter != null) {
                            mPresenter.changeShowStatus(mIsHide);
                        }
                    }

                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Adds a footer row after the role items; tapping it opens the add panel while online.
     */
    private void addFooterView() {
        if (mHasFooterViewInit) {
            return;
        }
        mHasFooterViewInit = true;
        View footerView = getLayoutInflater().inflate(R.layout.a4o, null);
        mAdapter.setFooterView(footerView);
        footerView.setOnClickListener(v -> {
            if (NetworkUtils2.isNetworkAvailable(getContext())) {
                showAddCharacterPanel();
            }
        });
    }

    /**
     * First load from the presenter. A null list leaves the adapter untouched and adds no footer,
     * but the selected id is stored in every case.
     */
    @Override
    public void setData(List<GameOpResult> roleList, long selectRoleId) {

        if (roleList != null) {
            mAdapter.setNewData(roleList);
            addFooterView();
        }
        mSelectRoleId = selectRoleId;
    }

    /**
     * Reload after a change. A null list is ignored completely. An empty list closes the screen,
     * though the adapter and selected id are still updated in this call.
     */
    @Override
    public void refreshList(List<GameOpResult> roleList, long selectRoleId) {

        if (roleList == null) {
            return;
        }
        if (roleList.isEmpty()) { // 角色为0，则退出该页面
            finish();
        }
        mAdapter.setNewData(roleList);
        mSelectRoleId = selectRoleId;

    }

    /**
     * Runs after onCreate has created the presenter; its listeners are registered before loadData
     * so the load result can reach this screen.
     */
    @Override
    public void onYYCreate() {
        super.onYYCreate();
        mTopBar.setShowConnectionEnabled(true);

        if (mPresenter != null) {
            mPresenter.initListener();
            mPresenter.loadData(mGameId);
        }
    }

    @Override
    public void onChangeDisplayRoleSucc() {
        HelloToast.showText(AppUtils2.getString(R.string.a9d));
    }

    /**
     * Moves the displayed mark back to the id the presenter passes in, undoing the change made
     * when the row was tapped.
     */
    @Override
    public void onChangeDisplayRoleFail(long curSelectId) {
        changSelectRole(curSelectId);
        HelloToast.showText(AppUtils2.getString(R.string.a9c));
    }

    /**
     * Unlike the click handler, this does not flip the value but copies the given one, so repeated
     * failures cannot drift out of sync.
     */
    @Override
    public void onCheckHideFail(boolean isHide) {
        // Sets the box without animation and mIsHide to the state the presenter reports.
        mIsHide = isHide;
        mHideCbv.setChecked(isHide, false);
        HelloToast.showText(AppUtils2.getString(R.string.a9u));
    }

    /**
     * Changes only the two affected rows in place. With role ids [7, 9] and 7 selected, choosing 9
     * sets row 0 to status 0 and row 1 to status 1, refreshes just those two rows, and stores 9.
     * An id not in the list is skipped, but it is still stored as the selection.
     */
    private void changSelectRole(long newRoleId) {
        List<GameOpResult> roleList = mAdapter.getData();
        int oldRolePosition = getRolePosition(mSelectRoleId, roleList);
        int newRolePosition = getRolePosition(newRoleId, roleList);
        if (oldRolePosition != -1) {
            roleList.get(oldRolePosition).displayStatus = 0;
            mAdapter.notifyItemChanged(oldRolePosition);
        }
        if (newRolePosition != -1) {
            roleList.get(newRolePosition).displayStatus = 1;
            mAdapter.notifyItemChanged(newRolePosition);
        }

        mSelectRoleId = newRoleId;
    }

    /**
     * Linear scan that returns the first index with a matching roleId, or -1 for a null list or no
     * match; with duplicate ids only the first is found.
     */
    private int getRolePosition(long roleId, List<GameOpResult> roleList) {
        if (roleList == null) {
            return -1;
        }
        int size = roleList.size();
        for (int i = 0; i < size; i++) {
            if (roleList.get(i).roleId == roleId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reloads the list from the presenter, closes the progress and the panel, then shows a toast
     * chosen by opType; any other opType shows none.
     */
    @Override
    public void onOperateSucc(byte opType) {

        if (mPresenter != null) {
            mPresenter.loadData(mGameId);
        }
        hideProgress();
        if (mAddPanel != null) {
            mAddPanel.dismiss();
        }
        if (opType == 1 || opType == 2) {
            HelloToast.showResToastAt(R.string.a9f, 0);
        } else if (opType == 3) {
            HelloToast.showToast(R.string.a9j, 0);
        }

    }

    /**
     * The response code is checked first, and each listed code has its own toast whatever the
     * opType. Only other codes fall back to a toast chosen by opType. Code 507 also closes the
     * panel and fetches the game's detail config again, passing no callback.
     */
    @Override
    public void onOperateFail(byte opType, int mResCode) {

        hideProgress();
        switch (mResCode) {
            case 500:
                HelloToast.showToast(R.string.a9q, 0);
                break;
            case 501:
                HelloToast.showToast(R.string.a9s, 0);
                break;
            case 505:
                HelloToast.showToast(R.string.a9p, 0);
                break;
            case 506:
                HelloToast.showToast(R.string.a9r, 0);
                break;
            case 507:
                if (mAddPanel != null) {
                    mAddPanel.dismiss();
                }
                HelloToast.showToast(R.string.a9o, 0);
                GameProfileConfigManager.getInstance().fetchDetailConfig(mGameId, null);
                break;
            case 509:
                HelloToast.showToast(R.string.a9n, 0);
                break;
            default:
                if (opType == 1) {
                    HelloToast.showToast(R.string.a9e, 0);
                } else if (opType == 2) {
                    HelloToast.showToast(R.string.a9w, 0);
                } else if (opType == 3) {
                    HelloToast.showToast(R.string.a9i, 0);
                } else {
                    HelloToast.showToast(R.string.a9m, 0);
                }
                break;
        }

    }

    /**
     * Opens a fresh panel in mode 1 for this game. The listener is assigned after show(), and its
     * callbacks drive the progress shown here.
     */
    private void showAddCharacterPanel() {
        if (mAddPanel != null) {
            mAddPanel.dismiss();
        }
        mAddPanel = new AddAndEditCharacterPanel(this, 1, mGameId);
        if (fromSource >= 0) {
            DorvoTorStatReport report = new DorvoTorStatReport(65, null);
            report.editInfoFrom = fromSource;
            report.report();
        }
        mAddPanel.show();
        mAddPanel.listener = new AddAndEditCharacterPanel.PanelCallback() {
            @Override
            public void onPrepare() {
                GameProfileRoleActivity.this.showProgress(R.string.a9b);
            }

            @Override
            public void onCancel() {
                GameProfileRoleActivity.this.hideProgress();
            }

            // Returns false without calling the presenter when offline or when no presenter
            // exists; otherwise it passes the role to addRole and returns true, and the result
            // arrives in onOperateSucc or onOperateFail, which hide the progress.
            @Override
            public boolean canSubmit(GameOpResult role) {
                if (!NetworkUtils2.isNetworkAvailable(GameProfileRoleActivity.this.getContext())) {
                    return false;
                }
                if (mPresenter == null) {
                    return false;
                }
                mPresenter.addRole(role);
                return true;
            }
        };
    }

    /**
     * Offers two actions, with ids 11 and 12 that only this dialog uses: 11 opens the edit panel
     * and 12 the delete confirmation. Cancel does neither.
     */
    private void showEditDialog(GameOpResult role) {
        OptionDialog optionDialog = new OptionDialog(this);
        optionDialog.addColoredButton(R.string.a9k, 11);
        optionDialog.addColoredButton(R.string.a9g, 12);
        optionDialog.setCancelText(R.string.i5);
        optionDialog.listener = new OptionDialog.OptionDialogCallbackAdapter() {
            @Override
            public void onButtonClicked(View view, int opId) {
                switch (opId) {
                    case 11:
                        showEditCharacterPanel(role);
                        break;
                    case 12:
                        showDeleteEnsureDialog(role);
                        break;
                }
            }
        };
        optionDialog.show();
    }

    /**
     * Same flow as showAddCharacterPanel, but in mode 2 seeded with the existing role, and it
     * submits through editRole.
     */
    private void showEditCharacterPanel(GameOpResult role) {
        if (mAddPanel != null) {
            mAddPanel.dismiss();
        }

        mAddPanel = new AddAndEditCharacterPanel(this, 2, role);
        if (fromSource >= 0) {
            DorvoTorStatReport report = new DorvoTorStatReport(65, null);
            report.editInfoFrom = fromSource;
            report.report();
        }
        mAddPanel.show();
        mAddPanel.listener = new AddAndEditCharacterPanel.PanelCallback() {
            @Override
            public void onPrepare() {
                GameProfileRoleActivity.this.showProgress(R.string.a9b);
            }

            @Override
            public void onCancel() {
                GameProfileRoleActivity.this.hideProgress();
            }

            @Override
            public boolean canSubmit(GameOpResult role) {
                if (!NetworkUtils2.isNetworkAvailable(GameProfileRoleActivity.this.getContext())) {
                    return false;
                }
                if (mPresenter == null) {
                    return false;
                }
                mPresenter.editRole(role);
                return true;
            }
        };

    }

    /**
     * Builds a confirmation dialog through a Kotlin factory, so the confirm action is a Function0
     * that must return Unit.INSTANCE. Only the confirm button calls deleteRole; cancel, the
     * top-right close and an outside tap pass no action.
     */
    private void showDeleteEnsureDialog(GameOpResult role) {
        String title = AppUtils2.getString(R.string.ail);
        String content = AppUtils2.getString(R.string.a9h);
        String sure = AppUtils2.getString(R.string.b62);
        String cancel = AppUtils2.getString(R.string.i5);
        Function0<Unit> deleteAction = () -> {
            if (mPresenter != null) {
                mPresenter.deleteRole(role);
            }
            return Unit.INSTANCE;
        };
        FragmentManager fragmentManager = getSupportFragmentManager();
        CommonDialogV3.Companion.newInstance(
                title,  //标题
                content,  //内容
                Gravity.CENTER, // 内容对其方式
                sure, // 确认文案
                deleteAction, //确认的action
                true, //确认的按钮是否有背景
                cancel, // 取消文案
                null, //取消按钮的action
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                true, //右上角取消按钮
                null, //右上角取消按钮的action
                false,
                null,
                true //是否可以通过点击空白区域取消dialog
        ).show(fragmentManager);
    }

    /**
     * Lets a row report an edit tap to the activity; the adapter passes it to each holder when
     * binding.
     */
    public interface RoleActionListener {
        void onEditClick(GameOpResult role);
    }

    /**
     * Row adapter using the layout given to the constructor; convert hands every item and the
     * current actionListener to the holder.
     */
    public static class GameRoleAdapter extends BaseQuickAdapter<GameOpResult, GameRoleHolder> {

        public RoleActionListener actionListener;

        public GameRoleAdapter() {
            super(R.layout.o4);
        }

        @Override
        public void convert(GameRoleHolder baseViewHolder, GameOpResult o) {
            ((GameRoleHolder) baseViewHolder).bindData(actionListener, (GameOpResult) o);
        }
    }

    /**
     * Holds one row's views. The row's role and listener are stored on each bind so onClick can
     * act on the item currently shown.
     */
    public static class GameRoleHolder extends BaseViewHolder implements View.OnClickListener {

        public GameOpResult role;

        public ImageView selectIv;
        public TextView nickNameTxt;
        public ImageView editIv;
        public DraweeTextView detailTxt;
        public HelloImageView achievementIv;

        public RoleActionListener actionListener;

        /**
         * Only the edit icon and the achievement image get click handling here; a tap on the rest
         * of the row goes to the adapter's item listener.
         */
        public GameRoleHolder(View itemView) {
            super(itemView);

            selectIv = (ImageView) itemView.findViewById(R.id.item_game_profile_role_select_iv);
            nickNameTxt = (TextView) itemView.findViewById(R.id.item_game_profile_role_nick_name);
            editIv = (ImageView) itemView.findViewById(R.id.item_game_profile_role_edit);
            detailTxt = (DraweeTextView) itemView.findViewById(R.id.item_game_profile_role_detail);
            achievementIv = (HelloImageView) itemView.findViewById(R.id.item_game_profile_role_achievement);

            editIv.setOnClickListener(this);
            achievementIv.setOnClickListener(this);
        }

        /**
         * A null role leaves the row as it was. Status 1 shows one select icon and any other value
         * the other. Both layout branches set both constraints on the edit icon, because a
         * recycled row may still carry the other branch's anchor; -1 clears a constraint in
         * ConstraintLayout.
         */
        public void bindData(RoleActionListener actionListener, GameOpResult role) {

            if (role == null) {
                return;
            }
            this.role = role;
            this.actionListener = actionListener;

            nickNameTxt.setText(role.roleName);
            detailTxt.setText(ChatUtil.buildSpannable(role, 12, 12));

            if (role.displayStatus == 1) {
                selectIv.setImageResource(R.drawable.asl);
            } else {
                selectIv.setImageResource(R.drawable.ask);
            }

            String achievementUrl = role.getAchievementUrl();
            if (TextUtils.isEmpty(achievementUrl)) {
                achievementIv.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) editIv.getLayoutParams();
                params.bottomToTop = R.id.game_profile_devider;
                params.topToBottom = -1;
                editIv.setLayoutParams(params);
            } else {
                achievementIv.setVisibility(View.VISIBLE);
                // Sized for the screen width, as ActivityListAdapter sizes its pictures by the screen.
                achievementIv.setImageURI(ImageUrlUtils.getSuitableImageUrl(achievementUrl, DensityUtils.getScreenWidth()));

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) editIv.getLayoutParams();
                params.bottomToTop = -1;
                params.topToBottom = R.id.item_game_profile_role_achievement;
                editIv.setLayoutParams(params);
            }

        }

        /**
         * The achievement tap casts the view's context to Activity to open an album view of the
         * achievement image. The edit tap is forwarded only when a listener was bound.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_game_profile_role_achievement:
                    String achievementUrl = role.getAchievementUrl();
                    ChatUtil.openAlbumView((Activity) v.getContext(), achievementUrl, 5, role.achievementName);
                    break;
                case R.id.item_game_profile_role_edit:
                    if (actionListener != null) {
                        actionListener.onEditClick(role);
                    }
                    break;
            }

        }
    }

}

/*
 * Room creation screen: the user types a name and picks a room type, then creates the room through
 * RoomCreateByNamePresenter. The presenter holds the chosen type, which is 1 or 2, or -1 when none
 * is chosen. The create button is enabled only when a type is set and the name is non-empty, and
 * it is rechecked on every text change and type selection. A create click first checks whether
 * phone binding is required and shows that dialog instead of creating. The presenter calls back
 * through GamePageView to hide the type choices or show a toast.
 */
package com.draravik.chatroom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.chatroom.effect.GamePageView;
import app.media.transfer.StatusBarUtils;
import q.y.a.roomstat.ViewPageTracker;
import app.ui.gift.EditTextWatcher;

import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.chatroom.presenter.RoomCreateByNamePresenter;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.AbsTopBar;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

public class RoomCreateByNameActivity extends BaseActivity<RoomCreateByNamePresenter> implements View.OnClickListener, GamePageView {
    public static final String FROM_KEY = "start_from";
    private static final String TAG = "RoomCreateByNameActivity";
    private Button mBtnRoomTypeFun;
    private Button mBtnRoomTypeGame;
    private EditText mEtRoomName;
    private View mRoomTypeTip;
    private View mRootView;
    private View mSubView;
    private TextView mTvCreateRoom;
    private TextView mTvRoomDesc;

    private void enableCreateRoomBtn() {
        // i is 0 only when both conditions hold. For example, type 2 with name "abc" gives 0, so
        // the button is enabled with colour qe. Type -1 or an empty name gives 1, so the button is
        // disabled with colour qd.
        int i = (this.mPresenter.getRoomType() != -1 && !TextUtils.isEmpty(this.mEtRoomName.getText())) ? 0 : 1;
        if (i != 0) {
            this.mTvCreateRoom.setTextColor(getResources().getColor(R.color.qd));
            this.mTvCreateRoom.setEnabled(false);
            return;
        }
        this.mTvCreateRoom.setTextColor(getResources().getColor(R.color.qe));
        this.mTvCreateRoom.setEnabled(true);
    }

    private void handleIntent() {
        // With no extra, 16 is passed to the presenter.
        this.mPresenter.setFromFlag(getIntent().getIntExtra("start_from", 16));
    }

    @SuppressLint({"CheckResult"})
    private void initViews() {
        this.mRootView = findViewById(R.id.rl_root);
        this.mRoomTypeTip = findViewById(R.id.tv_room_create_type_tip);
        this.mSubView = findViewById(R.id.ll_sub_root);
        this.mSubView.setOnClickListener(this);
        findViewById(R.id.v_close_create_room).setOnClickListener(this);
        this.mEtRoomName = (EditText) findViewById(R.id.et_room_name);
        this.mEtRoomName.addTextChangedListener(new EditTextWatcher(this.mEtRoomName, (text, s) -> enableCreateRoomBtn()));
        this.mBtnRoomTypeFun = (Button) findViewById(R.id.btn_room_type_fun);
        this.mBtnRoomTypeFun.setOnClickListener(this);
        this.mBtnRoomTypeGame = (Button) findViewById(R.id.btn_room_type_game);
        this.mBtnRoomTypeGame.setOnClickListener(this);
        this.mTvRoomDesc = (TextView) findViewById(R.id.tv_room_desc);
        this.mTvCreateRoom = (TextView) findViewById(R.id.tv_create_room);
        // Throttled clicks on the create button
        com.jakewharton.rxbinding3.view.RxView.clicks(this.mTvCreateRoom).throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe(click -> onClick(this.mTvCreateRoom), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        AbsTopBar defaultRightTopBar = (DefaultRightTopBar) findViewById(R.id.v_top_bar);
        defaultRightTopBar.setShowMainContentChild(false);
        defaultRightTopBar.setShowConnectionEnabled(true);
    }

    /**
     * The selected button gets background eh and colour uw, and the other gets ei and kq.
     * onSelectRoomTypeGame mirrors this with type 2 and the bu/abz backgrounds.
     */
    private void onSelectRoomTypeFun() {
        this.mPresenter.setRoomType(1);
        this.mRootView.setBackgroundResource(R.drawable.bt);
        this.mSubView.setBackgroundResource(R.drawable.aby);
        this.mBtnRoomTypeFun.setBackgroundResource(R.drawable.eh);
        this.mBtnRoomTypeFun.setTextColor(getResources().getColor(R.color.uw));
        this.mBtnRoomTypeGame.setBackgroundResource(R.drawable.ei);
        this.mBtnRoomTypeGame.setTextColor(getResources().getColor(R.color.kq));
        this.mTvRoomDesc.setText(R.string.bij);
        enableCreateRoomBtn();
    }

    private void onSelectRoomTypeGame() {
        this.mPresenter.setRoomType(2);
        this.mRootView.setBackgroundResource(R.drawable.bu);
        this.mSubView.setBackgroundResource(R.drawable.abz);
        this.mBtnRoomTypeFun.setBackgroundResource(R.drawable.ei);
        this.mBtnRoomTypeFun.setTextColor(getResources().getColor(R.color.kq));
        this.mBtnRoomTypeGame.setBackgroundResource(R.drawable.eh);
        this.mBtnRoomTypeGame.setTextColor(getResources().getColor(R.color.uw));
        this.mTvRoomDesc.setText(R.string.bil);
        enableCreateRoomBtn();
    }

    /**
     * Resets to no type (-1), so the create button starts disabled until a type is chosen and a
     * name is typed.
     */
    public void initDefault() {
        this.mPresenter.setRoomType(-1);
        this.mRootView.setBackgroundResource(R.drawable.bt);
        this.mSubView.setBackgroundResource(R.drawable.aby);
        this.mBtnRoomTypeFun.setBackgroundResource(R.drawable.ei);
        this.mBtnRoomTypeFun.setTextColor(getResources().getColor(R.color.kq));
        this.mBtnRoomTypeGame.setBackgroundResource(R.drawable.ei);
        this.mBtnRoomTypeGame.setTextColor(getResources().getColor(R.color.kq));
        this.mTvRoomDesc.setText(R.string.bih);
        this.mTvCreateRoom.setText(R.string.bic);
        enableCreateRoomBtn();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_room_type_fun:
                onSelectRoomTypeFun();
                return;
            case R.id.btn_room_type_game:
                onSelectRoomTypeGame();
                return;
            case R.id.ll_sub_root:
                // Moving focus onto the description view takes it off the name EditText before the
                // keyboard is hidden.
                this.mTvRoomDesc.setFocusable(true);
                this.mTvRoomDesc.setFocusableInTouchMode(true);
                this.mTvRoomDesc.requestFocus();
                hideKeyboard();
                return;
            case R.id.tv_create_room:
                // When binding is required, the room is not created; the user must click again
                // after the dialog.
                if (BindPhoneInAppManager.Holder.instance.isNeedBindPhone()) {
                    BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ROOM_OWNER_ENTER_ROOM);
                    BindPhoneInAppManager.Holder.instance.showBindPhoneDialog(this, null);
                    return;
                }
                // The name is passed as typed, with no trimming.
                this.mPresenter.createRoom(this.mEtRoomName.getText().toString());
                return;
            case R.id.v_close_create_room:
                hideKeyboard();
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c7);
        // Views must exist before the presenter is built and initDefault writes to them.
        // handleIntent runs last, after the type has been reset.
        initViews();
        StatusBarUtils.setTransparentStatusBar(this);
        this.mPresenter = new RoomCreateByNamePresenter(this);
        initDefault();
        handleIntent();
    }

    @Override
    public void onFromGamePage() {
        // Uses the same backgrounds as the game type. INVISIBLE keeps the hidden views' layout
        // space, and the room type itself is not changed here.
        this.mRootView.setBackgroundResource(R.drawable.bu);
        this.mSubView.setBackgroundResource(R.drawable.abz);
        this.mBtnRoomTypeFun.setVisibility(View.INVISIBLE);
        this.mBtnRoomTypeGame.setVisibility(View.INVISIBLE);
        this.mRoomTypeTip.setVisibility(View.INVISIBLE);
        this.mTvRoomDesc.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewPageTracker.getInstance().markViewPage("T2004");
    }

    @Override
    public void showToast(int resId) {
        HelloToast.showResToastAt(resId, 1);
    }
}

/*
 * Opens a screen for sending a friend request to one user and hands the launch arguments to a
 * FriendRequestFragment that does the work. Every static startFriendRequestActivity overload
 * funnels into the nine-argument one, which packs the values as Intent extras under the KEY_
 * constants. onCreate builds the top bar and adds the fragment. handleIntent later reads the
 * extras and pushes them into that fragment, both from onYYCreate and whenever a new Intent
 * arrives, so the fragment must exist before either runs. A slider verification success with
 * response code 5 tells the fragment to send the add-buddy request.
 */
package com.draravik.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.contact.FriendRequestFragment;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import q.y.a.roomstat.ViewPageTracker;
import common.util.text.log.StringBuilderUtils;

// 好友请求Activity
public class FriendRequestActivity extends WhiteStatusBarActivity {

    /**
     * Tag passed to the error logger when starting the screen throws.
     */
    private static final String TAG = "FriendRequestActivity";

    private DefaultRightTopBar mTopBar;//顶部布局
    private FriendRequestFragment mRequestFriendFragment;//Fragment布局

    public static final String KEY_UID = "uid";//用户id
    public static final String KEY_NAME = "name";//用户名称
    public static final String KEY_GENDER = "gender";//用户性别
    public static final String KEY_FANS_NUM = "fans_num";//粉丝数量
    /**
     * Read back with getStringExtra, so when no dispatch id was passed the fragment receives null.
     */
    public static final String KEY_DISPATCH_ID = "dispatch_id";
    public static final String KEY_MESSAGE = "message";//信息
    public static final String KEY_JUMP_FORM_SOURCE = "jump_form_source";//加好友页面跳转的来源
    public static final String KEY_JUMP_FORM_SECOND_TAG = "jump_form_second_tag";//跳转来源的二级标示

    // 启动好友请求页面，只带留言信息
    public static final void startFriendRequestActivity(Context context, int uid, String name, String message) {
        // Passes zero for source, gender and fan count, and null for dispatch id and second tag;
        // the gender 0 becomes 1 once handleIntent reads it.
        startFriendRequestActivity(context, uid, name, 0, 0, 0, null, message, null);
    }

    private void handleIntent(){
        // 获取传递过来的参数信息
        Intent intent = getIntent();
        int uid = intent.getIntExtra(KEY_UID, 0);
        String name = intent.getStringExtra(KEY_NAME);
        // The stored gender is shifted up by one before it reaches the fragment: a caller passing
        // 0, or an Intent with no gender extra, yields 1, and a caller passing 1 yields 2.
        int gender = intent.getIntExtra(KEY_GENDER, 0) + 1;
        int fansNum = intent.getIntExtra(KEY_FANS_NUM,0);
        // 如果没有id直接关闭
        if (uid == 0) {
            finish();
        }
        // 设置数据源
        mRequestFriendFragment.setmUid(uid);
        mRequestFriendFragment.setmName(name);
        mRequestFriendFragment.setFromSource(intent.getIntExtra(KEY_JUMP_FORM_SOURCE, 0));
        mRequestFriendFragment.setGender(gender);
        mRequestFriendFragment.setFansNum(fansNum);
        mRequestFriendFragment.setDispatchId(intent.getStringExtra(KEY_DISPATCH_ID));
        mRequestFriendFragment.setMessage(intent.getStringExtra(KEY_MESSAGE));
        mRequestFriendFragment.setSecondTag(intent.getStringExtra(KEY_JUMP_FORM_SECOND_TAG));
    }
    //界面创建的时候
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cd);
        // Toolbar设置
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar is registered as the action bar and then hidden, so the custom top bar below
        // is the only visible header.
        getSupportActionBar().hide();
        // 顶部返回控件
        mTopBar = (DefaultRightTopBar) findViewById(R.id.tb_request_topbar);
        // 设置顶部标题
        mTopBar.setTitle(getString(R.string.a7m));
        mTopBar.setTitleColor(getResources().getColor(R.color.qs));
        mTopBar.setCompoundDrawablesForBack(R.drawable.b2v);
        mTopBar.setBackgroundColor(getResources().getColor(R.color.ny));
        mRequestFriendFragment = new FriendRequestFragment();//创建加好友Fragment布局，来显示加好友
        // commitAllowingStateLoss lets the add go through even after state has been saved. The
        // fragment reference is kept so handleIntent and the verification callback can reach it.
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, mRequestFriendFragment).commitAllowingStateLoss();
    }
    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    //滑动验证成功
    @Override
    public void onGeeTest3Success(byte responseCode, String result) {
        super.onGeeTest3Success(responseCode, result);
        // Other response codes are left to the superclass; the null check covers a callback
        // arriving before onCreate created the fragment.
        if (responseCode == 5) {//发送加好友请求
            if (mRequestFriendFragment != null) {
                mRequestFriendFragment.handleAddBuddy();
            }
        }

    }
    //当给这个界面发送新的intent的时候，会调用这个函数
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because handleIntent reads getIntent(); without it the old
        // extras would be pushed into the fragment again.
        setIntent(intent);
        handleIntent();
    }
    //界面暂停的时候
    @Override
    public void onPause() {
        super.onPause();
    }
    //重新恢复界面的时候
    @Override
    public void onResume() {
        super.onResume();
        //重新记录埋点统计
        ViewPageTracker.getInstance().markViewPage("T3003");
    }
    //正式启动这个界面的时候
    @Override
    public void onYYCreate(){
        super.onYYCreate();
        // Fills the fragment once at startup; onNewIntent repeats this for later launches.
        handleIntent();
    }

    public static final void startFriendRequestActivity(Context context, int uid, String name, int fromSource, int gender, int fansNum) {
        // Leaves dispatch id, message and second tag null.
        startFriendRequestActivity(context, uid, name, fromSource, gender, fansNum, null, null, null);
    }

    public static final void startFriendRequestActivity(Context context, int uid, String name, int fromSource, int gender, int fansNum, String dispatchId, String secondTag) {
        startFriendRequestActivity(context, uid, name, fromSource, gender, fansNum, dispatchId, null, secondTag);
    }

    /**
     * 启动好友请求的页面
     * @param uid 用户id
     * @param name 用户名称
     * @param fromSource  发起来源
     * @param gender 性别
     * @param fansNum  粉丝数量
     * @param dispatchId  分发id
     * @param message  留言信息
     * @param secondTag 二级来源标签
     */
    public static final void startFriendRequestActivity(Context context, int uid, String name, int fromSource, int gender, int fansNum, String dispatchId, String message, String secondTag) {
        // Every extra is written, null strings included, so the reader sees the same keys
        // whichever overload was used.
        Intent intent = new Intent(context, FriendRequestActivity.class);
        intent.putExtra(KEY_UID, uid);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_JUMP_FORM_SOURCE, fromSource);
        intent.putExtra(KEY_GENDER, gender);
        intent.putExtra(KEY_FANS_NUM, fansNum);
        intent.putExtra(KEY_DISPATCH_ID, dispatchId);
        intent.putExtra(KEY_MESSAGE, message);
        intent.putExtra(KEY_JUMP_FORM_SECOND_TAG, secondTag);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from startActivity is logged under TAG and swallowed, so callers get
            // no signal that the screen did not open.
            StringBuilderUtils.logError(e,StringBuilderUtils.begin("startFriendRequestActivity() e: "),TAG);
        }
    }
}

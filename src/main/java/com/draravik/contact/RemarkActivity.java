/*
 * Lets the user view and edit a remark and a description for another user, whose int uid comes
 * from the intent. onCreate reads the uid and sets up the views and text watchers. It then loads
 * the nickname (local contact DB first, contact cache as fallback) and asks the server for the
 * current remark and description. The loaded values become a baseline in mRemarkData and
 * mDescData. Both watchers compare the fields against that baseline to enable Save, which also
 * drives the unsaved-changes prompt on leaving. A successful save posts a FriendOpEvent and
 * finishes with a result intent.
 */
package com.draravik.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.avatarbox.loader.ContactCache;
import app.avatarbox.holder.RequestSender;
import app.contact.db.ContactInfoDao;
import q.y.a.w1.gift.GiftRouter;
import app.buddy.remark.BuddyRemarkStringAck;
import app.buddy.remark.GetBuddyRemarkV2Res;
import app.buddy.remark.SetBuddyRemarkReq;
import solrilin.AppUtils;
import app.remark.RemarkAction;
import app.remark.RemarkCloseAction;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.contact.event.FriendOpEvent;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.protocol.userinfo.BuddyRemarkInfo;

import dora.voice.changer.R;

import org.greenrobot.eventbus.EventBus;

import app.ipc.client.ProtoSourceHelper;
import app.service.ServiceLocator;

import sg.bigo.svcapi.RequestUICallback;

/**
 * 备注以及描述
 * 端外部接口只需要传入uid这个参数即可
 */
public class RemarkActivity extends WhiteStatusBarActivity implements View.OnClickListener
{
    /**
     * Assigned in initView; onYYCreate dereferences it, so it must run after onCreate has called
     * initView.
     */
    private DefaultRightTopBar mTopBar;
    private ImageView          mCancelView;
    private TextView           mSaveView;

    private TextView           mNickName;
    private EditText         mRemarkView;
    private EditText         mDescriptionView;

    private static final String TAG = "RemarkActivity";

    /**
     * Intent extra key, read with getIntExtra in onCreate; when the extra is absent the uid stays
     * -1.
     */
    public static final String TARGET_UID = "target_uid";

    public static final int REMARK_REQUEST_CODE = 1;

    /**
     * Status codes from the save response that get their own toast; any other non-200 code shows
     * the server's reserve text.
     */
    private static final int CODE_400 = 400;
    private static final int CODE_414 = 414;
    /**
     * Maximum remark length in chars; the remark watcher cuts longer input back to this length.
     */
    private int mRemarkTextLength = 12;
    private int mDescTextLength = 50;

    /**
     * Remark as last loaded from the server, the baseline for change detection; stays empty until
     * the response arrives or when the server has none.
     */
    private String mRemarkData = "";
    private String mDescData = "";

    /**
     * Mirrors whether Save is enabled; only unAbleSaveBtn and enAbleSaveBtn write it, and
     * performLeave reads it.
     */
    private boolean mIsContentChanged = false;

    private int mTargetUid = -1;

    /* 备注的EditText TextChanged Listener */
    private TextWatcher mRemarkTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {
            // Example: typing a 13th char gives length 13 > 12, so the text is cut to 12. setText
            // re-enters this watcher with the 12-char text, and that nested call clears the error
            // and updates Save. This outer call then moves the caret and sets the error.
            String text = charSequence != null ? charSequence.toString() : "";
            if (text.length() > mRemarkTextLength)
            {
                text = text.substring(0, mRemarkTextLength);
                mRemarkView.setText(text);
                mRemarkView.setSelection(mRemarkTextLength);
                // The error text is R.string.to formatted with the limit, shown on the field
                // itself.
                mRemarkView.setError(getContext().getString(R.string.to, mRemarkTextLength));
            }
            else
            {
                mRemarkView.setError(null);
            }
            // The Save button is enabled while either field differs from the value loaded from
            // the server.
            if (text.equals(mRemarkData) && mDescriptionView.getText().toString().equals(mDescData))
            {
                unAbleSaveBtn();
            }
            else
            {
                enAbleSaveBtn();
            }
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
        }
    };

    /* 描述的EditText TextChanged Listener */
    private TextWatcher mDescTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {
            String text = charSequence != null ? charSequence.toString() : "";
            // Same truncation as the remark watcher, with a limit of 50 chars; setText re-enters
            // this watcher before the caret and error are set.
            if (text.length() > mDescTextLength)
            {
                text = text.substring(0, mDescTextLength);
                mDescriptionView.setText(text);
                mDescriptionView.setSelection(mDescTextLength);
                mDescriptionView.setError(getContext().getString(R.string.to, mDescTextLength));
            }
            else
            {
                mDescriptionView.setError(null);
            }
            // Both fields are compared with their loaded values to decide whether Save is enabled.
            if (text.equals(mDescData) && mRemarkView.getText().toString().equals(mRemarkData))
            {
                unAbleSaveBtn();
            }
            else
            {
                enAbleSaveBtn();
            }
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
        }
    };

    @Override
    public void onYYCreate()
    {
        super.onYYCreate();
        // Relies on mTopBar already being found in initView.
        mTopBar.setShowConnectionEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c1);
        Intent intent = getIntent();
        mTargetUid = intent.getIntExtra(TARGET_UID, -1);
        // initView must run first: initData's callbacks write to the views, and the watchers must
        // be attached before the server text is set.
        initView();
        initData();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Detaches the watchers attached in initView.
        mRemarkView.removeTextChangedListener(mRemarkTextWatcher);
        mDescriptionView.removeTextChangedListener(mDescTextWatcher);
    }

    /**
     * Hides the keyboard and then saves the remark.
     */
    public Object hideKeyboardAndSave()
    {
        // Saving is asynchronous, so the keyboard hides before the server answers. This method
        // always returns null.
        hideKeyboard();
        save();
        return null;
    }

    private void hideKeyboardAndFinish()
    {
        hideKeyboard();
        // The result is set and the activity finished only when a GiftRouter is registered;
        // otherwise the activity stays open after a successful save.
        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
        if (giftRouter != null)
        {
            Intent intent = new Intent();
            intent.setClass(this, giftRouter.getPresenterClass());
            // The result carries the trimmed remark and description under the "remark" and "desc"
            // keys.
            intent.putExtra("remark", mRemarkView.getText().toString().trim());
            intent.putExtra("desc", mDescriptionView.getText().toString().trim());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void initData()
    {
        // The DB read runs on the DB handler; the nickname update is posted back through
        // mUIHandler.
        AppUtils.getDbHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                final ContactInfoStruct contactInfo = ContactInfoDao.getContactInfo(getContext(), mTargetUid);
                if (contactInfo != null)
                {
                    mUIHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // 昵称
                            mNickName.setText(contactInfo.name);
                        }
                    });
                }
                else
                {
                    // No local record, so the user info is fetched through ContactCache; on
                    // failure the nickname is left unset.
                    ContactCache.getInstance().fetchUserInfo(mTargetUid, 0, false, new ContactCache.SingleUserCallback()
                            {
                                @Override
                                public void onSuccess(SimpleContactStruct contact)
                                {
                                    if (contact != null)
                                    {
                                        mNickName.setText(contact.nickname);
                                    }
                                }

                                @Override
                                public void onFailed(int errCode) {}
                            }
                    );
                }
            }
        });

        int[] uid = {mTargetUid};
        // Asks for the remark of a single-element uid array; only the first returned entry is
        // used.
        RequestSender.getInstance().sendRequest((short) 0, uid, new RequestUICallback<GetBuddyRemarkV2Res>()
        {
            @Override
            public void onUITimeout()
            {
                // On timeout the fields stay empty and the baseline stays "".
                HelloToast.showTextToastAt(getString(R.string.yu), 0);
            }

            @Override
            public void onUIResponse(GetBuddyRemarkV2Res res)
            {
                if (res != null)
                {
                    // Only 200 fills the fields. Other codes toast R.string.a3f formatted with the
                    // code, and an empty remarkInfos leaves the fields untouched.
                    if (res.resCode == 200)
                    {
                        // 备注和描述
                        if (!res.remarkInfos.isEmpty())
                        {
                            // The collection is copied to an array only so that its first entry
                            // can be read by index.
                            final BuddyRemarkInfo[] list = new BuddyRemarkInfo[res.remarkInfos.size()];
                            int index = 0;
                            for (BuddyRemarkInfo info : res.remarkInfos)
                                list[index++] = info;

                            //备注
                            if (list[0].mRemark != null)
                            {
                                // The baseline is assigned before setText, so the watcher fired by
                                // setText sees text equal to mRemarkData and keeps Save disabled.
                                mRemarkData = list[0].mRemark;
                                mRemarkView.setText(list[0].mRemark);
                                // Puts the caret after the loaded remark.
                                mRemarkView.setSelection(list[0].mRemark.length());
                            }
                            else
                            {
                                mRemarkData = "";
                                mRemarkView.setText("");
                            }

                            //描述
                            if (list[0].mDesc != null)
                            {
                                // Set before setText for the same reason as the remark baseline.
                                mDescData = list[0].mDesc;
                                mDescriptionView.setText(list[0].mDesc);
                            }
                            else
                            {
                                mDescriptionView.setText("");
                                mDescData = "";
                            }
                        }
                    }
                    else
                    {
                        HelloToast.showTextToastAt(getString(R.string.a3f, res.resCode), 0);
                    }
                }
            }
        });
    }

    private void initView()
    {
        mTopBar = (DefaultRightTopBar) findViewById(R.id.default_bar);
        mTopBar.setMainContentVisible(false);

        mCancelView = (ImageView) findViewById(R.id.cancel_iv);
        mCancelView.setOnClickListener(this);

        mSaveView = (TextView) findViewById(R.id.save_tv);
        mSaveView.setOnClickListener(this);
        // Save starts disabled, before any watcher is attached.
        unAbleSaveBtn();

        mNickName = (TextView) findViewById(R.id.tv_nickname);
        mRemarkView = (EditText) findViewById(R.id.tv_remark);
        mDescriptionView = (EditText) findViewById(R.id.edit_description);
        // Attached only after both fields are found, because each watcher reads the other field.
        mRemarkView.addTextChangedListener(mRemarkTextWatcher);
        mDescriptionView.addTextChangedListener(mDescTextWatcher);
    }

    @Override
    public void onBackPressed()
    {
        // 和点击cancel的逻辑一致
        performLeave();
    }

    /**
     * 做出离开处理(点击cancel,back键)
     * 内容有改动时，离开前进行弹窗提示
     */
    private void performLeave()
    {
        // With unsaved edits, an alert is shown instead of leaving, and its two actions receive
        // this activity; otherwise the keyboard is hidden and the activity finishes.
        if (mIsContentChanged)
            showAlert(0, R.string.sx, R.string.uy, R.string.su, new RemarkAction(this), new RemarkCloseAction(this));
        else
        {
            hideKeyboard();
            finish();
        }
    }

    /**
     * 使之不能点击
     */
    private void unAbleSaveBtn()
    {
        mIsContentChanged = false;
        mSaveView.setClickable(false);
        // The grey or normal text colour is the only visual sign of the Save state.
        mSaveView.setTextColor(getResources().getColor(R.color.hm));
    }

    /**
     * 置为可点击状态
     */
    private void enAbleSaveBtn()
    {
        mIsContentChanged = true;
        mSaveView.setClickable(true);
        mSaveView.setTextColor(getResources().getColor(R.color.a0));
    }

    /**
     * 点击保存的逻辑
     */
    private void save()
    {
        // Both values are trimmed before sending, so a whitespace-only entry is sent as empty.
        // Change detection still compares the untrimmed text.
        final String remark = mRemarkView.getText().toString().trim();
        final String description = mDescriptionView.getText().toString().trim();
        BuddyRemarkInfo buddyRemarkInfo = new BuddyRemarkInfo();
        buddyRemarkInfo.mBuddyUid = mTargetUid;
        buddyRemarkInfo.mRemark = remark;
        buddyRemarkInfo.mDesc = description;
        SetBuddyRemarkReq req = new SetBuddyRemarkReq();
        req.mAppId = 18;
        // Each request takes a fresh sequence id from ProtoSourceHelper.
        req.mSeqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.mBuddyRemarkInfo = buddyRemarkInfo;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<BuddyRemarkStringAck>()
        {
            @Override
            public void onUITimeout()
            {
                HelloToast.showTextToastAt(getString(R.string.a3x), 0);
            }

            @Override
            public void onUIResponse(BuddyRemarkStringAck res)
            {
                if (res != null)
                {
                    // On success a toast is shown and a FriendOpEvent of type OP_REMARK is posted
                    // with the uid and trimmed remark. Then hideKeyboardAndFinish returns the
                    // result.
                    if (res.mResCode == 200)
                    {
                        HelloToast.showTextToastAt(getString(R.string.bnd), 0);
                        FriendOpEvent remarkOpEvent = new FriendOpEvent();
                        remarkOpEvent.op = FriendOpEvent.OP_FRIEND.OP_REMARK;
                        remarkOpEvent.uid = mTargetUid;
                        remarkOpEvent.arg = remark;
                        EventBus.getDefault().post(remarkOpEvent);
                        hideKeyboardAndFinish();
                    }
                    else if (res.mResCode == CODE_400)
                    {
                        HelloToast.showTextToastAt(getString(R.string.bnb), 0);
                    }
                    else if (res.mResCode == CODE_414)
                    {
                        HelloToast.showTextToastAt(getString(R.string.i3), 0);
                    }
                    else
                    {
                        // Unlisted codes show the server-supplied reserve text as the toast.
                        HelloToast.showTextToastAt(res.reserve, 0);
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View view)
    {
        // Cancel takes the same path as the back key, so unsaved edits are prompted there too.
        switch (view.getId())
        {
            case R.id.cancel_iv:
                performLeave();
                break;

            case R.id.save_tv:
                save();
                break;

            default:
                break;
        }
    }
}

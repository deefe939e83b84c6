/*
 * Runs the sign-up step where a new user picks an avatar, a nickname and a gender, and collects
 * them into the profile held in mCis. A picture is uploaded in two stages. uploadImage sends a
 * file to the album listener, whose success stores the album string and then uploads the head-icon
 * file. That listener's success fills the head icon URLs and re-checks whether the next button may
 * be enabled. Both stages share retryTimes, which is reset to 2 before each stage so it gets up to
 * three attempts before a retry alert appears. Submitting runs updateProfile, and only its success
 * calls updateAlbum, which marks the running status, saves the contact and publishes the jump to
 * the invitation code page.
 */
package com.yy.huanju.login.signup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draravik.MyApplication;
import com.draravik.login.signup.ProfileActivityV2;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.util.StorageManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import dora.voice.changer.R;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.httpdns.service.UploadCallback;

import app.callbacks.RennoRexUtils;
import app.callbacks.MainThreadDispatcher;
import app.callbacks.SingleUseResultListener;
import app.callbacks.SingleUseResultCallback;
import app.dialog2.OptionDialog;
import app.login.dispatch.ProtoHelper;
import app.stat2.ReportStat;
import app.login.stat.LoginStat;
import app.login.signup.RetryUpdateAlbumAction;
import app.login.signup.RetryUpdateProfileAction;
import app.login.signup.ProfileCompleteAction;
import app.login.signup.ProfileNavigator;
import app.download2.DateUtils2;
import app.download2.PhotoPickerUtils;
import app.logging.Logger;
import app.contact.db.ContactInfoDao;
import app.AppUtils;
import app.login.YYGlobals;
import app.notification2.LoginCallback;
import app.userinfo.aidl.IAppUserManager;
import app.httpdns.HttpHelpUtil;
import app.httpdns.HttpUploader;
import q.y.a.login.register.RegisterTracker;
import app.login.multiaccount.MultiAccountRepository;
import q.y.a.eventcenter.EventCenter;
import app.util.CommonUtils;

/**
 * 说明：注册流程 设置头像和昵称界面
 */
public class ProfileFragmentV2 extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "login-ProfileOldFragmentV2";
    /**
     * Profile being built on this screen; every UI step writes into it, and updateProfile,
     * updateAlbum and the contact DAO save all read it. A gender of 0 means none is chosen, which
     * keeps the next button disabled.
     */
    private ContactInfoStruct mCis = new ContactInfoStruct();
    /**
     * Cleared after the first gender tap so the tip about gender not being changeable is toasted
     * only once.
     */
    private boolean mIsFirstSelectGender = true;
    /**
     * False when external storage is unusable; the picker dialog then offers only the album
     * option.
     */
    private boolean mIsShowTakePhotoMenu = true;
    /**
     * Raw picture from the camera or album; in the crop-result branch this uncropped file is the
     * one uploaded to the album stage.
     */
    private File mTempPhotoFile;
    /**
     * Copy of the picture that is cropped and uploaded as the head icon once the album upload has
     * succeeded.
     */
    private File mTempHeadIconFile;
    /**
     * Nickname limit in characters; a value of -1 would turn off truncation in the text watcher.
     */
    private int mMaxEditTextLength = 16;
    /**
     * Attempts left for the current upload stage. uploadImage decrements before sending, so
     * starting from 2 the calls see 1, 0 and -1. onUploadFail retries while the value is 0 or
     * more, which gives three attempts before the alert.
     */
    private int retryTimes = 2;
    /**
     * Sent as upload_type in the tracker params: set to "1" in the compress branch and "2" in the
     * album-write branch, otherwise it stays "3".
     */
    private String mUploadAvatarType = "3";
    /**
     * Reported as picture_default; it becomes 0 as soon as the avatar is tapped.
     */
    private int mDefaultHeadIcon = 1;
    /**
     * Reported as name_default; the text watcher sets it to 0 the first time the user types a
     * nickname that differs from the passed-in one.
     */
    private int mIsDefaultNickName = 1;
    private TextView mTvSkip;
    /**
     * 设置随机昵称
     **/
    private String mSkipNickName;
    /**
     * Restarts an upload from the retry alert: it restores the budget to 2 so the same path and
     * listener get three fresh attempts. It returns null.
     */
    public Object retryUpload(final String path, final PhotoPickerUtils.PhotoPickListener listener) {
        Logger.info(TAG, "onUploadFail click retry");
        retryTimes = 2;
        uploadImage(path, listener);
        return null;
    }
    /**
     * First stage of the upload chain. On success the returned URL goes to updateContactInfoAlbum,
     * which starts the head-icon upload. On failure it goes through onUploadFail with this same
     * listener, so a retry repeats this stage.
     */
    private PhotoPickerUtils.PhotoPickListener mUploadAlbumListener = new PhotoPickerUtils.PhotoPickListener() {
        @Override
        public void onPhotoPicked(String url, String path) {
            Logger.info(TAG, "onSuccess: mUploadAlbumListener");
            // mUploadResCode was stored by the upload callback just before this listener ran.
            RegisterTracker.INSTANCE.report("upload_album_success", mUploadResCode, null);
            updateContactInfoAlbum(url, path);
        }

        @Override
        public void onPhotoFailed(String path) {
            CommonUtils.logEStrs("onFailed: mUploadAlbumListener. path=", path, TAG);
            RegisterTracker.INSTANCE.report("upload_album_fail", mUploadResCode, null);
            onUploadFail(path, mUploadAlbumListener);
        }
    };
    /**
     * 头像上传文件结果
     */
    private PhotoPickerUtils.PhotoPickListener mUploadHeadIconListener = new PhotoPickerUtils.PhotoPickListener() {
        @Override
        public void onPhotoPicked(String url, String path) {
            Logger.info(TAG, "onSuccess: mUploadHeadIconListener ");
            RegisterTracker.INSTANCE.report("upload_avatar_success", Integer.MIN_VALUE, null);
            updateHeadIcon(url, path);
        }

        @Override
        public void onPhotoFailed(String path) {
            CommonUtils.logEStrs("onFailed: mUploadHeadIconListener. path=", path, TAG);
            RegisterTracker.INSTANCE.report("upload_avatar_fail", mUploadResCode, null);
            onUploadFail(path, mUploadHeadIconListener);
        }
    };
    /**
     * Code from the last upload callback (the result code on success, the error code on failure),
     * read by the listeners' tracker reports.
     */
    private int mUploadResCode;

    @Override
    public void onYYCreate() {
        super.onYYCreate();

        // Ties the profile to the current user id before any update is sent.
        mCis.uid = RennoRexUtils.getMyUid();
    }

    /**
     * UI相关
     */
    private Button mBtnNext;
    private HelloAvatar mAvatar;
    private View mManBtn;
    private View mFemanBtn;
    private LoginPwdTextView mNickName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.js, container, false);
        Logger.info(TAG, "onCreateView: ");
        // 初始化控件
        initViews(v);
        // 初始化昵称输入框
        initNickNameEdit();
        mAvatar.setOnClickListener(this);
        mFemanBtn.setOnClickListener(this);
        mManBtn.setOnClickListener(this);
        // getArguments() is used without a null check, so this screen expects arguments; phone,
        // header_path and nickname are read from them.
        Bundle mBundle = getArguments();
        mCis.phone = mBundle.getString("phone");
        // getTempFile returns null when the fragment is detached; the code below calls getPath()
        // on these files, so it relies on running while attached.
        mTempPhotoFile = getTempFile("temp_photo.jpg");
        mTempHeadIconFile = getTempFile("temp_headIcon.jpg");

        // An empty state or unavailable external storage hides the camera option in the picker
        // dialog.
        if (TextUtils.isEmpty(Environment.getExternalStorageState())
                || !StorageManager.isExternalStorageAvailable()) {
            mIsShowTakePhotoMenu = false;
        }

        // A picture passed in the arguments is copied into the head-icon file, unless it already
        // is that file, and the upload chain starts at once. In this case the album stage also
        // reads the head-icon file. Without a picture, default URLs are filled in so the avatar
        // check passes.
        String headerPath = mBundle.getString("header_path");
        if (!TextUtils.isEmpty(headerPath)) {
            if (!TextUtils.equals(headerPath, mTempHeadIconFile.getPath())) {
                StorageManager.copyFile(headerPath, mTempHeadIconFile.getPath());
            }
            mDefaultHeadIcon = 1;
            retryTimes = 2;
            uploadImage(mTempHeadIconFile.getPath(), mUploadAlbumListener);
            ReportStat.report(51, null);
        } else {
            setDefAvatar();//设置一个默认的头像
        }

        return v;
    }

    /**
     * Uses the album directory when external storage is mounted, otherwise the app's internal
     * storage directory. The File is only named here, not created on disk.
     */
    private File getTempFile(String fileName) {
        if (isDetached() || getActivity() == null) {
            return null;
        }
        File file;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // sdcard可用，直接将图片存入sdcard
            file = new File(StorageManager.albumDir(), fileName);
        } else {
            // sdcard不可用，改存到内置存储
            file = new File(StorageManager.getInternalStorageDir(getActivity()), fileName);
        }
        return file;
    }

    /**
     * Nickname passed in the arguments; when it is null or empty a random nickname is generated
     * instead.
     */
    private String mDefaultNickName;
    private void initNickNameEdit() {
        Bundle args = getArguments();
        mDefaultNickName = args.getString("nickname");
        if (TextUtils.isEmpty(mDefaultNickName)) {
            // Math.random() is in [0,1), so the value lies in 100000..999999; for example 0.5
            // gives (4.5+1)*100000 = 550000. It is set before the watcher is attached, so it does
            // not count as user input, and mSkipNickName keeps the same text for the skip button.
            int nick = (int) ((Math.random() * 9 + 1) * 100000);
            mNickName.getPwsEditText().setText(getString(R.string.c3r, String.valueOf(nick)));
            mSkipNickName = getString(R.string.c3r, String.valueOf(nick));
        }
        mNickName.setLoginTextWatcher(new LoginPwdTextView.LoginTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickName;
                if (s != null) {
                    nickName = s.toString().trim();
                } else {
                    nickName = "";
                }
                // Reports only once per fragment: the first non-empty trimmed text that differs
                // from the passed-in nickname marks the name as chosen by the user.
                if (!TextUtils.isEmpty(nickName) && !mHasReportInputNickName
                        && !nickName.equals(mDefaultNickName)) {
                    mHasReportInputNickName = true;
                    mIsDefaultNickName = 0;
                    ReportStat.report(52, null);
                }

                // Example: a 20-character name is cut to its first 16 characters, the cursor moves
                // to position 16 and the error shows the limit. Text within the limit clears any
                // error.
                if (mMaxEditTextLength == -1 || nickName.length() <= mMaxEditTextLength) {
                    if (mNickName.getPwsEditText() != null)
                    mNickName.getPwsEditText().setError(null);
                } else {
                    nickName = nickName.substring(0, mMaxEditTextLength);
                    if (mNickName.getPwsEditText() != null) {
                        mNickName.getPwsEditText().setText(nickName);
                        mNickName.getPwsEditText().setSelection(mMaxEditTextLength);
                        mNickName.getPwsEditText().setError(
                                getString(R.string.to, mMaxEditTextLength));
                    }
                }

                // Runs on every edit so the next button follows the current text.
                checkCanGoMain();
            }
        });

        // The passed-in nickname is set after the watcher exists. Because it equals
        // mDefaultNickName the watcher does not count it, so stat 52 is reported here instead,
        // with the name marked as default.
        if (!TextUtils.isEmpty(mDefaultNickName)) {
            mIsDefaultNickName = 1;
            ReportStat.report(52, null);
            if (mNickName.getPwsEditText() != null) {
                mNickName.getPwsEditText().setText(mDefaultNickName);
            }
        }
    }

    /**
     * Avatar: is default
     */
    private void setDefAvatar() {
        // R.array.ag must hold at least four entries: the first two form the album pair, and
        // entries 2 and 3 are the big and small head icon URLs. Filling headIconUrl lets
        // checkCanGoMain pass the avatar condition without any upload.
        SparseArray<AlbumParser$AlbumInfo.AlbumUrl> imgs = new SparseArray<>();
        Pair<String, String> defImgs;
        Pair<String, String> defHdImgs;
        String[] urls = getResources().getStringArray(R.array.ag);
        defImgs = new Pair<>(urls[0], urls[1]);
        defHdImgs = new Pair<>(urls[2], urls[3]);
        AppUtils.addAlbumUrl(imgs, defImgs);
        mCis.album = AppUtils.toAlbumString(imgs, false);
        mCis.headIconUrlBig = defHdImgs.first;
        mCis.headIconUrl = defHdImgs.second;
        mAvatar.setImageUrl(mCis.headIconUrl);
    }

    /**
     * 上传照片
     */
    private void uploadImage(final String path, final PhotoPickerUtils.PhotoPickListener listener) {
        // Reports the attempt under the name of the listener in use, spends one retry, then
        // uploads the file with a thumbnail. The HTTP callback stores its code in mUploadResCode
        // and passes the result to the listener, unless the fragment has gone by then.
        if (isDetached() || getActivity() == null) {
            return;
        }
        RegisterTracker tracker = RegisterTracker.INSTANCE;
        HashMap<String, String> params = new HashMap<>();
        params.put("upload_type", mUploadAvatarType);
        if (listener == mUploadAlbumListener) {
            tracker.report("upload_album", Integer.MIN_VALUE, params);
        } else if (listener == mUploadHeadIconListener) {
            tracker.report("upload_avatar", Integer.MIN_VALUE, params);
        }
        --retryTimes;
        // A missing path or an unbound service fails at once through the listener. That re-enters
        // onUploadFail, so every retry is used up right away and the alert follows.
        if (path == null || !YYGlobals.isBound()) {
            Logger.info(TAG, "uploadImage: path is null:" + (path == null) + ", isBound:" +
                    YYGlobals.isBound());
            listener.onPhotoFailed(path);
            return;
        }
        // retryTimes is 1 only right after a reset to 2, so the progress dialog is opened once per
        // stage and not on each retry.
        if (1 == retryTimes && !baseActivity().isProgressDlgShowing()) {
            baseActivity().showProgress(R.string.c3m);
        }
        Logger.info(TAG, "uploadImage: retryTimes=" + retryTimes);
        HttpUploader.uploadImageWithThumb(new File(path), new UploadCallback() {
            @Override
            public void onSuccess(int resCode, String url) {
                if (isDetached() || getActivity() == null) {
                    return;
                }
                Logger.info(TAG, "onSuccess: uploadImage");
                mUploadResCode = resCode;
                listener.onPhotoPicked(url, path);
            }

            @Override
            public void onError(int errorCode, String result, Throwable throwable) {
                if (isDetached() || getActivity() == null) {
                    return;
                }
                Logger.error(TAG, "onFailure: uploadImage, errorCode=" + errorCode
                        + ", result=" + result + ", Throwable="
                        + (throwable == null ? throwable : throwable.getMessage()));
                mUploadResCode = errorCode;
                listener.onPhotoFailed(path);
            }

            @Override
            public void onProgress(int cur, int all) {}
        });
    }

    /**
     * 上传图片失败
     */
    private void onUploadFail(final String path, final PhotoPickerUtils.PhotoPickListener listener) {
        // Retries while retryTimes is 0 or more. Once the budget is spent it hides the progress
        // dialog and shows an alert whose action carries the same path and listener.
        if (isDetached() || getActivity() == null) {
            return;
        }
        CommonUtils.logBuilderIntI(new StringBuilder("onUploadFail: retryTimes="), retryTimes, TAG);
        if (retryTimes >= 0) {
            uploadImage(path, listener);    //重试
            return;
        }
        baseActivity().hideProgress();
        baseActivity().showAlert(R.string.ail,
                R.string.ta, R.string.bdo, R.string.i5,
                new ProfileCompleteAction(this, path, listener), null);
    }

    /**
     * 相册照片写入临时文件
     */
    private boolean albumPhotoWrite(Intent data) {
        // Copies the picked content Uri into mTempPhotoFile. It returns false only when opening or
        // copying throws; with no Intent or no Uri nothing is copied and true is still returned.
        // The stream is closed in finally in every case.
        boolean requestSuccess = true;
        InputStream is = null;
        try {
            if (data != null && data.getData() != null) {
                is = AppUtils2.getContentResolver2().openInputStream(data.getData());
                if (is != null) {
                    AppUtils.copyStreamToFile(is, mTempPhotoFile);
                }
            }
        } catch (Exception e) {
            requestSuccess = false;
            Logger.error(TAG, "failed to copy image");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return requestSuccess;
    }

    /**
     * UI方法
     */
    private void initViews(View v) {
        // Looks up and configures the views; it has to run before initNickNameEdit, which uses
        // mNickName.
        mBtnNext = (Button) v.findViewById(R.id.btn_go_main);
        mBtnNext.setOnClickListener(this);
        mAvatar = (HelloAvatar) v.findViewById(R.id.avater);
        mAvatar.setDefaultImageResId(R.drawable.w_);
        mManBtn = v.findViewById(R.id.btn_man);
        mFemanBtn = v.findViewById(R.id.btn_feman);
        mNickName = (LoginPwdTextView) v.findViewById(R.id.login_nickname);
        mNickName.setHint(getString(R.string.aoe));
        mNickName.setInputType(InputType.TYPE_CLASS_TEXT);
        mNickName.setBottomLineVisible(View.GONE);
        mNickName.setInputViewHeight(DensityUtils.dpToPx(52f));
        mNickName.setTextSizeSp(16f);
        mTvSkip = (TextView) v.findViewById(R.id.tv_skip);
        mTvSkip.setOnClickListener(this);
    }

    private void showSelectHeadIconItemChoice() {
        if (isDetached() || getActivity() == null) {
            return;
        }
        // Option 15 is added only when the camera menu is allowed, and it asks for camera
        // permission with mTempPhotoFile as the target. Option 14 opens the album picker. Results
        // of both come back through onActivityResult.
        OptionDialog dialog = new OptionDialog(getActivity());
        if (mIsShowTakePhotoMenu) {
            dialog.addButton(R.string.bwn, 15);
        }
        dialog.addButton(R.string.q5, 14);
        dialog.setCancelText(R.string.i5);
        dialog.listener = new OptionDialog.OptionDialogCallback() {
            @Override
            public void onButtonClicked(View v, int buttonID) {
                if (isDetached() || getActivity() == null) {
                    return;
                }
                switch (buttonID) {
                    case 15:
                        PhotoPickerUtils.requestCameraPermission(getActivity(), mTempPhotoFile,
                                "2", null);
                        break;
                    case 14:
                        PhotoPickerUtils.selectPhotoFromAlbum(getActivity());
                        break;
                }
            }

            @Override
            public void onDismissed() {

            }

            @Override
            public void onCancel() {
            }
        };
        dialog.show();
    }

    private boolean mHasReportInputNickName;

    private BaseActivity baseActivity() {
        // The cast expects the host to be a BaseActivity and throws for any other activity.
        return (BaseActivity) getActivity();
    }

    private void showGenderUnChangableTips() {
        if (mIsFirstSelectGender) {
            HelloToast.showResToastAt(R.string.tu, 0);
            mIsFirstSelectGender = false;
        }
    }

    /**
     * 拍照、相册、裁剪的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "onActivityResult: requestCode=" + requestCode
                + ", resultCode=" + resultCode + ", data=" + data);
        if (isDetached() || getActivity() == null) {
            return;
        }
        // Only RESULT_OK is handled; any other result leaves the files and state untouched.
        if (resultCode != BaseActivity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Compresses the photo already in mTempPhotoFile in place, then crops a copy in the
            // head-icon file so the uncropped photo stays available.
            case 3344:
                mUploadAvatarType = "1";
                boolean success = AppUtils.compressImageToFile(mTempPhotoFile.getPath(),
                        mTempPhotoFile);
                if (success) {
                    StorageManager.copyFile(mTempPhotoFile.getPath(), mTempHeadIconFile.getPath());
                    PhotoPickerUtils.cropPhoto(getActivity(), mTempHeadIconFile);
                } else {
                    Logger.info(TAG, "onActivityResult: decode bitmap fail");
                    HelloToast.showResToastAt(R.string.zg, 0);
                }
                break;
            case 3345:
                mUploadAvatarType = "2";
                // Writes the picked content into mTempPhotoFile first, then crops a copy in the
                // same way.
                if (albumPhotoWrite(data)) {
                    StorageManager.copyFile(mTempPhotoFile.getPath(), mTempHeadIconFile.getPath());
                    PhotoPickerUtils.cropPhoto(getActivity(), mTempHeadIconFile);
                }
                break;
            // The cropped image ends up in the head-icon file, while the uncropped mTempPhotoFile
            // goes to the album stage. The cropped file is uploaded only after the album stage
            // succeeds.
            case 4400:
                String imagePath = data.getStringExtra("image-path");
                if (!TextUtils.equals(imagePath, mTempHeadIconFile.getPath())) {
                    StorageManager.copyFile(imagePath, mTempHeadIconFile.getPath());
                }
                retryTimes = 2;
                Logger.info(TAG, "onActivityResult: ACTION_CROP_PHOTO uploadImage");
                uploadImage(mTempPhotoFile.getPath(), mUploadAlbumListener);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检测Name、Gender、Avatar;
     */
    private void checkCanGoMain() {
        // Next is enabled only when a head icon URL exists, the trimmed nickname is non-empty and
        // gender is not 0.
        boolean enable = true;
        if (TextUtils.isEmpty(mCis.headIconUrl)) {
            Logger.info(TAG, "checkCanGoMain: not set avatar");
            enable = false;
        }
        String nickname = mNickName.getPwsEditText().getText().toString().trim();
        if (TextUtils.isEmpty(nickname) && mNickName.getPwsEditText() != null) {
            Logger.info(TAG, "checkCanGoMain: not set nick name");
            enable = false;
        }
        if (mCis.gender == 0) {
            Logger.info(TAG, "checkCanGoMain: not set gender");
            enable = false;
        }
        mBtnNext.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Skip does not go through checkCanGoMain. It submits the passed-in or random nickname
            // with gender 0 and the default avatar URLs, which replace any uploaded ones.
            case R.id.tv_skip:
                if (TextUtils.isEmpty(mDefaultNickName)) {
                    mCis.name = mSkipNickName;
                } else mCis.name = mDefaultNickName;
                mCis.birthday = 0;
                mCis.gender = 0;
                setDefAvatar();
                updateProfile();
                ReportStat.report(85, null);
                break;
            case R.id.avater:
                // Marks the picture as chosen by the user for the picture_default report, even if
                // the dialog is then cancelled.
                mDefaultHeadIcon = 0;
                baseActivity().hideKeyboard();
                showSelectHeadIconItemChoice();
                checkCanGoMain();
                ReportStat.report(51, null);
                break;
            case R.id.btn_man:
                // The gender buttons act as a pair: selecting one deselects the other.
                mCis.gender = 1;
                mManBtn.setSelected(true);
                mFemanBtn.setSelected(false);
                showGenderUnChangableTips();
                checkCanGoMain();
                ReportStat.report(54, null);
                break;
            case R.id.btn_feman:
                mCis.gender = 2;
                mFemanBtn.setSelected(true);
                mManBtn.setSelected(false);
                showGenderUnChangableTips();
                checkCanGoMain();
                ReportStat.report(54, null);
                break;
            case R.id.btn_go_main:
                // This call only refreshes the button state; the submission below does not depend
                // on its result.
                checkCanGoMain();
                String name;
                if (mNickName.getPwsEditText() != null)
                    name = mNickName.getPwsEditText().getText().toString().trim();
                else name = "";

                Logger.info(TAG, "onClick: click btn_next");
                mCis.name = name;
                mCis.birthday = 0;
                updateProfile();

                // The report map reaches the host only when it is a ProfileActivityV2; otherwise
                // it is dropped.
                HashMap<String, String> reportMap = new HashMap<>(4);
                // Birthday was just set to 0, so "age" is DateUtils2.getAgeFromBirthday(0).
                reportMap.put("age", String.valueOf(DateUtils2.getAgeFromBirthday(mCis
                        .birthday)));
                reportMap.put("sex", String.valueOf(mCis.gender));
                reportMap.put("picture_default", String.valueOf(mDefaultHeadIcon));
                reportMap.put("name_default", String.valueOf(mIsDefaultNickName));
                if (getActivity() instanceof ProfileActivityV2)
                    ((ProfileActivityV2) getActivity()).setCisReportMap(reportMap);

                ReportStat.report(91, null);
                break;
        }
    }

    /**
     * 保存用户信息，成功：保存专辑；失败：根据错误码报错，并重试
     */
    public final void updateProfile() {
        // Sends mCis as UserExtraInfo. On success it refreshes the cached self data, but only
        // while the service is bound, and then calls updateAlbum with the album rebuilt from
        // mCis.album. On failure it shows an alert with the message for the error code and a retry
        // action.
        if (isDetached() || getActivity() == null) {
            return;
        }
        baseActivity().showProgress(R.string.bra);
        Logger.info(TAG, "updateProfile: ");
        UserExtraInfo info = new UserExtraInfo();
        info.fromContactInfoStruct(mCis);
        RegisterTracker.INSTANCE.report("update_profile", Integer.MIN_VALUE, null);
        LoginCallback callback = new LoginCallback() {
            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public void onCompleted() throws RemoteException {
                if (isDetached() || getActivity() == null) {
                    return;
                }
                if (YYGlobals.isBound()) {
                    RennoRexUtils.setMyName(mCis.name);
                    RennoRexUtils.setMyHeadIconUrl(mCis.headIconUrl);
                    RennoRexUtils.setMyGender(mCis.gender);
                    RennoRexUtils.setMyBirthday(mCis.birthday);
                    MultiAccountRepository
                            .updateCurrentAccount(mCis.name, mCis.headIconUrl, mCis.helloid);
                }
                CommonUtils.logBuilderStrE(new StringBuilder(
                        "updateProfile success. updateAlbum imgUrls : "), mCis.album, TAG);
                // Success， 设置专辑
                RegisterTracker.INSTANCE.report("update_profile_success", Integer.MIN_VALUE, null);
                // Parsing and re-serializing passes only the albums part of mCis.album to the
                // album request.
                AlbumParser$AlbumInfo bigAlbum = AppUtils.parseAlbum(mCis.album);
                updateAlbum(AppUtils.toAlbumString(bigAlbum.albums, false));
            }

            // Failed， 提示重试
            @Override
            public void onResult(final int error, String msg) throws RemoteException {
                if (isDetached() || getActivity() == null) {
                    return;
                }
                CommonUtils.logStrInt("updateUserBasicInfo failed, error:", error, TAG);
                // Dialog work is posted with runOnUiThread because this callback is not assumed to
                // run on the UI thread.
                baseActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        baseActivity().hideProgress();
                        baseActivity().showAlert(R.string.ail,
                                AppUtils.getResCodeMessage(error), R.string.bdo, R.string.i5,
                                new RetryUpdateProfileAction(ProfileFragmentV2.this), null);
                    }
                });
                RegisterTracker.INSTANCE.report("update_profile_fail", error, null);
                LoginStat stat = LoginStat.instance;
                // The failure, tagged "12", goes to the LoginStat reporter unless LoginStat says
                // the type is unsupported.
                if (!stat.isUnsupportedType()) {
                    stat.reporter.reportFailure("12", error);
                }
            }
        };

        IAppUserManager mgr = YYGlobals.getUserManager();
        // Without a user manager nothing is sent; the callback is handed to MainThreadDispatcher
        // with false and code 9 instead.
        if (mgr == null) {
            Logger.warn("AppUserLet", "mgr is null in updateUserExtraInfo");
            MainThreadDispatcher.postPendingResult(callback, false, 9);
        } else {
            LoginCallback[] callbacks = {callback};
            try {
                mgr.updateUserExtraInfo(info, new SingleUseResultListener(callbacks));
            } catch (RemoteException e) {
                e.printStackTrace();
                MainThreadDispatcher.postPendingResult(callbacks[0], false, 9);
                // The listener was given this same array, so clearing slot 0 also drops the
                // callback from the listener's reference once it has been dispatched here.
                callbacks[0] = null;
            }
        }
    }

    public final void updateAlbum(final String albumUrl) {
        // Sends the album string through the manager's unbindAccount call. Success marks running
        // status 6, saves mCis through the contact DAO, closes the keyboard and progress dialog,
        // and publishes the jump to the invitation code page. Failure shows an alert whose retry
        // action keeps albumUrl.
        if (isDetached() || getActivity() == null) {
            return;
        }
        // When reached from updateProfile's success the dialog is normally still open, so it is
        // not opened a second time.
        if (!baseActivity().isProgressDlgShowing()) {
            baseActivity().showProgress(R.string.bra);
        }
        Logger.info(TAG, "updateAlbum: ");
        RegisterTracker.INSTANCE.report("update_album", Integer.MIN_VALUE, null);
        LoginCallback callback = new LoginCallback() {

            /**
             * 成功回调
             */
            @Override
            public void onCompleted() throws RemoteException {
                if (isDetached() || getActivity() == null) {
                    return;
                }
                SharePrefManager.setRunningStatus(MyApplication.instance, 6); // 标记完成
                ContactInfoDao.saveContactInfos(getActivity(), Arrays.asList(mCis), true);
                baseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseActivity().hideKeyboard();
                        baseActivity().hideProgress();
                        baseActivity().reportUrlInvite();

                        Logger.info(TAG, "updateAlbum Success");
                        EventCenter.publish(ProfileNavigator.class).jumpToInvitationCodePage();
                    }
                });
                RegisterTracker.INSTANCE.report("update_album_success", Integer.MIN_VALUE, null);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }

            /**
             * 失败回调
             */
            @Override
            public void onResult(final int error, String msg) throws RemoteException {
                if (isDetached() || getActivity() == null) {
                    return;
                }
                Logger.info(TAG, "onOpFailed: updateAlbum errorCode=" + error + ", errInfo=" + msg);
                baseActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        baseActivity().hideProgress();
                        baseActivity().showAlert(R.string.ail,
                                R.string.brb, R.string.bdo, R.string.i5,
                                new RetryUpdateAlbumAction(ProfileFragmentV2.this, albumUrl), null);
                    }
                });
                RegisterTracker.INSTANCE.report("update_album_fail", error, null);
            }
        };
        IAppUserManager mgr = YYGlobals.getUserManager();
        if (mgr == null) {
            Logger.warn("AppUserLet", "mgr is null in updateUserExtraInfo");
            MainThreadDispatcher.postPendingResult(callback, false, 9);
        } else {
            LoginCallback[] callbacks = {callback};
            try {
                mgr.unbindAccount(albumUrl, new SingleUseResultCallback(callbacks));
            } catch (RemoteException e) {
                e.printStackTrace();
                MainThreadDispatcher.postPendingResult(callbacks[0], false, 9);
                callbacks[0] = null;
            }
        }
    }

    /**
     * 头像上传文件结果
     */
    private void updateHeadIcon(String resUrl, String localPath) {
        if (isDetached() || getActivity() == null) {
            return;
        }

        // Progress is closed here because this is the end of the upload chain, even when parsing
        // fails and a retry follows.
        baseActivity().hideProgress();
        Pair<String, String> pair = HttpHelpUtil.parseUrlAndThumbPair(resUrl);
        // Both the big URL and the thumbnail must be present. Otherwise the stage counts as failed
        // and is retried with whatever budget it has left.
        boolean isUpdateHeadIcon = pair.first != null && pair.second != null;
        CommonUtils.logEBool("updateHeadIcon: isUpdateHeadIcon=", isUpdateHeadIcon, TAG);
        if (isUpdateHeadIcon) {
            mCis.headIconUrlBig = pair.first;
            mCis.headIconUrl = pair.second;

            mAvatar.setImageUrl(mCis.headIconUrl);
            checkCanGoMain();
        } else {
            onUploadFail(localPath, mUploadHeadIconListener);
        }
    }

    /**
     * 专辑上传文件结果
     */
    private void updateContactInfoAlbum(String resUrl, String imgPath) {
        // Builds an album string from the parsed URL pair. A non-null result is stored in
        // mCis.album and starts the head-icon stage; a null result counts as a failed album stage.
        Pair<String, String> defImgs = HttpHelpUtil.parseUrlAndThumbPair(resUrl);
        SparseArray<AlbumParser$AlbumInfo.AlbumUrl> imgs = new SparseArray<>();
        AppUtils.addAlbumUrl(imgs, defImgs);
        String album = AppUtils.toAlbumString(imgs, false);
        boolean isUpdateAlbum = album != null;
        CommonUtils.logEBool("updateContactInfoAlbum: isUpdateAlbum=", isUpdateAlbum, TAG);
        if (isUpdateAlbum) {
            mCis.album = album;
            // Reset so the head-icon stage gets its own three attempts rather than what the album
            // stage left over.
            retryTimes = 2;
            uploadImage(mTempHeadIconFile.getPath(), mUploadHeadIconListener);
        } else {
            onUploadFail(imgPath, mUploadAlbumListener);
        }
    }
}

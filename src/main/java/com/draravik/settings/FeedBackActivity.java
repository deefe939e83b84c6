/*
 * Lets a user file a bug report, a feature suggestion or a login/signup problem, with a
 * description, an event time, one optional screenshot and contact fields. The type is read from
 * the launching intent into the static FEEDBACK_TYPE, and it drives the layout, the submit rules
 * and the send path. A picked album image is copied to a temp file and uploaded with up to three
 * attempts, and the returned URLs are kept in imageUrlPair. On submit, a log upload is queued on a
 * background handler and generateData then collects everything into a FeedbackData. That data goes
 * out as JSON over HTTP for login/signup, or as a BugStatReportPacket otherwise, and the reply
 * either shows a toast and closes the screen or reports failure.
 */
package com.draravik.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.draravik.MyApplication;
import com.yy.huanju.chat.message.view.PasteEmojiEditText;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.util.StorageManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import dora.voice.changer.R;

import java.io.File;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import app.apm.util.AppUtils2;
import app.httpdns.service.UploadCallback;
import app.upload.task.UploadDispatcher;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.dialog2.DateTimeDialog;
import app.dialog2.MenuDialog;
import app.download2.PhotoPickerUtils;
import app.avatarbox.holder.AvatarFrameHolder;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.logging.XlogSender;
import app.media.transfer.NavigationHelper;

import app.main.common.json.JsonUtils;
import com.yy.sdk.config2.IConfig;
import app.httpdns.HttpHelpUtil;
import app.httpdns.HttpUploader;
import app.httpdns.SuggestRequestTask;
import app.login.YYGlobals;
import app.proto.pcs.BugStatReportPacket;
import app.proto.pcs.BugStatReportResPacket;
import app.threading.SdkHelper;

import app.feedback.FeedBackCloseAction;
import app.feedback.FeedBackSubmitAction;

import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestUICallback;

public class FeedBackActivity extends WhiteStatusBarActivity implements View.OnClickListener {
    public static final int FEEDBACK_TYPE_BUG = 1;
    public static final int FEEDBACK_TYPE_FUNCTION = 2;
    public static final int FEEDBACK_TYPE_LOGIN_SIGNUP = 3;
    public static final String FEEDBACK_TYPE_KEY = "feedback_type_key";
    public static final String FEEDBACK_IS_FROM_CUSTOM_SERVICE = "is_from_cus_service";
    /**
     * Static and mutable, so it is shared by every instance of this screen; onCreate overwrites it
     * from the intent, defaulting to FEEDBACK_TYPE_BUG when the extra is absent.
     */
    public static int FEEDBACK_TYPE = 1;
    private static final String TAG = "FeedBackActivity";
    private static final String KEY_WECHAT = "wechat";
    private TextView mTvdescriptionTitle;
    private TextView mTvInputLimit;
    private PasteEmojiEditText mEtDetail;
    private TextView mTvTimestampTitle;
    public TextView mTvTimestamp;
    private TextView mTvImageTitle;
    private SquareNetworkImageView mImageView;
    private Button mBtnSubmit;
    private EditText mQQInput;
    private EditText mWechatInput;
    private EditText mPhoneInput;
    private Button mBtnUploadLog;
    private DefaultRightTopBar mTopbar;
    private DateTimeDialog mDatePicker;
    private TextView mTvOnlineIm;
    /**
     * When non-null, generateData appends it to the description through getLogUrl.
     */
    private String mLogUrl;
    /**
     * Destination for the copied album image; its path is what gets uploaded.
     */
    private File mTempPhotoFile;
    /**
     * first is the uploaded image URL that is sent with the report; second is the URL shown in
     * mImageView.
     */
    private Pair<String, String> imageUrlPair;
    private String imagePath;

    /**
     * JSON body for the HTTP send path, filled one key at a time by saveFeedBackInfo.
     */
    private JSONObject uploadObject;

    /**
     * Time the screen was opened, in milliseconds; it is the default event time and the createTime
     * used for suggestions.
     */
    private long pretime = 0;
    private boolean isFromCusService;
    /**
     * Event time the user picked, in milliseconds; onCreate seeds it with pretime, so after
     * creation it is non-zero.
     */
    public long timestamp = 0;

    /**
     * Upload attempt budget. uploadImage decrements it before each attempt, and onUploadFail
     * retries while it is still >= 0, so starting from 2 the attempts run at 1, 0 and -1, giving
     * three tries before the alert.
     */
    private int retryTimes = 2;

    /**
     * Routes upload results back here: a response goes to URL parsing, a failure goes to the retry
     * logic.
     */
    private PhotoPickerUtils.PhotoPickListener mUploadImageListener = new PhotoPickerUtils.PhotoPickListener() {
        @Override
        public void onPhotoPicked(String url, String filePath) {
            handleUploadImageDone(url, filePath);
        }

        @Override
        public void onPhotoFailed(String filePath) {
            onUploadFail(filePath, mUploadImageListener);
        }
    };

    /**
     * Copies the content behind the picked image's URI into mTempPhotoFile. Any exception,
     * including a null intent, yields false. The stream is closed in finally, and an error while
     * closing is ignored.
     */
    private boolean albumPhotoWrite(Intent data) {
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(data.getData());
            AppUtils.copyStreamToFile(is, mTempPhotoFile);
        } catch (Exception e) {
            Logger.warn(TAG, "failed to copy image");
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return true;
    }

    /**
     * The text produced here is both shown in mTvTimestamp and re-parsed in generateData with the
     * R.string.by1 pattern, so the two formats have to stay compatible.
     */
    public final String TimeMillisToString(long time) {
        return DateUtils.formatDateTime(this, time, 149);
    }

    /**
     * Submit needs non-empty description text; a bug report also needs a non-zero timestamp.
     */
    public final void checkCanSubmit() {
        boolean isOk = !TextUtils.isEmpty(mEtDetail.getText().toString());
        if (isOk) {
            if (FEEDBACK_TYPE == FEEDBACK_TYPE_BUG && timestamp == 0) {
                isOk = false;
            }
        }

        if (isOk) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    /**
     * Decides whether leaving needs a confirmation. Because onCreate seeds timestamp with the open
     * time, a bug report counts as written even when its text is empty.
     */
    private boolean checkHasWrite() {
        if (!TextUtils.isEmpty(mEtDetail.getText().toString())) {
            return true;
        }
        return FEEDBACK_TYPE == 1 && timestamp != 0;
    }


    /**
     * Assembles the report from the current inputs, account helpers and the Build values. No value
     * is validated beyond the null-to-empty handling below.
     */
    private FeedbackData generateData() {
        FeedbackData data = new FeedbackData();

        int uid = RennoRexUtils.getMyUid();
        // A zero uid falls back to the config manager's value; a RemoteException leaves it at 0.
        if (uid == 0) {
            IConfig configManager = YYGlobals.getConfigManager();
            if (configManager != null) {
                try {
                    uid = configManager.getMayUid();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            uid = RennoRexUtils.getMyUid();
        }
        // Masking keeps the int's bit pattern as an unsigned value, so -1 becomes 4294967295.
        data.uid = uid & 0xFFFFFFFFL;

        data.appId = 18;
        data.clientIp = RennoRexUtils.getCachedRemoteInt();
        // A null account info gives helloId 0.
        data.helloId = RennoRexUtils.getAccountInfo() == null ? 0 : Long.parseLong(RennoRexUtils.getAccountInfo());
        String phone = mPhoneInput.getText().toString().trim();
        // An empty phone field falls back to the account's phone number, stringified.
        data.phoneNo = "".equals(phone) ? String.valueOf(RennoRexUtils.getPhoneNumber()) : phone;
        data.appVersion = AppVersion2.getVersionName();
        data.deviceModel = checkString(Build.MANUFACTURER) + checkString(Build.MODEL);
        data.osVersion = checkString(Build.VERSION.RELEASE);
        data.createTime = 0;
        // createTime is the event time formatted to display text, parsed back with this pattern
        // and converted to seconds, so it keeps only what the text carries. It stays 0 if parsing
        // fails.
        String per = getString(R.string.by1);
        SimpleDateFormat df = new SimpleDateFormat(per);
        try {
            // Bug and login/signup reports use the picked time; suggestions use the time the
            // screen was opened.
            if (FEEDBACK_TYPE == FEEDBACK_TYPE_BUG || FEEDBACK_TYPE == FEEDBACK_TYPE_LOGIN_SIGNUP) {
                data.createTime = (int) (df.parse(TimeMillisToString(timestamp)).getTime() / 1000);
            } else {
                data.createTime = (int) (df.parse(TimeMillisToString(pretime)).getTime() / 1000);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Maps the screen type to the server's descType: bug 0, suggestion 1, login/signup 3, and
        // 0 with an empty title for anything else.
        switch (FEEDBACK_TYPE) {
            case FEEDBACK_TYPE_BUG:
                data.descType = 0;
                data.title = getString(R.string.a4r);
                break;
            case FEEDBACK_TYPE_FUNCTION:
                data.descType = 1;
                data.title = getString(R.string.a4w);
                break;
            case FEEDBACK_TYPE_LOGIN_SIGNUP:
                data.descType = 3;
                data.title = getString(R.string.a59);
                break;
            default:
                data.descType = 0;
                data.title = "";
                break;
        }
        data.descInfo = mEtDetail.getText().toString() + getLogUrl();
        data.platform = 2;
        // Only the full-size URL is sent; the report carries at most one picture, and picUrls
        // stays null when there is none.
        if (imageUrlPair != null) {
            ArrayList<String> tempList = new ArrayList<>();
            tempList.add(imageUrlPair.first);
            data.picUrls = tempList;
        } else {
            data.picUrls = null;
        }
        data.qq = mQQInput.getText().toString().trim();

        data.deviceId = DeviceId.getDeviceId(getApplicationContext());
        data.wechat = mWechatInput.getText().toString();
        return data;
    }

    private String checkString(String text) {
        return text == null ? "" : text;
    }

    /**
     * Returns a single space when no log URL is set; otherwise it returns a fixed label followed
     * by the URL.
     */
    private String getLogUrl() {
        if (mLogUrl != null) {
            StringBuilder builder = new StringBuilder(" --------------------- 日志下载后，加上.zip后缀 LogUrl:  ");
            builder.append(mLogUrl);
            return builder.toString();
        }
        return " ";
    }

    /**
     * Uses the album directory when external storage is mounted, and the app cache directory
     * otherwise.
     */
    private File getTempFile(String fileName) {
        File tmp;
        if ("mounted".equals(Environment.getExternalStorageState())) {
            String dirStr = StorageManager.albumDir();
            tmp = new File(dirStr, fileName);
        } else {
            String dir = StorageManager.emotionDir;
            dir = getCacheDir().getPath();
            tmp = new File(dir, fileName);
        }
        return tmp;
    }

    /**
     * Called from network callbacks, so the UI work is posted to the main thread. The toast is
     * delayed 200 ms and the screen then closes.
     */
    private void handleSubmitDone() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                HelloToast.showResToastDelayed(R.string.a5c, 1, 200L);
                finish();
            }
        });
    }

    /**
     * resCode 13 selects one failure message, and every other code selects the other; the screen
     * stays open so the user can resubmit.
     */
    private void handleSubmitFail(final int resCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                if (resCode == 13) {
                    HelloToast.showResToastAt(R.string.a5e, 1);
                } else {
                    HelloToast.showResToastAt(R.string.a5d, 1);
                }
            }
        });
    }

    /**
     * A response missing either URL counts as a failed attempt and goes through the retry budget;
     * on success the thumbnail is shown and the progress dialog is hidden.
     */
    private void handleUploadImageDone(String res, String filePath) {
        Pair<String, String> tempPair = HttpHelpUtil.parseUrlAndThumbPair(res);
        if (tempPair.first == null || tempPair.second == null) {
            onUploadFail(filePath, mUploadImageListener);
            return;
        }
        imagePath = filePath;
        imageUrlPair = new Pair<>(tempPair.first, tempPair.second);
        mImageView.setImageUrl(tempPair.second);
        hideProgress();
    }

    /**
     * Three layouts: bug and login/signup show the time and screenshot rows, login/signup also
     * shows the online-service link, and suggestion hides those rows along with their icon and
     * dividers.
     */
    private void initView() {
        mTopbar.setTitleBold();
        mTopbar.setTitleColor(getResources().getColor(R.color.gl));
        mTopbar.setCompoundDrawablesForBack(R.drawable.b7_);
        if (FEEDBACK_TYPE == FEEDBACK_TYPE_BUG) {
            mTopbar.setTitle(R.string.a4r);
            mTvdescriptionTitle.setText(getString(R.string.a4t));
            mTvInputLimit.setText(getString(R.string.a54, 0));
            mEtDetail.setHint(R.string.a4s);
            mTvTimestampTitle.setVisibility(View.VISIBLE);
            mTvTimestamp.setVisibility(View.VISIBLE);
            mTvImageTitle.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageResource(R.drawable.b4e);
        } else if (FEEDBACK_TYPE == FEEDBACK_TYPE_LOGIN_SIGNUP) {
            mTopbar.setTitle(R.string.a59);
            mTvdescriptionTitle.setText(getString(R.string.a5a));
            mTvInputLimit.setText(getString(R.string.a54, 0));
            mEtDetail.setHint(R.string.a5_);
            mTvTimestampTitle.setVisibility(View.VISIBLE);
            mTvTimestamp.setVisibility(View.VISIBLE);
            mTvImageTitle.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageResource(R.drawable.b4e);
            mTvOnlineIm.setVisibility(View.VISIBLE);
            mTvOnlineIm.setOnClickListener(v -> {
                // When this screen was opened from customer service, the link goes back through
                // the leave check instead of opening that page again.
                if (isFromCusService) {
                    onLeftCheck();
                } else {
                    NavigationHelper.openCustomServicePage(FeedBackActivity.this, null, 3);
                }
            });
        } else {
            mTopbar.setTitle(R.string.a4z);
            mTvdescriptionTitle.setText(getString(R.string.a4y));
            mTvInputLimit.setText(getString(R.string.a54, 0));
            mEtDetail.setHint(R.string.a4x);
            mTvTimestampTitle.setVisibility(View.GONE);
            mTvTimestamp.setVisibility(View.GONE);
            mTvImageTitle.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
            findViewById(R.id.iv_feedback_image_for_problem).setVisibility(View.GONE);
            findViewById(R.id.divider2).setVisibility(View.GONE);
            findViewById(R.id.divider3).setVisibility(View.GONE);
        }
    }

    /**
     * Closes right away unless the confirmation dialog was shown, in which case closing is left to
     * that dialog.
     */
    private void onLeftCheck() {
        if (!showLeaveDialog()) {
            finish();
        }
    }

    /**
     * The parameter shadows the field of the same name. Once the budget is spent, an alert offers
     * a fresh attempt through FeedBackSubmitAction.
     */
    private void onUploadFail(final String filePath, final PhotoPickerUtils.PhotoPickListener mUploadImageListener) {
        if (retryTimes >= 0) {
            uploadImage(filePath, mUploadImageListener);
        } else {
            hideProgress();
            showAlert(R.string.ail, R.string.ta, R.string.bdo, R.string.i5,
                    new FeedBackSubmitAction(this, filePath, mUploadImageListener), null);
        }
    }

    /**
     * Creates the object on first use. Every value is stored as its String.valueOf text, so a null
     * becomes "null" and numbers become strings.
     */
    private void saveFeedBackInfo(String key, Object val) {
        if (uploadObject == null) {
            uploadObject = new JSONObject();
        }
        try {
            uploadObject.put(key, String.valueOf(val));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendFeedBack() {
        FeedbackData data = generateData();
        // Login/signup reports are re-tagged with app id 110 and sent over HTTP; all other types
        // go through the packet channel.
        if (FEEDBACK_TYPE == FEEDBACK_TYPE_LOGIN_SIGNUP) {
            data.appId = 110;
            sendFeedBackByHttp(data);
        } else {
            sendFeedBackByLinkd(data);
        }
    }

    /**
     * Builds a flat JSON body. extraInfo is stored as a JSON string, not as a nested object, and
     * the request task is posted to the main looper.
     */
    private void sendFeedBackByHttp(FeedbackData data) {
        String httpParams = "";
        uploadObject = new JSONObject();
        JSONObject extrainfoObj = new JSONObject();
        try {
            // qq and wechat are added only when non-empty; deviceId is always added.
            if (data.qq != null && !"".equals(data.qq)) {
                extrainfoObj.put("qq", data.qq);
            }
            if (!TextUtils.isEmpty(data.wechat)) {
                extrainfoObj.put(KEY_WECHAT, data.wechat);
            }
            extrainfoObj.put("deviceId", data.deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        saveFeedBackInfo("uid", data.uid);
        saveFeedBackInfo("appid", data.appId);
        saveFeedBackInfo("clientIp", data.clientIp);
        // A zero helloId is sent as the text "null" because of how saveFeedBackInfo stringifies
        // values.
        saveFeedBackInfo("helloId", data.helloId == 0 ? null : data.helloId);
        saveFeedBackInfo("phoneNo", data.phoneNo);
        saveFeedBackInfo("appVersion", data.appVersion);
        saveFeedBackInfo("deviceModel", data.deviceModel);
        saveFeedBackInfo("osVersion", data.osVersion);
        saveFeedBackInfo("createtime", data.createTime);
        saveFeedBackInfo("descType", data.descType);
        saveFeedBackInfo("descInfo", data.descInfo);
        saveFeedBackInfo("platform", data.platform);
        saveFeedBackInfo("title", data.title);
        if (data.picUrls != null && data.picUrls.size() > 0) {
            saveFeedBackInfo("picUrl", data.picUrls.get(0));
        } else {
            saveFeedBackInfo("picUrl", "");
        }
        saveFeedBackInfo("extraInfo", extrainfoObj.toString());

        if (uploadObject != null) {
            httpParams = uploadObject.toString();
        }

        UploadCallback handler = new UploadCallback() {
            @Override
            public void onSuccess(int code, String response) {
                try {
                    JSONObject jsonObject = JsonUtils.stringToJsonObject2("feedback_result", response);
                    int code2 = jsonObject.optInt("code");
                    // The server signals success with a "code" of 1; any other value or bad JSON
                    // is reported as failure code 0.
                    if (code2 == 1) {
                        handleSubmitDone();
                    } else {
                        handleSubmitFail(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handleSubmitFail(0);
                } catch (JsonStrNullException jsonStrNullException) {
                    // response 为空的话不回调
                }
            }

            @Override
            public void onProgress(int written, int total) {

            }

            @Override
            public void onError(int code, String msg, Throwable e) {
                // Transport errors use code 13, which selects the other failure message.
                handleSubmitFail(13);
            }
        };
        MediaType jsonType = HttpUploader.JSON_TYPE;
        new Handler(Looper.getMainLooper()).post(new SuggestRequestTask(httpParams, handler));
    }

    @SuppressLint("SimpleDateFormat")
    private void sendFeedBackByLinkd(FeedbackData data) {
        if (!NetworkUtils2.isNetworkAvailable()) {
            handleSubmitFail(13);
            return;
        }
        BugStatReportPacket packet = new BugStatReportPacket();
        packet.seqId = (int) System.currentTimeMillis();
        // Narrows the masked uid back to its original 32-bit pattern.
        packet.uid = (int) data.uid;
        packet.appId = data.appId;
        packet.clientIp = data.clientIp;
        packet.helloId = data.helloId;
        packet.phoneNo = data.phoneNo;
        if (!"".equals(data.qq)) {
            packet.extraInfo.put("qq", data.qq);
        }
        if (!TextUtils.isEmpty(data.wechat)) {
            packet.extraInfo.put(KEY_WECHAT, data.wechat);
        }
        packet.extraInfo.put("deviceId", data.deviceId);
        packet.appVersion = data.appVersion;
        packet.deviceModel = data.deviceModel;
        packet.osVersion = data.osVersion;
        packet.timestamp = data.createTime;
        // descType is narrowed to a byte; the values 0, 1 and 3 used here fit.
        packet.descType = (byte) data.descType;
        packet.descInfo = data.descInfo;
        packet.title = data.title;
        packet.picUrls = data.picUrls;
        showProgress();
        AvatarFrameHolder holder = AvatarFrameHolder.getInstance();
        RequestUICallback<BugStatReportResPacket> callback = new RequestUICallback<BugStatReportResPacket>() {
            @Override
            public void onUITimeout() {
                handleSubmitFail(13);
            }

            @Override
            public void onUIResponse(BugStatReportResPacket res) {
                hideProgress();
                // A null response only hides the progress dialog, with no message and no close.
                if (res != null) {
                    int resCode = res.resCode;
                    if (resCode == 200) {
                        handleSubmitDone();
                    } else {
                        handleSubmitFail(resCode);
                    }
                }
            }
        };
        Objects.requireNonNull(holder);
        // The final seqId comes from the proto helper, replacing the time-based value set above.
        packet.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        ProtoSourceHelper.getInstance().ensureSend(packet, callback);

    }

    /**
     * The log upload is posted to a background handler and not awaited; sendFeedBack runs straight
     * after on the calling thread. Log mode 1 is used for login/signup and 2 otherwise, sent
     * through the upload dispatcher when online and through XlogSender when not.
     */
    private void sendFeedBackWithXlog() {
        SdkHelper.getOtherHandler().post(new Runnable() {
            @Override
            public void run() {
                boolean isAvailable = NetworkUtils2.isNetworkAvailable();
                if (FEEDBACK_TYPE == FEEDBACK_TYPE_LOGIN_SIGNUP) {
                    if (isAvailable) {
                        UploadDispatcher.UploadRequest uploadRequest = new UploadDispatcher.UploadRequest(1);
                        uploadRequest.execute();
                    } else {
                        XlogSender.sendXlog2(MyApplication.instance, 1);
                    }
                } else {
                    if (isAvailable) {
                        UploadDispatcher.UploadRequest uploadRequest = new UploadDispatcher.UploadRequest(2);
                        uploadRequest.execute();
                    } else {
                        XlogSender.sendXlog2(MyApplication.instance, 2);
                    }
                }
            }
        });
        sendFeedBack();
    }

    /**
     * Replaces any open picker. A zero timestamp starts from the open time, and confirming a
     * choice stores it, relabels the time field and re-checks whether submit is allowed.
     */
    public final void showDatePicker() {
        if (mDatePicker != null) {
            mDatePicker.dismiss();
        }
        if (timestamp == 0) {
            timestamp = pretime;
        }
        mDatePicker = new DateTimeDialog(this, timestamp);
        mDatePicker.show();
        mDatePicker.callback = new DateTimeDialog.DateTimeListener() {
            @Override
            public void onOK(final long pickTime, int day) {
                timestamp = pickTime;
                mTvTimestamp.setText(TimeMillisToString(pickTime));
                checkCanSubmit();
            }
        };
    }

    /**
     * Returns true when it showed the discard confirmation, which tells callers not to close on
     * their own.
     */
    private boolean showLeaveDialog() {
        if (checkHasWrite()) {
            String title = AppUtils2.getString2(R.string.a55);
            String text = AppUtils2.getString2(R.string.b62);
            String okText = AppUtils2.getString2(R.string.i5);
            FeedBackCloseAction onOkClick = new FeedBackCloseAction(this);
            CommonDialogV3 dialogV3 = CommonDialogV3.Companion.newInstance(
                    null, title, Gravity.CENTER, text, onOkClick, true, okText, null, false, null,
                    false, null, null, null, false, null, true, null,
                    true, null, true);
            dialogV3.show(getSupportFragmentManager());
            return true;
        }
        return false;
    }

    /**
     * The menu has one item at index 0, which opens the album picker; the result comes back
     * through handleActivityResult.
     */
    private void showSelectImageDialog() {
        final MenuDialog dialog = new MenuDialog(this);
        dialog.addItemRes(R.string.q5);
        dialog.setCancelText(R.string.i5);
        dialog.listener = new MenuDialog.Listener2() {
            @Override
            public void onItemClick(final int index) {
                if (index == 0) {
                    PhotoPickerUtils.selectPhotoFromAlbum(FeedBackActivity.this);
                }
            }

            @Override
            public void onCancel() {
            }
        };
        dialog.show();
    }

    private void updateDetailTitle(int length) {
        mTvInputLimit.setText(getString(R.string.a54, length));
    }

    /**
     * Returns with no callback when the file is empty. A null path or an unbound service fails
     * synchronously through the listener, so the retries run back-to-back until the alert. The
     * progress dialog opens only on the first attempt, when the budget has just dropped to 1.
     */
    private void uploadImage(final String filePath, PhotoPickerUtils.PhotoPickListener mUploadImageListener) {
        retryTimes--;
        if (filePath == null || !YYGlobals.isBound()) {
            mUploadImageListener.onPhotoFailed(filePath);
            return;
        }
        File tempFile = new File(filePath);
        final int fileSize = (int) tempFile.length();
        if (fileSize == 0) {
            return;
        }
        if (1 == retryTimes) {
            showProgress(R.string.c3m, fileSize, 0);
        }
        // Both branches upload the same way; only the log line differs.
        if (FEEDBACK_TYPE == FEEDBACK_TYPE_LOGIN_SIGNUP) {
            Logger.info(TAG, "FEEDBACK_TYPE_LOGIN_SIGNUP uploadImage path : " + filePath);
            HttpUploader.uploadImageWithThumb(new File(filePath), new UploadCallback() {
                @Override
                public void onSuccess(int code, String response) {
                    mUploadImageListener.onPhotoPicked(response, filePath);
                }

                @Override
                public void onProgress(final int written, final int total) {
                    showProgress(R.string.c3m, total, written);
                }

                @Override
                public void onError(int code, final String msg, final Throwable e) {
                    mUploadImageListener.onPhotoFailed(filePath);
                }
            });
        } else {
            Logger.info(TAG, "uploadImage path : " + filePath);
            HttpUploader.uploadImageWithThumb(new File(filePath), new UploadCallback() {
                @Override
                public void onSuccess(int code, String response) {
                    mUploadImageListener.onPhotoPicked(response, filePath);
                }

                @Override
                public void onProgress(final int written, final int total) {
                    showProgress(R.string.c3m, total, written);
                }

                @Override
                public void onError(int code, final String msg, final Throwable e) {
                    mUploadImageListener.onPhotoFailed(filePath);
                }
            });
        }
    }

    /**
     * Restores the budget so that a user-triggered retry gets another three attempts.
     */
    public Object retryUpload(String filePath, PhotoPickerUtils.PhotoPickListener mUploadImageListener) {
        retryTimes = 2;
        uploadImage(filePath, mUploadImageListener);
        return null;
    }

    /**
     * Hides the soft keyboard after finishing, but only when a view has focus to supply a window
     * token.
     */
    @Override
    public void finish() {
        super.finish();
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            return;
        }
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.warn(TAG, "onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3345:
                    if (albumPhotoWrite(data)) {
                        retryTimes = 2;
                        uploadImage(mTempPhotoFile.getPath(), mUploadImageListener);
                    } else {
                        showAlert(R.string.ail, R.string.a3t);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_feedback_timestamp) {
            showDatePicker();
        } else if (view.getId() == R.id.btn_submit) {
            sendFeedBackWithXlog();
        } else if (view.getId() == R.id.img_screenshot) {
            showSelectImageDialog();
        } else if (view.getId() == R.id.ll_feedback_bg) {
            hideKeyboard();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.av);
        if (getIntent() != null) {
            FEEDBACK_TYPE = getIntent().getIntExtra(FEEDBACK_TYPE_KEY, FEEDBACK_TYPE_BUG);
            isFromCusService = getIntent().getBooleanExtra(FEEDBACK_IS_FROM_CUSTOM_SERVICE, false);
        }
        pretime = System.currentTimeMillis();
        imageUrlPair = null;
        mTempPhotoFile = getTempFile("temp_photo.jpg");
        mTopbar = (DefaultRightTopBar) findViewById(R.id.tb_topbar);
        mTvdescriptionTitle = (TextView) findViewById(R.id.tv_description_title);
        mTvInputLimit = (TextView) findViewById(R.id.tv_input_limit);
        mEtDetail = (PasteEmojiEditText) findViewById(R.id.et_description);
        mTvTimestampTitle = (TextView) findViewById(R.id.tv_timestamp_title);
        mTvTimestamp = (TextView) findViewById(R.id.tv_feedback_timestamp);
        mTvImageTitle = (TextView) findViewById(R.id.tv_feedback_image_title);
        mImageView = (SquareNetworkImageView) findViewById(R.id.img_screenshot);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        mPhoneInput = (EditText) findViewById(R.id.tv_feedback_phone_input);
        mPhoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Phone and QQ fields accept digits only, up to 11 characters; WeChat accepts up to 20
        // characters of any kind.
        mPhoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mQQInput = (EditText) findViewById(R.id.tv_feedback_qq_input);
        mQQInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mQQInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mWechatInput = (EditText) findViewById(R.id.tv_feedback_wechat_input);
        mWechatInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mTvTimestamp.setText(TimeMillisToString(pretime));
        if (timestamp == 0) {
            timestamp = pretime;
        }

        mTvTimestamp.setOnClickListener(this);
        mImageView.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        findViewById(R.id.ll_feedback_bg).setOnClickListener(this);
        mTvOnlineIm = (TextView) findViewById(R.id.tv_online_service);

        // The description's maximum length comes from an integer resource; each edit refreshes the
        // counter and the submit button.
        mEtDetail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.n))});
        mEtDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDetailTitle(mEtDetail.getText().length());
                checkCanSubmit();
            }
        });
        mTopbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftCheck();
            }
        });
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (showLeaveDialog()) {
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        if (FEEDBACK_TYPE == FEEDBACK_TYPE_LOGIN_SIGNUP) {
            mTopbar.setShowConnectionEnabled(false);
        } else {
            mTopbar.setShowConnectionEnabled(true);
        }
    }

    /**
     * Plain holder filled by generateData: uid is an unsigned 32-bit value held in a long,
     * createTime is in seconds, and picUrls is null when no image was uploaded.
     */
    public static class FeedbackData {
        public long uid;
        public int appId;
        public int clientIp;
        public long helloId;
        public String phoneNo;
        public String appVersion;
        public String deviceModel;
        public String osVersion;
        public int createTime;
        public int descType;
        public String descInfo;
        public byte platform;
        public String title;
        public ArrayList<String> picUrls;
        public String qq;
        public String deviceId;
        public String wechat;
    }
}

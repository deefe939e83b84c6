/*
 * Shows the app's About page: the local version, a red marker when a newer version is cached from
 * the server, copy buttons for contact details and the website, a web page link, and a manual
 * update check. A tap on the version row moves mCheckStatus from CHECK_INIT to CHECK_START, shows
 * a loading dialog and posts mCheckTask to the daemon handler. After 500 ms doCheckVersion sets
 * CHECK_ACTION and asks VersionChecker for the latest version. The callback caches the server
 * result in the "CLIENT_VERSION_CHRECK" preferences, closes the dialog, then installs a downloaded
 * package or offers a forced or optional update, or reports that the app is current. Cancelling
 * the dialog resets the status, so a late server reply is dropped.
 */
package com.yy.huanju.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.AppUtils;
import settings.ui.OptionalAction;
import settings.ui.UpdateCheckAction;
import settings.ui.UpdateProgressAction;
import app.update.UpdateManager;
import app.download2.DeviceUtils;
import app.version.check.VersionChecker;
import app.dialog2.LoadingDialog;

import app.core.AppVersion2;
import app.logging.Logger;
import app.apm.util.AppUtils2;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.settings.update.UpdateStatus;
import com.yy.huanju.settings.utils.SettingStatReport;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.config.AppVersion;

import dora.voice.changer.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.versioncheck.HelloCheckVersionRes;

import app.web.WebPageLauncher;

import sg.bigo.svcapi.RequestUICallback;

public class AboutFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "AboutFragment";
    /**
     * Set only by showCheckProcess and nulled by hideCheckProcess, so a non-null value means a
     * check dialog exists and blocks a second one.
     */
    private LoadingDialog mCheckProgressDlg = null;
    /**
     * Kept so showUpdateDialog can refuse to stack a second update dialog while one is still
     * showing.
     */
    private CommonDialogV3 mUpgradeDlg = null;
    private View mRLCheckVersionView;
    /**
     * Each finished check path resets the status to CHECK_INIT with getAndSet, so only a check
     * that is still wanted reaches the dialogs.
     */
    private AtomicInteger mCheckStatus = new AtomicInteger(CHECK_INIT);
    private static final int CHECK_INIT = 0;
    private static final int CHECK_START = 1;
    private static final int CHECK_ACTION = 2;
    public static final int DEFAULT_CODE = 0;
    /**
     * Refreshed from AppVersion2 in updateVersionShow and compared there with the cached server
     * code.
     */
    private int mCurVersionCode = DEFAULT_CODE;  // 本地版本信息
    private TextView mVersionTv;
    private ImageView mOfficialAccountCopyIv;
    private ImageView mServicePhoneNumberCopyIv;
    private View mIpcArchiveContainer;
    //  red star for check version
    private View mRedStarView;
    private TextView mVersionContentTv;
    private ConstraintLayout mOfficialAccountContainer;
    private View mOfficialAccountDivider;
    private TextView mOfficialAccountTv;
    private TextView mServicePhoneNumberTv;
    private TextView mOfficialWebsiteUrl;
    private View mOfficialWebsiteCopy;

    public AboutFragment() {
    }


    /**
     * Uses getContext(), so it is only called from click handlers while the fragment is attached;
     * "Copied Text" is only the clip's label.
     */
    private void copyToClipBoard(String copiedText) {
        ClipboardManager clipboard = (ClipboardManager)
                getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", copiedText);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initData and initListener, because both dereference the views
        // it looks up.
        getActivity().setTitle(R.string.bpu);
        View contentView = inflater.inflate(R.layout.rp, container, false);

        initView(contentView);
        initData();
        initListener();

        return contentView;
    }

    /**
     * 检测版本更新
     */
    private void doCheckVersion() {
        // Marking CHECK_ACTION before the request lets the callbacks tell a live check from one
        // the user cancelled, since cancelling resets the status to CHECK_INIT.
        mCheckStatus.set(CHECK_ACTION);
        final UpdateManager updateManager = UpdateManager.getInstance(getActivity());
        UpdateStatus uStatus = updateManager.status;
        final SharedPreferences sp;
        try {
            // If the preferences cannot be opened, the check stops here without sending a request.
            sp = AppUtils.getSharedPreferences(getActivity(),
                    "CLIENT_VERSION_CHRECK", Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A request is only sent when the update manager has no status or its status is not 3.
        if (uStatus == null || uStatus.status != 3) {
            VersionChecker.checkVersion(new RequestUICallback<HelloCheckVersionRes>() {
                @Override
                public void onUIResponse(HelloCheckVersionRes res) {
                    Logger.info(TAG, "checkVersion res : " + res);
                    if (res == null) {
                        return;
                    }

                    AppVersion version = new AppVersion();
                    version.covertAppVersion(res);
                    // The server result is cached before the attachment check, so isDownloading
                    // and updateVersionShow see the new values even if the page has closed.
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putInt("LATEST_VERSION_ON_SERVER", version.getVersionCode());
                    edit.putString("LATEST_VERSION_NAME_ON_SERVER", version.getVersionName());
                    edit.putString("LATEST_VERSION_URL", version.getDownloadUrl());
                    edit.apply();
                    if (isDetached() || getActivity() == null) {
                        return;
                    }

                    hideCheckProcess();

                    // getAndSet returns the previous status and resets it in one step. If the user
                    // cancelled (status already CHECK_INIT), the result is dropped and no dialog
                    // appears.
                    if (mCheckStatus.getAndSet(CHECK_INIT) != CHECK_ACTION) {
                        return;
                    }

                    String updateMessageStr = version.getExplain() == null ? "" : version.getExplain();
                    int currentVersionCode = AppVersion2.getVersionCode();
                    // Example: local code 120 and server code 125. A minimum code of 123 gives the
                    // forced dialog, and a minimum of 118 gives the optional one.
                    if (currentVersionCode < version.getVersionCode()) {
                        boolean needInstall = false;
                        // A package that needs no download is installed only if its archive's
                        // versionCode equals the server's. A mismatched file falls through to the
                        // update dialogs.
                        if (!updateManager.needsDownload(version)) {
                            // 已经存在安装文件
                            UpdateStatus uStatus = updateManager.status;
                            PackageInfo packInfo = getActivity().getPackageManager()
                                    .getPackageArchiveInfo(uStatus.installFilePath, 0);
                            if (packInfo != null && packInfo.versionCode == version.getVersionCode()) {
                                needInstall = true;
                                // 直接安装
                                DeviceUtils.installApk(getActivity(), uStatus.installFilePath);
                            }
                        }

                        if (needInstall) {
                            return;
                        } else if (currentVersionCode < version.getMiniVersionCode()) {
                            // 需更新版本在给定版本之后，一定要更新才能使用应用
                            Function0<Unit> riseAction = new UpdateProgressAction(AboutFragment.this, updateManager, version);
                            // Forced update: the cancel id is 0 and isForceUpdate is true, so the
                            // dialog offers only the confirm button.
                            showUpdateDialog(R.string.b2n, updateMessageStr, R.string.c3b, 0, riseAction, true);
                        } else {
                            // 可选更新
                            Function0<Unit> riseAction = new UpdateCheckAction(AboutFragment.this, updateManager, version);
                            showUpdateDialog(R.string.b2n, updateMessageStr, R.string.c3b, R.string.c3a, riseAction, false);
                        }
                    } else {
                        // 当前是最新
                        HelloToast.showResToastAt(R.string.bpq, Toast.LENGTH_LONG);
                    }

                    // Redraws the version text and red marker from the preference values just
                    // written.
                    updateVersionShow();
                }

                @Override
                public void onUITimeout() {
                    Logger.info(TAG, "check version failed...");
                    // The timeout path uses the same guards as the response path, so a cancelled
                    // check shows no failure toast.
                    if (isDetached() || getActivity() == null) {
                        return;
                    }
                    hideCheckProcess();

                    if (mCheckStatus.getAndSet(CHECK_INIT) != CHECK_ACTION) {
                        return;
                    }

                    HelloToast.showResToastAt(R.string.alu, Toast.LENGTH_LONG);
                }
            });
        } else {
            return;
        }
    }

    /**
     * Held in a field so that the same instance can be removed from the daemon handler on cancel
     * and in onDestroy.
     */
    private Runnable mCheckTask = () -> doCheckVersion();

    /**
     * Synchronized with showCheckProcess. Nulling the field lets the next check build a fresh
     * dialog.
     */
    private synchronized void hideCheckProcess() {
        if (mCheckProgressDlg != null) {
            if (mCheckProgressDlg.isShowing()) {
                mCheckProgressDlg.dismiss();
                mCheckProgressDlg.setProgress(0);
            }
            mCheckProgressDlg = null;
        }
    }

    private void initData() {
        updateVersionShow();
        updateOfficialAccount();
    }

    private void initListener() {
        mRLCheckVersionView.setOnClickListener(this);
        mOfficialAccountCopyIv.setOnClickListener(this);
        mServicePhoneNumberCopyIv.setOnClickListener(this);
        mIpcArchiveContainer.setOnClickListener(this);
        mOfficialWebsiteCopy.setOnClickListener(this);
    }

    private void initView(View contentView) {
        mVersionTv = contentView.findViewById(R.id.version);
        mVersionContentTv = contentView.findViewById(R.id.tv_version);
        mOfficialAccountDivider = contentView.findViewById(R.id.divider_official_account);
        mOfficialAccountContainer = contentView.findViewById(R.id.official_account_container);
        mOfficialAccountTv = contentView.findViewById(R.id.tv_official_account);
        mOfficialAccountCopyIv = contentView.findViewById(R.id.iv_official_account_copy);
        mServicePhoneNumberTv = contentView.findViewById(R.id.tv_service_phone_number);
        mServicePhoneNumberCopyIv = contentView.findViewById(R.id.iv_service_phone_number_copy);
        mRedStarView = contentView.findViewById(R.id.iv_red_star);
        mRLCheckVersionView = contentView.findViewById(R.id.rl_check_version);
        mIpcArchiveContainer = contentView.findViewById(R.id.ipc_archive_container);
        mOfficialWebsiteUrl = contentView.findViewById(R.id.tv_official_link_url);
        mOfficialWebsiteCopy = contentView.findViewById(R.id.iv_official_website_copy);
    }

    /**
     * Returns true only when a nonzero server code and a URL are cached, and the manager's status
     * is not 0, 1 or 4. Its version code and URL must also match the cache and a download task
     * must exist. Example: cached code 125 with a matching URL, but status 1, gives false.
     */
    private synchronized boolean isDownloading() {
        FragmentActivity activity = getActivity();
        SharedPreferences sp = AppUtils.getSharedPreferences(activity, "CLIENT_VERSION_CHRECK",
                Context.MODE_PRIVATE);
        String downloadUrl = sp.getString("LATEST_VERSION_URL", "");
        int serverVersion = sp.getInt("LATEST_VERSION_ON_SERVER", 0);
        if (TextUtils.isEmpty(downloadUrl) || serverVersion == 0) {
            return false;
        }
        UpdateManager manager = UpdateManager.getInstance(getActivity());
        UpdateStatus uStatus = manager.status;
        return (uStatus != null &&
                uStatus.status != 1 &&
                uStatus.status != 4 &&
                uStatus.status != 0 &&
                serverVersion == uStatus.versionCode &&
                manager.downloadTask != null &&
                uStatus.downloadUrl.equals(downloadUrl));
    }

    /**
     * The final number is passed through to WebPageLauncher unchanged.
     */
    private void openIpcArchivePage() {
        BaseActivity context = getContext();
        WebPageLauncher.openWebPage(context, "https://h5-static.example/app/index.html", null, true, false,
                805652);
    }

    /**
     * An active download blocks a new check and shows a toast instead.
     */
    private void performClickVersion() {
        if (isDownloading()) {
            HelloToast.showResToastAt(R.string.bpp, Toast.LENGTH_SHORT);
            return;
        }
        // Taps while a check is starting or running are ignored, so only one check runs at a time.
        if (mCheckStatus.get() != CHECK_INIT) {
            return;
        }
        mCheckStatus.set(CHECK_START);
        showCheckProcess(true);
        // The 500 ms delay keeps the loading dialog up before the request and leaves a window in
        // which a cancel can remove the task.
        solrilin.AppUtils.getDaemonHandler().postDelayed(mCheckTask, 500);
    }

    @Override
    public void onClick(View v) {
        // All three copy buttons copy the text currently shown in their view and show the same
        // toast.
        switch (v.getId()) {
            case R.id.rl_check_version:
                performClickVersion();
                // 点击版本号
                SettingStatReport.SETTING_ACTION_9.new StatParams().report();
                break;
            case R.id.iv_official_account_copy:
                copyToClipBoard(mOfficialAccountTv.getText().toString());
                HelloToast.showResToastShort(R.string.vx);
                break;
            case R.id.iv_service_phone_number_copy:
                copyToClipBoard(mServicePhoneNumberTv.getText().toString());
                HelloToast.showResToastShort(R.string.vx);
                break;
            case R.id.ipc_archive_container:
                openIpcArchivePage();
                break;
            case R.id.iv_official_website_copy:
                copyToClipBoard(mOfficialWebsiteUrl.getText().toString());
                HelloToast.showResToastShort(R.string.vx);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a still-pending delayed check so doCheckVersion does not run after the fragment
        // is destroyed.
        solrilin.AppUtils.getDaemonHandler().removeCallbacks(mCheckTask);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    /**
     * 显示查看版本更新进度
     */
    private synchronized void showCheckProcess(boolean showText) {
        if (mCheckProgressDlg != null) {
            return;
        }
        mCheckProgressDlg = new LoadingDialog(getActivity());
        mCheckProgressDlg.setCancelable(true);
        mCheckProgressDlg.setCanceledOnTouchOutside(false);
        // The dialog is dismissed only while the fragment is added and the activity is not
        // finishing. The status reset and task removal always happen, so a pending check never
        // starts and a sent one is ignored.
        mCheckProgressDlg.setOnCancelListener((dialog) -> {
            if (isAdded()) {
                if (!getActivity().isFinishing()) {
                    hideCheckProcess();
                }
            }
            mCheckStatus.set(CHECK_INIT);
            solrilin.AppUtils.getDaemonHandler().removeCallbacks(mCheckTask);
            Logger.debug(TAG, "setOnCancelListener");
        });
        // With showText false the dialog shows no message.
        mCheckProgressDlg.message = showText ? getText(R.string.bqc) : "";
        mCheckProgressDlg.show();
    }

    private void updateOfficialAccount() {
        // Both views are hidden unconditionally, so the official account row never shows on this
        // page.
        mOfficialAccountDivider.setVisibility(View.GONE);
        mOfficialAccountContainer.setVisibility(View.GONE);
    }

    /**
     * 更新版本显示
     */
    private void updateVersionShow() {
        // Example: version name "1.2.3" and code 45 give "1.2.3(45)", which is then formatted into
        // R.string.bq3.
        String ver = AppVersion2.getVersionName() + "(" + AppVersion2.getVersionCode() + ")";
        String verShow = getString(R.string.bq3, ver);
        mVersionTv.setText(verShow);
        mCurVersionCode = AppVersion2.getVersionCode();     // 初始化
        SharedPreferences sp = AppUtils.getSharedPreferences(getActivity(), "CLIENT_VERSION_CHRECK", Context.MODE_PRIVATE);
        int serverCode = sp.getInt("LATEST_VERSION_ON_SERVER", 0);
        // The marker shows only when the cached code is strictly greater. The default 0, used when
        // nothing is cached, always hides it.
        if (serverCode > mCurVersionCode) {
            mRedStarView.setVisibility(View.VISIBLE);
            mVersionContentTv.setVisibility(View.VISIBLE);
        } else {
            mRedStarView.setVisibility(View.GONE);
            mVersionContentTv.setVisibility(View.GONE);
        }
    }


    private synchronized void showUpdateDialog(int msg, final String updateMessageStr,
                                               int confirmId, int cancelId,
                                               Function0<Unit> callback,
                                               boolean isForceUpdate) {
        // A resource id of 0 means empty text. The cancel text is also empty for a forced update,
        // whatever cancelId holds.
        if (mUpgradeDlg != null && mUpgradeDlg.isShowing()) {
            return;
        }

        String title = msg == 0 ? "" : AppUtils2.getString2(msg);
        Spanned content = Html.fromHtml(updateMessageStr);
        String confirmText = confirmId == 0 ? "" : AppUtils2.getString2(confirmId);
        String cancelText = cancelId == 0 || isForceUpdate ? "" : AppUtils2.getString2(cancelId);
        OptionalAction onPositiveClickListener = new OptionalAction(callback);
        // Apart from the cancel text, the three flags passed as !isForceUpdate are the only
        // arguments that differ between forced and optional dialogs.
        mUpgradeDlg = CommonDialogV3.Companion.newInstance(title,content,Gravity.START,confirmText,
                onPositiveClickListener,true,cancelText,null,false,
                null,false,null,
                null,null,false, null,!isForceUpdate,
                null,!isForceUpdate,null,
                !isForceUpdate);

        // Without a fragment manager the dialog is only logged, not shown, yet mUpgradeDlg still
        // holds the new instance.
        if (getFragmentManager() != null) {
            mUpgradeDlg.show(getFragmentManager(), "Update Dialog");
        } else {
            Logger.debug(TAG, "FragmentManager is null, show update dialog failed. update message = "
                    + updateMessageStr);
        }
    }


}

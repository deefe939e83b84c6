/*
 * Shows the result of an identity check, then counts down to an automatic next step. onCreateView
 * binds the views, wires the button, and fills the icon and texts from mIsVerifySuccess and
 * mVerifyFailedCount. It then posts a CountdownRunnable on the main handler, which ticks once a
 * second through a CountdownCallback. On success the countdown ends in a login through
 * mOtherInfoPresenter; on failure it finishes the activity. The button, the timer and onDestroy
 * share timerRunnable, and a tap runs the timeout step at once.
 */
package com.yy.huanju.login.safeverify.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import login.zalmefen.presenter.VerifyPresenterCallback;
import login.zalmefen.presenter.ZalmeFenPresenter;
import app.zalmefen.view.ZalmeFenView;
import com.yy.huanju.login.zalmefen.view.OtherInfoBaseFragment;
import app.navigation.page.PageNameRegistry;

import com.yy.huanju.mainpage.MainPageFragment;

import dora.voice.changer.R;

import app.core.MainThreadHandler;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;

public class OtherInfoVerifyResultFragment extends OtherInfoBaseFragment {
    private Button btConfirm;
    private ImageView ivResultIcon;
    /**
     * The one active countdown, created in initAutoRunnable, so it is null until onCreateView has
     * run.
     */
    private CountdownRunnable timerRunnable;
    private TextView tvResult;
    private TextView tvResultDesc;

    /**
     * 计时器回调接口
     */
    public interface CountdownCallback {
        /**
         * 每秒回调
         * @param remainingSeconds 剩余秒数
         */
        void onTick(int remainingSeconds);

        /**
         * 倒计时结束回调
         */
        void onTimeout();
    }

    /**
     * 成功状态的倒计时回调处理
     */
    public class SuccessCountdownCallback implements CountdownCallback {
        /**
         * 构造方法
         */
        public SuccessCountdownCallback() {
        }

        /**
         * Only positive counts change the button. The tick with 0 leaves the earlier text, so the
         * button still reads 1 until the timeout step runs.
         */
        @Override
        public void onTick(int remainingSeconds) {
            // 检查Fragment是否已销毁
            if (isDestory()) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            // 更新按钮文案，显示倒计时
            if (remainingSeconds > 0 && btConfirm != null) {
                btConfirm.setText(AppUtils2.getFormattedString(
                        R.string.b7k, remainingSeconds));
            }
        }

        /**
         * Runs on the main thread, from the last timer run or from a tap. A null presenter makes
         * it a no-op. A null signature ends in onLoginFail when the presenter has a view.
         * Otherwise it shows progress and calls loginWithCookie with a VerifyPresenterCallback.
         */
        @Override
        public void onTimeout() {
            // 缺少登录参数时直接通知登录失败，否则发起登录
            ZalmeFenPresenter presenter = mOtherInfoPresenter;
            if (presenter != null) {
                if (presenter.signature == null) {
                    ZalmeFenView view = presenter.mView;
                    if (view != null) {
                        view.onLoginFail();
                        return;
                    }
                }
                presenter.showProgress(R.string.aox);
                presenter.loginWithCookie(presenter.signature, new VerifyPresenterCallback(presenter));
            }
        }
    }

    /**
     * 失败状态的倒计时回调处理
     */
    public class FailCountdownCallback implements CountdownCallback {
        /**
         * 构造方法
         */
        public FailCountdownCallback() {
        }

        @Override
        public void onTick(int remainingSeconds) {
            // 检查Fragment是否已销毁
            if (isDestory()) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            // 更新按钮文案，显示倒计时
            if (remainingSeconds > 0 && btConfirm != null) {
                btConfirm.setText(AppUtils2.getFormattedString(
                        R.string.b7g, remainingSeconds));
            }
        }

        @Override
        public void onTimeout() {
            // 关闭当前页面
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Success counts from 3 and failure from 7, matching the button texts set in showContents. For
     * success, runs at 1 s, 2 s and 3 s lower the count to 2, 1 and 0. The run at 4 s finds 0 and
     * calls onTimeout, and failure times out the same way at 8 s.
     */
    private void initAutoRunnable() {
        final int countdownSeconds;
        final CountdownCallback callback;
        if (mIsVerifySuccess) {
            countdownSeconds = 3;
            callback = new SuccessCountdownCallback();
        } else {
            countdownSeconds = 7;
            callback = new FailCountdownCallback();
        }
        timerRunnable = new CountdownRunnable(countdownSeconds, callback);
        MainThreadHandler.mainHandler.postDelayed(
                timerRunnable, 1000);
    }

    private void initClickListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before onCreateView has run there is no countdown, so a tap does nothing, not
                // even the report.
                if (timerRunnable == null) {
                    return;
                }
                // Removing the pending run and then nulling the callback keeps the timeout step
                // from running twice. A queued run returns early on a null callback, and a second
                // tap skips onTimeout but still reports.
                MainThreadHandler.mainHandler.removeCallbacks(timerRunnable);
                // 执行倒计时结束回调
                CountdownCallback callback = timerRunnable.callback;
                if (callback != null) {
                    callback.onTimeout();
                    timerRunnable.callback = null;
                }

                // Success and failure report different event ids, passing MainPageFragment or this
                // class's simple name as the target page.
                if (mIsVerifySuccess) {
                    StatisManager.INSTANCE.reportEvent("0101016", PageNameRegistry.buildReportParams(getPageId(), getClass(), MainPageFragment.class.getSimpleName(), null));
                } else {
                    StatisManager.INSTANCE.reportEvent("0101015", PageNameRegistry.buildReportParams(getPageId(), getClass(), getClass().getSimpleName(), null));
                }

            }
        };
        btConfirm.setOnClickListener(listener);
    }

    private void initViews(View view) {
        ivResultIcon = (ImageView) view.findViewById(R.id.iv_result_icon);
        tvResult = (TextView) view.findViewById(R.id.tv_verify_result);
        tvResultDesc = (TextView) view.findViewById(R.id.tv_result_desc);
        btConfirm = (Button) view.findViewById(R.id.btn_result_action);
    }

    public static OtherInfoVerifyResultFragment newInstance(boolean result, int count) {
        OtherInfoVerifyResultFragment frag = new OtherInfoVerifyResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("verify_result", result);
        bundle.putInt("verify_failed_count", count);
        frag.setArguments(bundle);
        return frag;
    }

    private void showContents() {
        if (mIsVerifySuccess) {
            showSuccessContent();
        } else {
            showFailContent();
        }
    }

    private void showFailContent() {
        int failCountdownSeconds = 7;
        ivResultIcon.setImageResource(R.drawable.bci);
        tvResult.setText(R.string.c5l);
        // Below 3 failures the description includes the count, for example b7h formatted with 2.
        // From 3 upward it shows the fixed b7j text.
        if (mVerifyFailedCount < 3) {
            tvResultDesc.setText(AppUtils2.getFormattedString(
                    R.string.b7h, mVerifyFailedCount));
        } else {
            tvResultDesc.setText(
                    R.string.b7j);
        }
        btConfirm.setText(AppUtils2.getFormattedString(
                R.string.b7g, failCountdownSeconds));
    }

    private void showSuccessContent() {
        int successCountdownSeconds = 3;
        ivResultIcon.setImageResource(R.drawable.bcj);
        tvResult.setText(R.string.c5o);
        tvResultDesc.setText(getString(R.string.b7l));
        // 初始化按钮倒计时文案
        btConfirm.setText(AppUtils2.getFormattedString(
                R.string.b7k, successCountdownSeconds));
    }

    @Override
    public byte getStatisticsPageIndex() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must fill the view fields before the listener and contents use them. The timer
        // starts last, so its first tick replaces the text showContents set.
        View rootView = inflater.inflate(R.layout.jn, container, false);
        initViews(rootView);
        initClickListener();
        showContents();
        initAutoRunnable();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a run still waiting in the main handler, so no tick or timeout fires after
        // destruction.
        MainThreadHandler.mainHandler.removeCallbacks(timerRunnable);
    }

    @Override
    public void doBefotBackup() {
    }

    /**
     * 通用倒计时Runnable
     */
    public class CountdownRunnable implements Runnable {
        public int remainingSeconds;
        public CountdownCallback callback;

        /**
         * 构造方法
         * @param initialSeconds 初始秒数
         * @param callback 倒计时回调
         */
        public CountdownRunnable(int initialSeconds, CountdownCallback callback) {
            this.remainingSeconds = initialSeconds;
            this.callback = callback;
        }

        /**
         * Each run either finishes or reschedules itself. A count of 0 gives a last onTick and
         * onTimeout without reposting. Otherwise the count drops by one, the next run is posted a
         * second later, and onTick gets the new value. A null callback, a destroyed fragment or a
         * missing activity end the chain, since nothing is reposted.
         */
        @Override
        public void run() {

            // 检查callback是否存在，如果为null则不再执行
            if (callback == null) {
                return;
            }

            if (OtherInfoVerifyResultFragment.this.isDestory()) {
                return;
            }
            FragmentActivity activity = OtherInfoVerifyResultFragment.this.getActivity();
            if (activity == null) {
                return;
            }

            if (remainingSeconds <= 0) {
                callback.onTick(remainingSeconds);
                callback.onTimeout();
                return;
            }

            remainingSeconds--;

            MainThreadHandler.mainHandler.postDelayed(this, 1000);

            // 回调onTick
            if (callback != null) {
                callback.onTick(remainingSeconds);
            }
        }
    }
}

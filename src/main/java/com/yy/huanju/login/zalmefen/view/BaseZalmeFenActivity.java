package com.yy.huanju.login.zalmefen.view;

import android.view.View;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import app.net.info.NetworkUtils2;
import app.zalmefen.listener.ZalmeFenExitAction;
import app.zalmefen.state.VerifyManager;

/**
 * Base of the safe-verify screens: the top bar, the network check and the way out of the
 * verification after login succeeded, failed or the data could not be loaded.
 */
public abstract class BaseZalmeFenActivity<T> extends BaseActivity<T> {

    public DefaultRightTopBar mTopBar;

    public void initTopBar(int titleRes) {
        mTopBar = (DefaultRightTopBar) findViewById(R.id.top_bar);
        if (mTopBar == null) {
            setTitle(titleRes);
            return;
        }
        mTopBar.setTitle(titleRes);
        mTopBar.setLeftBackListener(this::onClickTitleBackIcon);
    }

    public void changeTopBarTitle(int titleRes) {
        if (mTopBar == null) {
            setTitle(titleRes);
            return;
        }
        mTopBar.setTitle(titleRes);
    }

    public void hideTopBarBackLeftBtn() {
        if (mTopBar != null) {
            mTopBar.setBackBtnVisibility(View.GONE);
        }
    }

    public void onClickTitleBackIcon() {
        finish();
    }

    /**
     * Returns true (and shows a toast) when there is no network, so the caller stops.
     */
    public boolean checkNetWorkToast() {
        if (!NetworkUtils2.isNetworkAvailable()) {
            HelloToast.showResToastShort(R.string.c5g);
            return true;
        }
        return false;
    }

    public void showLadFailAndExitBase() {
        VerifyManager.getInstance().openLogin();
        finish();
    }

    public void doLoginSuccess() {
        VerifyManager.getInstance().cancelAutoExit();
        new ZalmeFenExitAction(this).invoke();
    }

    public void doLoginFail() {
        VerifyManager.getInstance().openLogin();
        finish();
    }
}

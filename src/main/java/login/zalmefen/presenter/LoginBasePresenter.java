/*
 * Base presenter for the login verify screens. It drives an optional progress dialog through the
 * Feedback held in dialogHelper. It also treats result codes 435, 436 and 437 as terminal: it
 * reports finish, reopens login and shows an error toast.
 */
package login.zalmefen.presenter;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.logging.Logger;
import app.zalmefen.stats.VerifyStatistics;
import app.zalmefen.state.VerifyManager;
import app.presenter.PresenterView;
import app.presenter.feedback.Feedback;
import app.presenter.feedback.UiLifeBinder;
import app.presenter.lifecycle.UiPresenter;

public class LoginBasePresenter<T extends PresenterView> extends UiPresenter<T> {
    public LoginBasePresenter(T view) {
        super(view);
    }

    public LoginBasePresenter(T view, Feedback feedbackView) {
        super(view, feedbackView, null);
    }

    public LoginBasePresenter(T view, Feedback feedbackView, UiLifeBinder uiLifeBinder) {
        super(view);

        // A null feedbackView leaves dialogHelper as set by the parent constructor.
        if (feedbackView != null) {
            dialogHelper = feedbackView;
        }
    }

    // 登录失败提示信息框
    public void showLoginErrorToast() {
        VerifyManager.getInstance().openLogin();
        HelloToast.showToast(R.string.c5r, 0);
    }

    // 处理一些特殊的错误号操作
    public boolean handleInvalidResCode(int resCode) {
        // Returns true only for 435, 436 or 437. QRCodeLoginCallback then skips its own refresh
        // and failure notice; any other code, such as 400, returns false.
        if (resCode == 436 || resCode == 435 || resCode == 437) {
            Logger.w("huanju-mvp-framework", "handleInvalidResCode: resCode=" + resCode);
            VerifyStatistics.getInstance().reportFinish(3);
            showLoginErrorToast();
            return true;
        }
        return false;
    }

    public void hideProgress() {
        // Both progress helpers do nothing when no Feedback was supplied.
        if (dialogHelper != null) {
            dialogHelper.hideProgress();
        }
    }

    public void showProgress(int strResId) {
        if (dialogHelper != null) {
            dialogHelper.showProgress(strResId);
        }
    }
}

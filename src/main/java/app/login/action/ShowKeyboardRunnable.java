/*
 * A Runnable that shows the keyboard on the pin code presenter's view when it runs.
 */
package app.login.action;

import com.yy.huanju.login.newlogin.presenter.PinCodePresenter;

import app.login.view.PinCodeView;

public final class ShowKeyboardRunnable implements Runnable {
    public final PinCodePresenter presenter;

    public ShowKeyboardRunnable(PinCodePresenter pinCodePresenter) {
        this.presenter = pinCodePresenter;
    }

    @Override
    public final void run() {
        // The view is read at run time and may be null then; nothing happens in that case.
        if (this.presenter.mView != null) {
            ((PinCodeView) this.presenter.mView).showKeyboard();
        }
    }
}

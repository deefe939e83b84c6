/*
 * Main-thread task that shows the fallback region text on the presenter's view once the lookup
 * times out.
 */
package contactinfo.baseinfo;

import app.apm.util.AppUtils2;
import app.presenter.BasePresenter;
import com.yy.huanju.contactinfo.display.baseinfo.ContactInfoBaseInfoPresenter;
import dora.voice.changer.R;

public final class IpTimeoutTask implements Runnable {
    public final ContactInfoBaseInfoPresenter presenter;

    public IpTimeoutTask(ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter) {
        this.presenter = contactInfoBaseInfoPresenter;
    }

    @Override
    public final void run() {
        BasePresenter basePresenter = this.presenter;
        // mView is null after the view detaches, and then nothing is shown; the cast requires a
        // ContactInfoBaseView.
        ContactInfoBaseView contactInfoBaseView = (ContactInfoBaseView) basePresenter.mView;
        if (contactInfoBaseView != null) {
            contactInfoBaseView.showIp(AppUtils2.getString(R.string.c2y));
        }
    }
}

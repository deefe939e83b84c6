/*
 * Main-thread task that turns a province lookup response into region text on the presenter's view.
 * It shows the province only when the response is non-null, has rescode 200 and carries a
 * non-empty province. A null response, any other code or an empty province falls through to the
 * fallback string.
 */
package contactinfo.baseinfo;

import app.apm.util.AppUtils2;
import app.presenter.BasePresenter;
import com.yy.huanju.contactinfo.display.baseinfo.ContactInfoBaseInfoPresenter;
import dora.voice.changer.R;
import elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceResp;

public final class ProvinceIpTask implements Runnable {
    public final CommonAreaInquire$GetUserProvinceResp res;
    public final ContactInfoBaseInfoPresenter presenter;

    public ProvinceIpTask(CommonAreaInquire$GetUserProvinceResp res, ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter) {
        this.res = res;
        this.presenter = contactInfoBaseInfoPresenter;
    }

    @Override
    public final void run() {
        boolean isSuccess;
        CommonAreaInquire$GetUserProvinceResp res = this.res;
        BasePresenter basePresenter = this.presenter;
        boolean hasProvince = true;
        // Success needs both a response and rescode 200. For example, rescode 500 or a null res
        // leads straight to the fallback below.
        if (res == null || res.getRescode() != 200) {
            isSuccess = false;
        } else {
            isSuccess = true;
        }
        if (isSuccess) {
            String province = res.getProvince();
            // A successful response whose province is empty counts as a failure.
            if (province.length() <= 0) {
                hasProvince = false;
            }
            if (hasProvince) {
                // On the province path the method returns even when mView is null, so the fallback
                // below is never reached.
                ContactInfoBaseView contactInfoBaseView = (ContactInfoBaseView) basePresenter.mView;
                if (contactInfoBaseView != null) {
                    contactInfoBaseView.showIp(res.getProvince());
                    return;
                }
                return;
            }
        }
        // No usable province in the response: show the fallback text
        ContactInfoBaseView contactInfoBaseView = (ContactInfoBaseView) basePresenter.mView;
        if (contactInfoBaseView != null) {
            contactInfoBaseView.showIp(AppUtils2.getString(R.string.c2y));
        }
    }
}

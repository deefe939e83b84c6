/*
 * Network callback for a contact's province lookup. A progress signal counts as a UI timeout; a
 * response is logged first. Either outcome is then wrapped in a Runnable and posted to the main
 * thread, where it reaches the presenter's view.
 */
package contactinfo.baseinfo;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.contactinfo.display.baseinfo.ContactInfoBaseInfoPresenter;
import elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceResp;
import kotlin.Metadata;
import net.melsatia.ProgressResponseCallback;

@Metadata
public final class ContactInfoIpCallback extends ProgressResponseCallback {
    public final ContactInfoBaseInfoPresenter presenter;

    public ContactInfoIpCallback(ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter) {
        this.presenter = contactInfoBaseInfoPresenter;
    }

    /**
     * Every progress code, whatever its value, is handled the same way as a timeout.
     */
    @Override
    public void onProgress(int code) {
        Logger.logDebug("ContactInfoBaseInfoPresenter", "getIp_onUITimeout");
        AppUtils2.runOnMainThread(new IpTimeoutTask(this.presenter));
    }

    @Override
    public void onResponse(GeneratedMessageLite message) {
        // The cast assumes a GetUserProvinceResp; another message type throws ClassCastException
        // here.
        CommonAreaInquire$GetUserProvinceResp res = (CommonAreaInquire$GetUserProvinceResp) message;
        Logger.logInfo("ContactInfoBaseInfoPresenter", String.valueOf(res));
        AppUtils2.runOnMainThread(new ProvinceIpTask(res, this.presenter));
    }
}

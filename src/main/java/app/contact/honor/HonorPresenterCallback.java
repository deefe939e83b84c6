/*
 * Forwards highlight-moment load results from a HighlightMomentListener to the presenter's view.
 * Each of the three callbacks logs the list size under the presenter's tag, then, if the presenter
 * holds a view at that moment, passes the total and the list to onGetHighlightMomentComplete. The
 * view is read from the presenter on every call, so a result that arrives while it is null is
 * logged and dropped. All three kinds of result reach the view through the same method.
 */
package app.contact.honor;

import kotlin.Metadata;

import com.yy.huanju.contactinfo.display.honor.ContactInfoHonorPresenter;
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;

import java.util.List;

import app.util.CommonUtils;

import app.highlight.HighlightMomentData;
import app.highlight.HighlightMomentListener;

@Metadata
public final class HonorPresenterCallback implements HighlightMomentListener {
    public final ContactInfoHonorPresenter presenter;

    public HonorPresenterCallback(ContactInfoHonorPresenter contactInfoHonorPresenter) {
        this.presenter = contactInfoHonorPresenter;
    }

    @Override
    public void onUserInfoLoaded(HighlightMomentData highlightMomentData) {
        StringBuilder builder = CommonUtils.newBuilderStr("onGetUserInfo ->  size:");
        // Expects non-null data; only the list inside may be null, in which case the logged size
        // is null and the view still gets the call.
        List<HighlightMomentInfo> dataList = highlightMomentData.dataList;
        CommonUtils.logBuilderInteger(builder, dataList != null ? Integer.valueOf(dataList.size()) : null, "ContactInfoHonorPresenter");
        ContactInfoHonorView view = this.presenter.mView;
        if (view != null) {
            view.onGetHighlightMomentComplete(highlightMomentData.total, highlightMomentData.dataList);
        }
    }

    @Override
    public void onGiftInfoLoaded(HighlightMomentData highlightMomentData) {
        StringBuilder builder = CommonUtils.newBuilderStr("onGetGiftInfo -> size:");
        // A null result or a null list logs a null size instead of failing.
        Integer size = (highlightMomentData == null || highlightMomentData.dataList == null) ? null : Integer.valueOf(highlightMomentData.dataList.size());
        CommonUtils.logBuilderInteger(builder, size, "ContactInfoHonorPresenter");
        // With null data the view is not told anything.
        if (highlightMomentData != null) {
            ContactInfoHonorView view = this.presenter.mView;
            if (view != null) {
                view.onGetHighlightMomentComplete(highlightMomentData.total, highlightMomentData.dataList);
            }
        }
    }

    @Override
    public void onHighlightLoaded(HighlightMomentData highlightMomentData) {
        StringBuilder builder = CommonUtils.newBuilderStr("onGetHighlightMoment -> size:");
        Integer size = (highlightMomentData == null || highlightMomentData.dataList == null) ? null : Integer.valueOf(highlightMomentData.dataList.size());
        CommonUtils.logBuilderInteger(builder, size, "ContactInfoHonorPresenter");
        // Same null handling as onGiftInfoLoaded: only non-null data reaches the view, even if its
        // list is null.
        if (highlightMomentData != null) {
            ContactInfoHonorView view = this.presenter.mView;
            if (view != null) {
                view.onGetHighlightMomentComplete(highlightMomentData.total, highlightMomentData.dataList);
            }
        }
    }
}

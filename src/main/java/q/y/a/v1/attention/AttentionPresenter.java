/*
 * Presenter for the attention switch view. It reports follow toggles as a statistics event and
 * keeps a contact's cached attention mark in the contact pool current.
 */
package q.y.a.v1.attention;

import java.util.HashMap;

import app.service.ServiceLocator;
import app.livestats.StatisManager;

import q.y.a.w1.gift.GiftRouter;
import app.navigation.page.PageNameRegistry;
import app.presenter.feedback.Feedback;
import app.presenter.lifecycle.UiPresenter;

public class AttentionPresenter extends UiPresenter<AttentionView> {
    public String source;

    /**
     * feedback is stored in the inherited dialogHelper field. source is the page tag that
     * reportFollowState passes into the report parameters.
     */
    public AttentionPresenter(AttentionView attentionView, Feedback feedback, String source) {
        super(attentionView);

        this.dialogHelper = feedback;
        this.source = source;
    }

    public void reportFollowState(int uid, boolean isFollow) {
        GiftRouter router = ServiceLocator.get(GiftRouter.class);
        // If no GiftRouter is registered, no event is reported at all.
        if (router != null) {
            HashMap<String, String> params = PageNameRegistry.buildReportParams(this.source, router.getPresenterClass(), router.getSourceTag(), isFollow ? "ON" : "OFF");
            // The mask reads uid as unsigned, so uid -1 is sent as "4294967295" instead of a
            // negative number.
            params.put("target_uid", String.valueOf(0xFFFFFFFFL & uid));
            StatisManager.instance.reportEvent("0104002", params);
        }
    }

    /**
     * Keeps the contact pool's cached attention mark of uid in step with a special-follow change
     * ("1" on, "0" off, the values ContactInfoStruct's spec follow uses); uids not in the pool are
     * left alone.
     */
    public void updateAttentionCache(int uid, boolean on) {
        app.contact.loader.ContactCache cache = app.contact.loader.ContactPool.getInstance().contactCache;
        // A missing cache or map skips the update instead of throwing.
        if (cache != null && cache.contactsByUid != null) {
            com.yy.huanju.contacts.SimpleContactStruct contact = cache.contactsByUid.get(uid);
            if (contact != null) {
                contact.attention = on ? "1" : "0";
            }
        }
    }
}

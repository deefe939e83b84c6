/*
 * Opens a shared hyperlink message when tapped, and does nothing unless a top activity exists. A
 * feedBackReply of "1" instead fetches the current user's info through BigClientInfoProvider,
 * whose result goes to TimelineNoopCallback to open the customer-service page. Otherwise a
 * linkType of "0" opens the raw link in an in-app web page. Any other type prefixes the link with
 * the app's scheme and dispatches it as a deep link.
 */
package chat.message.inbox;

import android.view.View;

import app.util.CommonUtils;
import contact.BigClientInfoProvider;
import deeplink.DeepLinkRouter;
import q.y.a.msg.share.HyperlinkMessage;
import app.callbacks.RennoRexUtils;
import app.web.WebPageLauncher;
import dora.voice.changer.R;
import app.core.AppState;
import app.service.ServiceLocator;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final HyperlinkMessage hyperlinkMessage;

    public ShareLinkClickListener(HyperlinkMessage hyperlinkMessage) {
        this.hyperlinkMessage = hyperlinkMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HyperlinkMessage linkMessage = this.hyperlinkMessage;
        if (AppState.getTopActivity() != null) {
            if ("1".equals(linkMessage.feedBackReply)) {
                BigClientInfoProvider bigClientInfoProvider = ServiceLocator.get(BigClientInfoProvider.class);
                if (bigClientInfoProvider != null) {
                    bigClientInfoProvider.fetchBigClientInfo(RennoRexUtils.getMyUid(), TimelineNoopCallback.INSTANCE);
                }
            } else {
                String url;
                // linkType.equals throws NullPointerException if linkType is null, whereas the
                // feedBackReply check above tolerates null. For example, link "a/b" with linkType
                // "2" becomes the scheme prefix followed by "a/b".
                if (linkMessage.linkType.equals("0")) {
                    url = linkMessage.link;
                } else {
                    url = CommonUtils.newBuilderStr("dora://").append(linkMessage.link).toString();
                }
                if (linkMessage.linkType.equals("0")) {
                    WebPageLauncher.openWebPage(AppState.getTopActivity(), url, "", true, R.drawable.b7_);
                } else {
                    DeepLinkRouter.dispatch(AppState.getTopActivity(), url, null);
                }
            }
        }
    }
}

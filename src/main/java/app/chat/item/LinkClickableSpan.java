/*
 * Clickable span for a message link: a tap opens the link's URL as a web page over the current top
 * activity and then files a DorvoTorStatReport.
 */
package app.chat.item;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import q.y.a.t1.dorvotor2.DorvoTorMsgInfo;
import app.dorvotor.match.DorvoTorStatReport;
import app.web.WebPageLauncher;

import app.core.AppState;

public final class LinkClickableSpan extends ClickableSpan {
    public final DorvoTorMsgInfo link;

    public LinkClickableSpan(DorvoTorMsgInfo dorvoTorMsgInfo) {
        this.link = dorvoTorMsgInfo;
    }

    @Override
    public void onClick(View widget) {
        // A null or empty URL returns early, so no report is sent either.
        if (TextUtils.isEmpty(this.link.dorvoTorUrl)) {
            return;
        }
        WebPageLauncher.openWebPage(AppState.getTopActivity(), this.link.dorvoTorUrl, "", true);
        new DorvoTorStatReport(32, null).report();
    }
}

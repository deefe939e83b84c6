/*
 * Click handler for a link in a WebViewDialog. It dismisses the dialog, then reports a statistics
 * event carrying the link's second and third values.
 */
package app.popup.newuser;

import android.view.View;

import app.livestats.StatisManager;

import com.yy.huanju.webcomponent.WebViewDialog;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class WebLinkClickListener implements View.OnClickListener {
    public final WebViewDialog dialog;
    /**
     * Only the second and third values are read: the second is sent as web_link and the third as
     * page_setting_type. The first value is not used here.
     */
    public final Triple<String, String, String> linkInfo;

    public WebLinkClickListener(WebViewDialog dialog, Triple<String, String, String> triple) {
        this.dialog = dialog;
        this.linkInfo = triple;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SafeDialogFragment safeDialogFragment = this.dialog;
        Triple<String, String, String> linkInfo = this.linkInfo;
        Intrinsics.checkNotNullParameter(safeDialogFragment, "$this_apply");
        safeDialogFragment.dismiss();
        StatisManager statisManager = StatisManager.InstanceHolder.instance;
        // LinkedHashMap keeps web_link before page_setting_type in the reported map.
        Map<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("web_link", linkInfo.getSecond());
        eventMap.put("page_setting_type", linkInfo.getThird());
        statisManager.reportEvent("0102069", eventMap);
    }
}

/*
 * On click, opens a web page in a dialog whose height is 60 percent of the screen. The session's
 * seat count is appended to the page address as the mode query parameter.
 */
package app.undercover.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.misc.AppUtils;
import app.jaldevik.session.SessionState;
import app.webview.client.WebViewDialogUtilKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

import kotlin.Pair;

import app.core.DensityUtils;

public final class OpenRulesOnClick implements View.OnClickListener {
    public final UndercoverGameInfoCardView owner;

    public OpenRulesOnClick(UndercoverGameInfoCardView undercoverGameInfoCardView) {
        this.owner = undercoverGameInfoCardView;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup owner = this.owner;
        int i = UndercoverGameInfoCardView.ICON_SIZE_DP35;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = owner.getContext();
        // The product is truncated to an int; for example, a screen height of 2000 px gives a
        // dialog height of 1200.
        int d = (int) (DensityUtils.getScreenHeight() * 0.6);
        SessionState sessionState = SessionState.INSTANCE;
        // The seat count becomes the mode parameter; for example, 6 seats adds mode=6.
        String mode = String.valueOf(SessionState.getSeatCount());
        String appendQueryParams = AppUtils.appendQueryParams("https://h5-static.example/live/web/app-44277/index.html",
                MapsKt.mapOf(new Pair<>("mode", mode)));
        Intrinsics.checkNotNullExpressionValue(appendQueryParams, "appendParams(UrlDiffConf\u2026AME_INTRODUCE, urlParams)");
        // The dialog is opened from the card's own context.
        WebViewDialogUtilKt.showDialogWithHeight(context, d, appendQueryParams, null, Boolean.TRUE);
    }
}

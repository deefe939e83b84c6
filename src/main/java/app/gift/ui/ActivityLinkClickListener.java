/*
 * Click handler on the gift board that reports a stat event and then opens an activity web page in
 * the fragment's context. It opens the link from the given activity config after passing it
 * through the server config URL resolver. It opens a fixed fallback page instead when the config
 * or its link is null.
 */
package app.gift.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.huanju.gift.GiftBoardFragment;
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig;

import java.util.Objects;

import app.livestats.StatReporter;
import solrilin.ServerConfigHelper;
import app.util.CommonUtils;
import app.web.WebPageLauncher;

public final class ActivityLinkClickListener implements View.OnClickListener {

    public final GiftBoardFragment fragment;

    public final CommonActivityConfig config;

    public ActivityLinkClickListener(GiftBoardFragment giftBoardFragment, CommonActivityConfig commonActivityConfig) {
        this.fragment = giftBoardFragment;
        this.config = commonActivityConfig;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        CommonActivityConfig commonActivityConfig = this.config;
        // Throws a NullPointerException before the stat event is reported if no fragment was
        // supplied.
        Objects.requireNonNull(fragment);
        CommonUtils.reportEmpty(StatReporter.Holder.INSTANCE, "0106024");
        if (commonActivityConfig == null || commonActivityConfig.mLink == null) {
            // Fallback page when the activity config has no link
            String url = ServerConfigHelper.resolveUrl("https://h5-static.example/live/activity/index.html");
            WebPageLauncher.openWebPage(fragment.getContext(), url, "", true, true, 781076);
            return;
        }
        // The configured link is passed through the resolver twice before it is opened. Both
        // branches pass the same flags and number to the launcher.
        String linkUrl = ServerConfigHelper.resolveUrl(ServerConfigHelper.resolveUrl(commonActivityConfig.mLink));
        WebPageLauncher.openWebPage(fragment.getContext(), linkUrl, "", true, true, 781076);
    }
}

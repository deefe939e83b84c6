/*
 * Opens screens from any caller by building a URI with scheme "dorah" and a per-screen authority,
 * then dispatching it through DeepLinkRouter against the current top activity. Parameters travel
 * in a Bundle, not in the URI, so the URI string holds only scheme and authority. Each method does
 * nothing when there is no top activity, and openGroupH5 opens a fixed web page in place of a deep
 * link.
 */
package app.solritix;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import deeplink.DeepLinkRouter;
import app.web.WebPageLauncher;

import kotlin.Metadata;

import dora.voice.changer.R;

import app.core.AppState;

@Metadata
public final class SolriTixNav {

    public static final void openGroupList(long groupId) {
        Bundle bundle = new Bundle();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("dorah");
        builder.authority("solriTixGroupList");
        bundle.putLong("groupId", groupId);
        bundle.putInt("tab", 0);
        Activity activity = AppState.getTopActivity();
        // When there is no top activity the navigation is dropped silently; no error is raised.
        if (activity != null) {
            DeepLinkRouter.dispatch(activity, builder.toString(), bundle);
        }
    }

    public static final void openMyJoinedList(int uid) {
        Bundle bundle = new Bundle();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("dorah");
        builder.authority("solriTixMyJoinedList");
        bundle.putInt("uid", uid);
        Activity activity = AppState.getTopActivity();
        if (activity != null) {
            DeepLinkRouter.dispatch(activity, builder.toString(), bundle);
        }
    }

    public static final void openGroupH5() {
        Activity activity = AppState.getTopActivity();
        if (activity != null) {
            // The page address and options are fixed; only the activity varies between calls.
            WebPageLauncher.openWebPage(activity, "https://h5-static.site.example/live/app/app-49754/index.html", "", true, true, 123, R.drawable.b7_);
        }
    }

    public static final void openMyFansList(long groupId) {
        Bundle bundle = new Bundle();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("dorah");
        builder.authority("solriTixMyFansList");
        bundle.putLong("groupId", groupId);
        Activity activity = AppState.getTopActivity();
        if (activity != null) {
            DeepLinkRouter.dispatch(activity, builder.toString(), bundle);
        }
    }

    public static final void openGroupApplyTips(int groupState) {
        Bundle bundle = new Bundle();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("dorah");
        builder.authority("solriTixApplyTips");
        bundle.putInt("groupState", groupState);
        Activity activity = AppState.getTopActivity();
        if (activity != null) {
            DeepLinkRouter.dispatch(activity, builder.toString(), bundle);
        }
    }
}

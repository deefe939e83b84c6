/*
 * Registers one deep link that opens the overall ranking list. The handler reads an optional type
 * query parameter, stores it in a Bundle as an int and starts RankingListActivity from the app's
 * top activity, with that bundle as the intent's extras.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.AppState;
import app.crash.core.MiscUtils;

import com.draravik.gift.RankingListActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankingDeepLinks extends DeepLinkRegistry {

    public static final String OVERALL_RANKINGS_PATH = "overallRankings";

    public final List<DeepLinkHandler> handlers = new ArrayList();

    public static final String[] PATHS = { OVERALL_RANKINGS_PATH };

    public RankingDeepLinks() {
        handlers.add(new OverallRankingsHandler());
    }

    @NotNull
    @Override
    public List<DeepLinkHandler> getHandlers() {
        return handlers;
    }

    public static final class OverallRankingsHandler extends DeepLinkHandler {
        @Override
        public void handle(@NotNull Activity activity, @NotNull Uri uri, @Nullable Bundle bundle) {
            uri.toString();
            String typeStr = uri.getQueryParameter("type");
            int type = 0;
            if (null == bundle) {
                bundle = new Bundle();
            }
            try {
                // type is stored only when the parameter is present, with 0 as toIntOrDefault's
                // default. For example, type=2 puts the int 2 under "type". An exception from the
                // conversion leaves the key out of the bundle.
                if (typeStr != null) {
                    type = MiscUtils.toIntOrDefault(typeStr, 0);
                    bundle.putInt("type", type);
                }
            } catch (Exception e) {
            }
            // The intent starts from AppState's top activity, not from the activity argument. When
            // there is no top activity, the link does nothing and records no failure.
            Activity topActivity = AppState.getTopActivity();
            if(topActivity != null) {
                Intent intent = new Intent(topActivity, RankingListActivity.class);
                intent.putExtras(bundle);
                topActivity.startActivity(intent);
            }
        }

        @NotNull
        @Override
        public String getKey() {
            return OVERALL_RANKINGS_PATH;
        }
    }
}

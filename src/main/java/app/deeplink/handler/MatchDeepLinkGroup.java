/*
 * Groups four handlers for matching and game entry points, keyed "oneKeyMatch", "anonymousMatch",
 * "happyGame" and "gamersquare". Each handler ignores the URI and bundle and starts its screen
 * from the given activity. Two handlers fetch a service from ServiceLocator and quietly do nothing
 * when it is absent, so those links record no failure and leave handled unset.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import anonymous.matching2.MatchController;
import q.y.a.s2.nav.LordanorNavigator;

import com.draravik.mainpage.gametab.view.HappyGameActivity;
import com.draravik.lorvoro.view.LorvoRoActivity;
import com.yy.huanju.torveVia.matching.api.EMatchSource;
import com.yy.huanju.commonView.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.service.ServiceLocator;

public final class MatchDeepLinkGroup extends DeepLinkRegistry {
    /**
     * Same keys, in the same order, as the handlers added in the constructor.
     */
    public static final String[] keys = {"oneKeyMatch", "anonymousMatch", "happyGame", "gamersquare"};
    public final List<DeepLinkHandler> handlers = new ArrayList<>(4);

    public MatchDeepLinkGroup() {
        // Insertion order sets the order in which findHandler compares keys. All four keys are
        // distinct, so each host maps to exactly one handler.
        this.handlers.add(new OneKeyMatchHandler());
        this.handlers.add(new AnonymousMatchHandler());
        this.handlers.add(new HappyGameHandler());
        this.handlers.add(new GameSquareHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    public static final class OneKeyMatchHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "oneKeyMatch";
        }

        public OneKeyMatchHandler() {
            super();
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            // Passes 3 and null unchanged; any checks before starting happen inside
            // checkAndStartAction.
            LorvoRoActivity.Companion.checkAndStartAction(activity, 3, null);
        }
    }

    public static final class AnonymousMatchHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "anonymousMatch";
        }

        public AnonymousMatchHandler() {
            super();
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            // With no registered MatchController, nothing starts and no failure is recorded.
            MatchController matchController = ServiceLocator.getService(MatchController.class);
            if (matchController != null) {
                // The record-permission check runs, as at the other match entries.
                matchController.startMatch(activity, EMatchSource.DEEPLINK, true);
            }
        }
    }

    public static final class HappyGameHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "happyGame";
        }

        public HappyGameHandler() {
            super();
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            // Plain explicit intent with no extras, started directly from the given activity.
            activity.startActivity(new Intent(activity, HappyGameActivity.class));
        }
    }

    public static final class GameSquareHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "gamersquare";
        }

        public GameSquareHandler() {
            super();
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            // With no registered LordanorNavigator, nothing opens and no failure is recorded.
            LordanorNavigator lordanorNavigator = ServiceLocator.getService(LordanorNavigator.class);
            if (lordanorNavigator != null) {
                // The cast throws ClassCastException if the given activity is not a BaseActivity.
                lordanorNavigator.openLordanorSquare((BaseActivity) activity);
            }
        }
    }
}

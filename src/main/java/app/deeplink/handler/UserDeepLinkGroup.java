/*
 * Registers deep-link handlers for the keys "profile", "login" and "nearbyFriends". Login opens
 * the login screen unconditionally. Nearby reads three stored booleans to choose between a
 * confirmation dialog and opening the nearby page directly. Profile parses a "touid" parameter and
 * opens a contact page directly for nearby links from source type 4, or otherwise through a
 * GiftRouter service lookup, reporting bad input through setFailure.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.draravik.MyApplication;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.contact.friends.JumpIntentExtrasSetter;
import app.core.AppState;
import app.media.transfer.ClearLocationNoticeSetter;
import app.media.transfer.NavigationHelper;
import app.media.transfer.StartupInitAction;
import app.service.ServiceLocator;
import q.y.a.w1.gift.GiftRouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@kotlin.Metadata
public final class UserDeepLinkGroup extends DeepLinkRegistry {

    /**
     * The same three keys that the constructor's handlers return from getKey.
     */
    public static final String[] supportedPages = {
            "profile",
            "login",
            "nearbyFriends",
    };

    /**
     * Capacity matches the three handlers, added in the order profile, login, nearby.
     */
    public final List<DeepLinkHandler> handlers = new ArrayList(3);

    public UserDeepLinkGroup() {
        handlers.add(new ProfileLinkHandler());
        handlers.add(new LoginLinkHandler());
        handlers.add(new NearbyLinkHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return handlers;
    }

    @kotlin.Metadata
    public static final class LoginLinkHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "login";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // The query parameters and bundle are not read, so every login link opens the same
            // screen.
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    @kotlin.Metadata
    public static final class NearbyLinkHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "nearbyFriends";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // The module flag comes from the "userinfo" preferences and the two location flags
            // from "setting_pref"; each one reads false when its key is missing.
            boolean isModuleEnableNearbyFilter = AppUtils
                    .getSharedPreferences(MyApplication.appContext,
                            "userinfo",
                            Context.MODE_PRIVATE)
                    .getBoolean("module_enable_nearby_filter", false);
            boolean isClearLocationNeverShow = AppUtils
                    .getSharedPreferences(MyApplication.appContext,
                            "setting_pref",
                            Context.MODE_PRIVATE)
                    .getBoolean("clear_location_never_notice_enable", false);
            boolean isClearLocation = AppUtils
                    .getSharedPreferences(MyApplication.appContext,
                            "setting_pref",
                            Context.MODE_PRIVATE)
                    .getBoolean("clear_user_location_enable", false);
            // The dialog appears only for module flag on, never-notice off and location clearing
            // on, for example true, false, true; any other combination opens the nearby page
            // directly.
            if (isModuleEnableNearbyFilter && !isClearLocationNeverShow && isClearLocation) {
                CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
                builder.title = AppUtils2.getString2(
                        R.string.b0e);
                builder.message = AppUtils2.getString2(
                        R.string.b62);
                builder.positiveText = AppUtils2.getString2(
                        R.string.i5);
                builder.negativeText = AppUtils2.getString2(
                        R.string.r1);
                builder.canceledOnTouchOutside = true;
                builder.cancelable = true;
                // The positive button runs StartupInitAction with the calling activity, and
                // ClearLocationNoticeSetter receives the checkbox choice.
                builder.onPositive = new StartupInitAction(activity);
                builder.onCheckboxOpt = ClearLocationNoticeSetter.INSTANCE;
                // The dialog is attached to the current top activity, not the one passed in; if
                // that is not a BaseActivity nothing is shown and no failure is reported.
                Activity topActivity = AppState.getTopActivity();
                if (topActivity instanceof BaseActivity) {
                    ((BaseActivity<?>) topActivity).showAlert(builder);
                }
            } else {
                NavigationHelper.openNearbyFlutterPage();
            }
        }
    }

    @kotlin.Metadata
    public static final class ProfileLinkHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "profile";
        }

        /**
         * Returns true, while the login and nearby handlers keep the inherited behaviour.
         */
        @Override
        public boolean isInterceptable() {
            return true;
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            String queryParameter;
            boolean opened;
            int uid;
            int id;
            int parseIntSafe;
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            String touid = uri.getQueryParameter("touid");
            // iProcess stays 1 for a null or empty touid, which fails with code 2; any other value
            // sets it to 0 and processing continues.
            int iProcess = 1;
            if (touid != null && touid.length() != 0) {
                iProcess = 0;
            }
            if (iProcess != 0) {
                setFailure(2, "touid", touid);
                return;
            }
            // A non-numeric touid leaves uid at 0, which the later checks reject with code 17; the
            // cast to int keeps only the low 32 bits of the parsed long.
            Long longOrNull = StringsKt.toLongOrNull(touid);
            if (longOrNull != null) {
                uid = (int) longOrNull.longValue();
            } else {
                uid = 0;
            }
            // This path applies only for source type 4 with link_source exactly "nearby"; areEqual
            // treats a missing parameter as null, so such links fall through to the general path.
            if (DeepLinkWeihuiActivity.getSourceType(bundle) == 4) {
                if (Intrinsics.areEqual(uri.getQueryParameter("link_source"), "nearby")) {
                    if (uid != 0) {
                        Intent intent = new Intent();
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(268435456);
                        intent.setClass(activity, ContactInfoActivityNew.class);
                        intent.putExtra("uid", uid);
                        intent.putExtra("enable_fromroom", false);
                        intent.putExtra("jump_form_source", 4);
                        // Without a bundle the second-tag extra is left out entirely, whereas the
                        // general path below falls back to the default string.
                        if (bundle != null) {
                            intent.putExtra("jump_form_second_tag", bundle.getString("jump_form_second_tag",
                                    AppUtils2.getString2(R.string.boi)));
                        }
                        activity.startActivity(intent);
                    } else {
                        // uid 0 on this path fails with code 17 and returns without trying the
                        // general path.
                        setFailure(17, "touid", touid);
                    }
                    return;
                }
            }
            // uid 10003 and uid 0 are both refused and reported with code 17 below.
            if (uid == 10003 || uid == 0) {
                opened = false;
            } else {
                if (bundle != null) {
                    // The source defaults to "12" when the bundle lacks the key and to 12 when
                    // there is no bundle at all; parseIntSafe converts the stored string.
                    queryParameter = bundle.getString("jump_form_source", "12");
                    id = AppUtils2.parseIntSafe(queryParameter);
                    parseIntSafe = id;
                } else {
                    parseIntSafe = 12;
                }
                if (bundle != null) {
                    queryParameter = bundle.getString("jump_form_second_tag",
                            AppUtils2.getString2(R.string.boi));
                } else {
                    queryParameter = AppUtils2.getString2(R.string.boi);
                }
                // The router is looked up at call time; if none is registered nothing opens, yet
                // opened is still set true, so no failure is reported.
                GiftRouter router = ServiceLocator.getService(GiftRouter.class);
                if (router != null) {
                    router.openActivityForResult(
                            activity, uid, new JumpIntentExtrasSetter(
                                    bundle, parseIntSafe, queryParameter));
                }
                opened = true;
            }
            if (!opened) {
                setFailure(17, "touid", touid);
            }
        }
    }
}

/*
 * Routes a deep-link URI in two steps that must run in order. selectHandler checks the host
 * against a fixed sequence of host lists and stores the first matching registry in handler. It
 * builds a new registry only when the stored one is of a different class. dispatch then asks that
 * registry for a handler by scheme and host and runs it. Afterwards it turns the handler's failure
 * and handled fields into a failure report, an open report, or nothing.
 */
package deeplink;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.deeplink.handler.AddFriendDeepLink;
import app.deeplink.handler.AppLinkDeepLinkGroup;
import app.deeplink.handler.DeepLinkFailure;
import app.deeplink.handler.DeepLinkHandler;
import app.deeplink.handler.DeepLinkRegistry;
import app.deeplink.handler.DeepLinkRegistry2;
import app.deeplink.handler.FriendRequestDeepLinkGroup;
import app.deeplink.handler.DeepLinkHandler2;
import app.deeplink.handler.VipCardDeepLinkRegistry;
import app.deeplink.handler.SolriTixDeepLinks;
import app.deeplink.handler.ImageSelectorDeepLinks;
import app.deeplink.handler.MainDeepLinkGroup;
import app.deeplink.handler.MainDeepLinks;
import app.deeplink.handler.MatchDeepLinkGroup;
import app.deeplink.handler.MiscellaneousDeepLinks;
import app.deeplink.handler.MomentDeepLinks;
import app.deeplink.handler.RankingDeepLinks;
import app.deeplink.handler.VoicePackDeepLinkRegistry;
import app.deeplink.handler.RoomDeepLinkRegistry;
import app.deeplink.handler.VisitorDeepLinkRegistry;
import app.deeplink.handler.StoreDeepLinkGroup;
import app.deeplink.handler.UserDeepLinkGroup;
import app.logging.Logger;
import app.pref.Preferences;
import kotlin.collections.ArraysKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;

import java.util.List;

@Metadata
public final class DeepLinkDispatcher {

    /**
     * Null until selectHandler matches a host. It persists across calls on the same dispatcher, so
     * a host matching no list leaves the earlier registry in place.
     */
    public DeepLinkRegistry handler;

    /**
     * Returns false with no side effects when activity or uri is null or no registry is selected.
     */
    public final boolean dispatch(Activity activity, Uri uri, Bundle bundle) {
        if (activity != null && uri != null) {
            DeepLinkRegistry registry = this.handler;
            // The chat-room flag is set as soon as the room registry is the selected one, before
            // any handler lookup, so it is set even if no handler is found. It is only set when an
            // ads config exists.
            if (registry instanceof RoomDeepLinkRegistry) {
                DeepLinkUtils.AdsDeepLinkConfig adsDeepLinkConfig = DeepLinkUtils.currentConfig;
                if (adsDeepLinkConfig != null) {
                    adsDeepLinkConfig.isToChatroom = true;
                }
            }
            if (registry != null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(uri, "uri");
                // Lookup uses scheme and host only; the handler receives the full uri, path and
                // query included.
                DeepLinkHandler deepLinkHandler = registry.findHandler(uri.getScheme(), uri.getHost());
                boolean dispatched;
                // handlers that are not interceptable are skipped in tourist mode
                if (deepLinkHandler != null && (deepLinkHandler.isInterceptable() || !Preferences.environment.isVisitor.get())) {
                    deepLinkHandler.handle(activity, uri, bundle);
                    // The failure is read and cleared right after handle, so a failure cannot
                    // carry over into the next dispatch through the same handler object.
                    DeepLinkFailure failure = deepLinkHandler.failure;
                    deepLinkHandler.failure = null;
                    if (failure != null) {
                        // On failure the handled flag is also reset, and a deep-link activity
                        // passed in is finished before the failure is reported with the handler's
                        // reason.
                        deepLinkHandler.handled = false;
                        if (activity instanceof DeepLinkWeihuiActivity) {
                            activity.finish();
                        }
                        DeepLinkReport.reportFailure(DeepLinkWeihuiActivity.getSourceType(bundle), uri, failure.reason);
                        // The log adds the parameter key and value only when a key was recorded.
                        if (TextUtils.isEmpty(failure.paramKey)) {
                            Logger.info("DeepLinkHandler", "dispatch:" + deepLinkHandler.getKey());
                        } else {
                            Logger.info("DeepLinkHandler", "dispatch:" + deepLinkHandler.getKey() + ", " + failure.paramKey + '=' + failure.paramValue);
                        }
                    } else if (!deepLinkHandler.handled) {
                        // No failure and handled still false counts as a successful open and is
                        // reported once.
                        DeepLinkReport.reportOpen(DeepLinkWeihuiActivity.getSourceType(bundle), uri);
                    } else {
                        // handled already true: no open report is sent, and the flag is reset so
                        // the next dispatch starts from false.
                        deepLinkHandler.handled = false;
                    }
                    // True even after a failure, because a handler ran. Callers see false only
                    // when nothing could take the link.
                    dispatched = true;
                } else {
                    // Either no handler matched, or the visitor check rejected it; the method then
                    // falls through to return false.
                    dispatched = false;
                }
                if (dispatched) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isHandlerOfType(KClass<?> type) {
        DeepLinkRegistry registry = this.handler;
        // Compares the exact runtime class, so an instance of a subclass would not count as the
        // given type.
        return registry != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(registry.getClass()), type);
    }

    /**
     * Returns early on a null URI or a null or empty host, leaving any previously chosen registry
     * untouched.
     */
    public final void selectHandler(Uri uri) {
        if (uri == null) {
            return;
        }
        CharSequence hostText = uri.getHost();
        if (hostText == null || hostText.length() == 0) {
            return;
        }
        String host = uri.getHost();
        // Order matters: the host is checked against each list in turn, and the first list
        // containing it wins. A host listed in two groups always goes to the earlier one.
        if (ArraysKt.contains(MatchDeepLinkGroup.keys, host)) {
            // When a registry of this class is already stored, that same instance is kept instead
            // of being replaced.
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(MatchDeepLinkGroup.class))) {
                this.handler = new MatchDeepLinkGroup();
            }
        } else if (ArraysKt.contains(MomentDeepLinks.PATHS, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(MomentDeepLinks.class))) {
                this.handler = new MomentDeepLinks();
            }
        } else if (ArraysKt.contains(ImageSelectorDeepLinks.imageSelectorPaths, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(ImageSelectorDeepLinks.class))) {
                this.handler = new ImageSelectorDeepLinks();
            }
        } else if (ArraysKt.contains(StoreDeepLinkGroup.hosts, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(StoreDeepLinkGroup.class))) {
                this.handler = new StoreDeepLinkGroup();
            }
        } else if (ArraysKt.contains(DeepLinkHandler2.handlerNames, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(DeepLinkHandler2.class))) {
                this.handler = new DeepLinkHandler2();
            }
        } else if (ArraysKt.contains(MainDeepLinks.mainPaths, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(MainDeepLinks.class))) {
                this.handler = new MainDeepLinks();
            }
        } else if (ArraysKt.contains(MiscellaneousDeepLinks.PATHS, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(MiscellaneousDeepLinks.class))) {
                this.handler = new MiscellaneousDeepLinks();
            }
        } else if (ArraysKt.contains(UserDeepLinkGroup.supportedPages, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(UserDeepLinkGroup.class))) {
                this.handler = new UserDeepLinkGroup();
            }
        } else if (TextUtils.equals("newmain", host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(MainDeepLinkGroup.class))) {
                this.handler = new MainDeepLinkGroup();
            }
        } else if (ArraysKt.contains(RoomDeepLinkRegistry.SUPPORTED_ACTIONS, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(RoomDeepLinkRegistry.class))) {
                this.handler = new RoomDeepLinkRegistry();
            }
        } else if (ArraysKt.contains(DeepLinkRegistry2.handlerNames, host)) {
            if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(DeepLinkRegistry2.class))) {
                this.handler = new DeepLinkRegistry2();
            }
        } else {
            // The friend-request group is matched by handler keys instead of a host array: the
            // host must equal getKey() of one of its shared handlers.
            List<DeepLinkHandler> sharedHandlers = FriendRequestDeepLinkGroup.sharedHandlers;
            boolean matched = false;
            for (DeepLinkHandler sharedHandler : sharedHandlers) {
                if (Intrinsics.areEqual(sharedHandler.getKey(), host)) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(FriendRequestDeepLinkGroup.class))) {
                    this.handler = new FriendRequestDeepLinkGroup();
                }
            } else if (ArraysKt.contains(AppLinkDeepLinkGroup.hosts, host)) {
                if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(AppLinkDeepLinkGroup.class))) {
                    this.handler = new AppLinkDeepLinkGroup();
                }
            } else if (ArraysKt.contains(AddFriendDeepLink.hosts, host)) {
                if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(AddFriendDeepLink.class))) {
                    this.handler = new AddFriendDeepLink();
                }
            } else if (ArraysKt.contains(VisitorDeepLinkRegistry.SUPPORTED_ACTIONS, host)) {
                if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(VisitorDeepLinkRegistry.class))) {
                    this.handler = new VisitorDeepLinkRegistry();
                }
            } else if (ArraysKt.contains(VipCardDeepLinkRegistry.SUPPORTED_ACTIONS, host)) {
                if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(VipCardDeepLinkRegistry.class))) {
                    this.handler = new VipCardDeepLinkRegistry();
                }
            } else if (ArraysKt.contains(SolriTixDeepLinks.solriTixPaths, host)) {
                if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(SolriTixDeepLinks.class))) {
                    this.handler = new SolriTixDeepLinks();
                }
            } else if (ArraysKt.contains(RankingDeepLinks.PATHS, host)) {
                if (!isHandlerOfType(Reflection.getOrCreateKotlinClass(RankingDeepLinks.class))) {
                    this.handler = new RankingDeepLinks();
                }
            } else if (ArraysKt.contains(VoicePackDeepLinkRegistry.SUPPORTED_ACTIONS, host) && !isHandlerOfType(Reflection.getOrCreateKotlinClass(VoicePackDeepLinkRegistry.class))) {
                this.handler = new VoicePackDeepLinkRegistry();
            }
        }
    }
}

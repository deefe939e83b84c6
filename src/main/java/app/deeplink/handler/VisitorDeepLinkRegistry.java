/*
 * Maps the enterVisitorPage and visitMeDetail hosts to handlers that open Flutter pages through
 * FlutterRouter.openPage, forwarding the launching extras. Neither handler reads query parameters
 * from the URI, so link arguments reach the page only if they are already in the extras Bundle.
 * Both handlers are created once in the constructor and returned by getHandlers.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.bridge.FlutterRouter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deep link 处理器注册表
 */
@Metadata
public final class VisitorDeepLinkRegistry extends DeepLinkRegistry {

    /**
     * 支持的 host 列表
     */
    public static final String[] SUPPORTED_ACTIONS = {
        "enterVisitorPage",
        "visitMeDetail",
    };

    /**
     * handler 实例列表
     */
    public final List<DeepLinkHandler> handlers = new ArrayList<>(2);

    public VisitorDeepLinkRegistry() {
        handlers.add(new EnterVisitorPageHandler());
        handlers.add(new VisitMeDetailHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return handlers;
    }


    /**
     * 打开访客页
     */
    @Metadata
    public static final class EnterVisitorPageHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "enterVisitorPage";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extras) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            uri.toString();
            // A null extras is replaced by an empty Bundle, so openPage always receives a non-null
            // argument.
            Bundle extra = extras != null ? extras : new Bundle();
            FlutterRouter.openPage("flutter://page/visitorFootprint", extra);
        }

    }

    /**
     * 访客详情
     */
    @Metadata
    public static final class VisitMeDetailHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "visitMeDetail";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extras) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            uri.toString();
            // Follows the same null-to-empty Bundle rule as EnterVisitorPageHandler; only the
            // Flutter route differs.
            Bundle extra = extras != null ? extras : new Bundle();
            FlutterRouter.openPage("flutter://page/visitMeDetail", extra);
        }

    }
}

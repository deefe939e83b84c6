/*
 * Handles the voicePackDetail host by parsing the voicePkgId query parameter as a long and asking
 * the VoiceChangerApi service to select that timbre. The handler list is filled in an instance
 * initializer, so it is populated whenever a registry is constructed. Bad input never reaches the
 * service: an empty id returns early, and a non-numeric one is only logged.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import app.voicechanger.api.VoiceChangerApi;
import app.service.ServiceLocator;
import app.outline.Outlines;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deep link 处理器注册表
 */
@Metadata
public final class VoicePackDeepLinkRegistry extends DeepLinkRegistry {

    /**
     * 支持的 host 列表
     */
    public static final String[] SUPPORTED_ACTIONS = {
        "voicePackDetail",
    };

    /**
     * handler 实例列表
     */
    public final List<DeepLinkHandler> handlers = new ArrayList<>();
    {
        // This single handler is the only entry, matching the one host in SUPPORTED_ACTIONS.
        handlers.add(new VoicePackDetailHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return handlers;
    }

    /**
     * 打开音色详情
     */
    @Metadata
    public static final class VoicePackDetailHandler extends DeepLinkHandler {
        /**
         * 处理器唯一标识
         */
        @Override
        public String getKey() {
            return "voicePackDetail";
        }

        @Override
        public boolean isInterceptable() {
            return true;
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle2) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");


            // A missing or empty id returns without logging. A non-numeric value such as
            // voicePkgId=abc, or one beyond the long range, throws NumberFormatException and is
            // only logged at debug level.
            String voicePkgId = uri.getQueryParameter("voicePkgId");
            boolean isEmpty = voicePkgId == null || voicePkgId.length() == 0;
            if (isEmpty) return;

            try {
                long ixriLioId = Long.parseLong(voicePkgId);
                // When no VoiceChangerApi is available from ServiceLocator, nothing is selected
                // and nothing is logged.
                VoiceChangerApi api = ServiceLocator.getService(VoiceChangerApi.class);
                if (api != null) {
                    api.selectTimbre(ixriLioId);
                }
            } catch (NumberFormatException e) {
                Logger.logDebug("VoiceDeepLinkHandler",
                        Outlines.newBuilder("current ixriLioId is ").append(voicePkgId).append(", ").append(e.getMessage())
                                .toString());
            }
        }

    }
}

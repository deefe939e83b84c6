/*
 * Handles the roomVipCardInfosList host by reading uid and sortType from the URI and opening
 * VipCardActivity with both in a new Bundle. The single handler is created in the constructor and
 * returned by getHandlers. Links without a usable uid are dropped without opening anything.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.draravik.person.view.VipCardActivity;

import java.util.ArrayList;
import java.util.List;

import app.crash.core.MiscUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Deep link 处理器注册表
 */
@Metadata
public final class VipCardDeepLinkRegistry extends DeepLinkRegistry {

    /**
     * 支持的 host 列表
     */
    public static final String[] SUPPORTED_ACTIONS = {
        "roomVipCardInfosList",
    };

    /**
     * handler 实例列表
     */
    public final List<DeepLinkHandler> handlers = new ArrayList<>(1);

    public VipCardDeepLinkRegistry() {
        handlers.add(new VipCardInfosListHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return handlers;
    }

    /**
     * 打开VIP卡 列表
     */
    @Metadata
    public static final class VipCardInfosListHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "roomVipCardInfosList";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle2) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            int uid;
            uri.toString();
            // A missing or non-numeric uid gives 0. The long is narrowed to int, so 4294967297
            // becomes 1.
            String uidStr = uri.getQueryParameter("uid");
            if (uidStr != null) {
                Long longVal = StringsKt.toLongOrNull(uidStr);
                uid = longVal != null ? (int) longVal.longValue() : 0;
            } else {
                uid = 0;
            }

            String sortTypeStr = uri.getQueryParameter("sortType");
            // sortType defaults to 0 when missing or not parsable by MiscUtils.toIntOrDefault.
            int sortType = sortTypeStr != null ? MiscUtils.toIntOrDefault(sortTypeStr, 0) : 0;

            // A zero uid returns silently: no activity is opened and no failure is recorded.
            if (uid == 0) return;

            // The uid and sortType keys are what VipCardActivity receives through start.
            Bundle extra = new Bundle();
            extra.putInt("uid", uid);
            extra.putInt("sortType", sortType);
            VipCardActivity.Companion.start(activity, extra);
        }

    }
}

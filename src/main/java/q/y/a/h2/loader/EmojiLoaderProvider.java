/*
 * Gathers the emoji providers the app offers, built on the application context from AppState.
 * getProviders creates a heart-emoji loader and a system-emoji loader on every call and returns
 * them in that order. getContext hands out the same application context.
 */
package q.y.a.h2.loader;

import android.content.Context;
import android.content.res.Resources;

import app.core.AppState;
import q.y.a.h2.provider.EmojiProvider;
import q.y.a.h2.provider.EmojiProviderContainer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;


import java.util.List;

@Metadata
public final class EmojiLoaderProvider implements EmojiProviderContainer {
    @Override // q.y.a.h2.provider.EmojiProviderContainer
    public List<EmojiProvider> getProviders() {
        Context context = AppState.getContext();
        Resources resources = context.getResources();
        // Array slot order sets list order, so index 0 is the heart loader and index 1 the system
        // loader.
        EmojiProvider[] providers = new EmojiProvider[2];
        Intrinsics.checkNotNullExpressionValue(context, "context");
        providers[0] = new HeartEmojiLoader(context);
        Intrinsics.checkNotNullExpressionValue(resources, "res");
        providers[1] = new SystemEmojiLoader(resources);
        return kotlin.collections.CollectionsKt.listOf(providers);
    }

    @Override // q.y.a.h2.provider.EmojiProviderContainer
    public Context getContext() {
        Context context = AppState.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        return context;
    }
}

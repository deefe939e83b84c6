/*
 * Keeps the shared AnonBannerManager.sceneList in step with a scene's lifecycle. The scene's
 * AnonBannerVisibilityCounter is added when its owner is created and removed when the owner is
 * destroyed. Any other event, or a null counter, changes nothing.
 */
package com.yy.huanju.torveVia.banner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import anonymous.banner.AnonBannerManager;
import anonymous.banner.AnonBannerVisibilityCounter;

@Metadata
public final class ActiveSceneLifeCycleObserver implements LifecycleEventObserver {
    private final AnonBannerVisibilityCounter sceneLifeStatus;

    public ActiveSceneLifeCycleObserver(AnonBannerVisibilityCounter anonBannerVisibilityCounter) {
        this.sceneLifeStatus = anonBannerVisibilityCounter;
    }

    public final AnonBannerVisibilityCounter getSceneLifeStatus() {
        return this.sceneLifeStatus;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        AnonBannerVisibilityCounter anonBannerVisibilityCounter = this.sceneLifeStatus;
        if (anonBannerVisibilityCounter != null) {
            // In the androidx Lifecycle.Event order, ordinal 0 is ON_CREATE and ordinal 5 is
            // ON_DESTROY.
            int ordinal = event.ordinal();
            if (ordinal == 0) {
                AnonBannerManager.sceneList.add(anonBannerVisibilityCounter);
            } else if (ordinal == 5) {
                AnonBannerManager.sceneList.remove(anonBannerVisibilityCounter);
            }
        }
    }
}

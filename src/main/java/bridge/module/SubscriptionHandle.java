/*
 * Cancellable that stops a subscription by removing its PluginEntry from the shared EventBus
 * subscriptions.
 */
package bridge.module;

import java.util.Objects;

import app.channel.EventBus;
import app.channel.PluginEntry;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionHandle implements Cancellable {

    public final PluginEntry subscription;

    public SubscriptionHandle(PluginEntry subscription) {
        Intrinsics.checkParameterIsNotNull(subscription, "subscription");
        this.subscription = subscription;
    }

    @Override
    public void cancel() {
        PluginEntry subscription = this.subscription;
        Objects.requireNonNull(subscription);
        // Removes this exact entry object; other subscriptions are left as they are.
        EventBus.shared.subscriptions.remove(subscription);
    }

}

/*
 * Adapter module whose fallback service is built from a non-null profile given at construction.
 * getService reaches createServiceFromProfile only when no registered service or factory supplies
 * one.
 */
package sg.bigo.mobile.android.flutter.terra;

import kotlin.jvm.internal.Intrinsics;

import bridge.module.TerraModule;

public abstract class BaseAdapterProfileModule<P, S extends TerraModule> extends BaseAdapterModule<S> {
    public final P profile;

    public abstract S createServiceFromProfile(P profile);

    public BaseAdapterProfileModule(P profile) {
        Intrinsics.checkParameterIsNotNull(profile, "profile");
        this.profile = profile;
    }

    @Override // sg.bigo.mobile.android.flutter.terra.BaseAdapterModule
    public S createService() {
        return createServiceFromProfile(this.profile);
    }
}

package sg.bigo.mobile.android.flutter.terra;

import kotlin.jvm.internal.Intrinsics;

import app.core.platform.mobile.flutter.module.TextFormatter;
import bridge.module.TerraModule;

/**
 * Builds its fallback service from the profile given at construction; the profile must not be
 * null.
 */
public abstract class BaseAdapterProfileModule extends BaseAdapterModule {
    public final TextFormatter profile;

    public abstract TerraModule createServiceFromProfile(TextFormatter profile);

    public BaseAdapterProfileModule(TextFormatter profile) {
        Intrinsics.checkParameterIsNotNull(profile, "profile");
        this.profile = profile;
    }

    @Override // sg.bigo.mobile.android.flutter.terra.BaseAdapterModule
    public TerraModule createService() {
        return createServiceFromProfile(this.profile);
    }
}

package sg.bigo.mobile.android.flutter.terra;

import bridge.module.TerraNamedModule;

/**
 * Carries no members of its own beyond TerraNamedModule.
 */
public abstract class BaseProfileModule extends TerraNamedModule {
}

package sg.bigo.mobile.android.flutter.terra;

import app.core.platform.mobile.flutter.module.MainContentViewModel;

/**
 * Carries no members of its own beyond MainContentViewModel.
 */
public abstract class BaseProfileModule extends MainContentViewModel {
}

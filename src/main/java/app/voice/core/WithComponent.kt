package app.voice.core

import app.AppUtils
import service.component.registry.Component
import service.component.registry.ComponentLocator

/**
 * Runs [action] on the component of type [cls] when this locator holds one; a null locator or a
 * missing component does nothing (see [AppUtils.applyToComponent]).
 */
fun <T : Component> ComponentLocator?.withComponent(cls: Class<T>, action: (T) -> Unit) {
    AppUtils.applyToComponent(this, cls) { action(it) }
}

package app.client.base.component

import sg.bigo.arch.mvvm.ViewComponent
import service.component.ComponentHost
import service.component.ComponentProvider

/**
 * The component provider of the fragment, or else the activity, that hosts this view component;
 * null when neither hosts components.
 */
fun ViewComponent.getComponentHelp(): ComponentProvider? =
    ((fragment as? ComponentHost<*>) ?: (activity as? ComponentHost<*>))?.componentHelp

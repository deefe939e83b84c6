/*
 * View contract that holds a lifecycle and has a single notifyView refresh hook.
 */
package app.contact.view;

import kotlin.Metadata;

import service.lifecycle.LifecycleHolder;

@Metadata
public interface BaseContactView extends LifecycleHolder {
    void notifyView();
}

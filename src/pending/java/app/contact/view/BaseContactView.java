package app.contact.view;

import b0.c;

import service.lifecycle.LifecycleHolder;

/**
 * Adds one refresh hook on top of the lifecycle holder.
 */
@c
public interface BaseContactView extends LifecycleHolder {
    void notifyView();
}

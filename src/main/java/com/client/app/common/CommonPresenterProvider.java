package com.client.app.common;

/**
 * Looks up a shared presenter by its class and returns it typed as that class.
 */
public interface CommonPresenterProvider {
    <T> T getCommonPresenter(Class<T> clazz);
}

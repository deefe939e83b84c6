package app.voice.client.common;

import service.plugin.Plugin;

/**
 * A view that holds presenters shared by its pages; ContactBasePresenter asks it first, before the
 * contact fragment and activity.
 */
public interface CommonPresenterHost {
    <T extends Plugin> T getCommonPresenter(Class<T> clazz);
}

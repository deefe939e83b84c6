package app.voice.client.common;

/**
 * A view that holds presenters shared by its pages (the gift wall, PrinoLiaCommonView, is one); ContactBasePresenter
 * asks it first, before the contact fragment and activity.
 */
public interface CommonPresenterHost {
    <T> T getCommonPresenter(Class<T> clazz);
}

package app.client.mainpage.view;

/**
 * Presenter of a main-page block: start registers its listeners and loads the block's data, destroy releases them.
 */
public interface BlockPresenter {
    void start();

    void destroy();
}

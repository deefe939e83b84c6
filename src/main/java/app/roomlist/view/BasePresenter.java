/*
 * Lifecycle contract for presenters: start begins their work and destroy ends it.
 */
package app.roomlist.view;

public interface BasePresenter {

    void start();

    void destroy();

}

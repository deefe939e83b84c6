package module.app.core.mainpage.view;

/**
 * The main page as MainPageFragmentPresenter holds it (weakly); the presenter calls nothing on it.
 */
public interface MainPageView {
}

/*
 * Groups child UiPresenters behind one lifecycle: the composite registers itself with the binder
 * and forwards each callback to its children in the order they were added. onCreate is not
 * forwarded; every other callback is. onDestroy forwards and then empties the list, so later
 * callbacks reach no children. Children must be added on the UI thread, and not from inside a
 * forwarded callback, since changing an ArrayList during its for-each loop throws
 * ConcurrentModificationException.
 */
package app.presenter.lifecycle;

import androidx.annotation.UiThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import solrilin.AppUtils;
import app.presenter.PresenterView;
import app.presenter.feedback.UiLifeBinder;

/**
 * 代表由多个UiPresenter组成的组合
 */
public class CompositePresenter<T extends PresenterView> extends UiPresenter<T> {

    public List<UiPresenter> presenters;

    public String holderName;

    @Override
    public void onYYCreate() {
        for (UiPresenter presenter : presenters) {
            presenter.onYYCreate();
        }
    }

    @UiThread
    public void addPresenter(UiPresenter presenter) {
        // contains uses equals, so a presenter already present is skipped rather than receiving
        // every callback twice.
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
            AppUtils.formatLocaleString(Locale.ENGLISH,
                    "%s, holder: %s, addPresenter: %s, curSize: %d,",
                    this, holderName, presenter.getClass().getSimpleName(), presenters.size());
        }
    }

    @Override
    public void onResume() {
        for (UiPresenter presenter : presenters) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        for (UiPresenter presenter : presenters) {
            presenter.onPause();
        }
    }

    @Override
    public void onStart() {
        for (UiPresenter presenter : presenters) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        for (UiPresenter presenter : presenters) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        AppUtils.formatLocaleString(Locale.ENGLISH,
                "%s onDestroy, holder: %s, curSize: %d",
                this, holderName, presenters.size());
        for (UiPresenter presenter : presenters) {
            presenter.onDestroy();
        }
        presenters.clear();
    }

    @Override
    public void onVisible() {
        for (UiPresenter presenter : presenters) {
            presenter.onVisible();
        }
    }

    @Override
    public void onHidden() {
        for (UiPresenter presenter : presenters) {
            presenter.onHidden();
        }
    }

    @Override
    public void onCreate() {
    }

    public CompositePresenter(T view, UiLifeBinder binder, String name) {
        // Passes no Feedback; the binder, if non-null, receives this composite during
        // construction.
        super(view, null, binder);
        // Capacity 5 is only a sizing hint; the list grows as needed.
        presenters = new ArrayList<>(5);
        this.holderName = name;
    }
}

package app.contact.view;

import b0.c;

/**
 * Callbacks a contact list screen gets for progress, paging, refresh and network-error state.
 */
@c
public interface ContactListView extends BaseContactView {
    void hideProgress();

    void onFirstPageLoad();

    void onLoadMoreEnable(boolean enable);

    void onLoadMoreEnd();

    void onRefreshEnd();

    void showNetError(boolean show);

    void showProgress();
}

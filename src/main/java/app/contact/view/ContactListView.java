/*
 * Adds progress, paging, refresh-end and network-error display calls to the basic contact view.
 */
package app.contact.view;

import kotlin.Metadata;

@Metadata
public interface ContactListView extends BaseContactView {
    void hideProgress();

    void onFirstPageLoad();

    void onLoadMoreEnable(boolean enable);

    void onLoadMoreEnd();

    void onRefreshEnd();

    void showNetError(boolean show);

    void showProgress();
}

/*
 * Facet for a channel screen that can show and hide its loading indicator.
 */
package app.roomlist.view;

import service.facet.Facet;

public interface ChannelView extends Facet {
    void showLoading();

    void hideLoading();
}

/*
 * Contract for a view that has a creation hook and can be refreshed on demand.
 */
package app.roomlist.view;

public interface RefreshableView {
    void onYYCreate();

    void refresh();
}

/*
 * Declares three callbacks: one for hiding a panel and two for reacting to focus and view
 * attachment.
 */
package app.groupchat.pcs.panel;

public interface PanelControl {
    void hide();

    void onFocusGained();

    void onViewAttached();
}

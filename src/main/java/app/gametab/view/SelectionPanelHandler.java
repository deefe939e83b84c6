/*
 * Interface with one method, save, called to save a selection panel.
 */
package app.gametab.view;

import kotlin.Metadata;

@Metadata
public interface SelectionPanelHandler {
    void save();
}

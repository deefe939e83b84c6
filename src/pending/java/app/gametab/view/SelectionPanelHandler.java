package app.gametab.view;

import b0.Metadata;

/**
 * Commits a panel's selection, closing it and reporting the choice.
 */
@Metadata
public interface SelectionPanelHandler {
    void save();
}

/*
 * Callbacks for the start of changes and for each section's old and new layout markers.
 */
package app.ui.freeflow.internal;

import app.ui.freeflow.state.LayoutMarker;

public interface ChangeListener {
    void onChangesStarted();

    void onSectionChanged(LayoutMarker oldState, LayoutMarker newState);

}

/*
 * Empty marker type that LayoutState implements and ChangeListener receives.
 */
package app.ui.freeflow.state;

public interface LayoutMarker {

}

/*
 * Contract for the screen that hosts the DorvoTor button: it shows and hides the button, opens its
 * config dialog and is told when matching starts or stops.
 */
package q.y.a.t1.dorvotor.tag;

import androidx.annotation.Nullable;

import app.weldenix.manager.ItemMarker;

import service.component.registry.ComponentLocator;
import service.lifecycle.LifecycleHolder;

public interface DorvoTorButtonView extends ItemMarker, LifecycleHolder {
    void dismissDorvoTorButton();

    ComponentLocator getComponentManager();

    void onStartMatch();

    /**
     * message is nullable, so implementations must handle a stop without text.
     */
    void onStopMatch(int reason, @Nullable String message);

    void showDorvoTorButton();

    void showDorvoTorConfigDialog(boolean enable);
}

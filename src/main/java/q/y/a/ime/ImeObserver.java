/*
 * Receives keyboard events: shown with its height, hidden, and height changes.
 */
package q.y.a.ime;

import kotlin.Metadata;

@Metadata
public interface ImeObserver {
    void onImeHeightChanged(int height);

    void onImeHidden();

    void onImeShown(int height);
}

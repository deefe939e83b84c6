/*
 * Contract for a view to react when it is shown.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface ShowView {
    void onShow();
}

/*
 * Contract for a view to react when a lucky bag is shown.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface LuckyBagView2 {
    void onLuckyBagShow();
}

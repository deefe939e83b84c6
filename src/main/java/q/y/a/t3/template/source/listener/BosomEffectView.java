/*
 * Contract for a seat view that shows a named bosom effect.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface BosomEffectView {
    void showBosomEffect(String effect);
}

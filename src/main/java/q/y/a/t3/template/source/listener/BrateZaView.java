/*
 * Contract for showing a BrateZa result value and hiding its result medal.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface BrateZaView {
    void onBrateZaResult(int result);

    void onHideResultMedal();
}

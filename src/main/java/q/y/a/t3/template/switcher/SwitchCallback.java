/*
 * Receives a SwitchParams at both the start and the end of a method switch.
 */
package q.y.a.t3.template.switcher;

import kotlin.Metadata;

@Metadata
public interface SwitchCallback {
    void onSwitchEnd(SwitchParams switchParams);

    void onSwitchStart(SwitchParams switchParams);
}

/*
 * Contract for marking whether the seat's user is wearing something.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface WearingView {
    void setWearing(boolean wearing);
}

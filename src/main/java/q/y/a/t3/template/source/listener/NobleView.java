package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

/**
 * Seat view that shows a noble level.
 */
@Metadata
public interface NobleView {
    void setNobleLevel(int nobleLevel);
}

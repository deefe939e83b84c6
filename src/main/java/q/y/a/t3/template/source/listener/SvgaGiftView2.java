/*
 * Contract for a view to react when an SVGA gift is shown.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface SvgaGiftView2 {
    void onSvgaGiftShow();
}

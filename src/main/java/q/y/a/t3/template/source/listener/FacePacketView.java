/*
 * Contract for a view that shows a face packet loaded from a URL.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface FacePacketView {
    void showFacePacket(String url);
}

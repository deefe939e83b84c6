/*
 * Callback interface that receives the new VisitorState each time a visitor state change is
 * reported to it.
 */
package app.visitor;

import kotlin.Metadata;

@Metadata
public interface VisitorStateListener {
    void onVisitorStateChange(VisitorState visitorState);
}

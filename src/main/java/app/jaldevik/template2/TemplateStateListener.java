/*
 * Single callback fired once a template state update has finished.
 */
package app.jaldevik.template2;

import kotlin.Metadata;

@Metadata
public interface TemplateStateListener {
    void onUpdateTemplateStateFinished();
}

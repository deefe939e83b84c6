package app.jaldevik.template2;

import b0.Metadata;

@Metadata
public interface TemplateStateListener {
    /**
     * Callback for when a template state update has finished.
     */
    void onUpdateTemplateStateFinished();
}

/*
 * Plugin contract whose single method hands callers a Feedback object.
 */
package app.profile.contract;

import app.presenter.feedback.Feedback;
import service.plugin.Plugin;

@kotlin.Metadata
public interface ComponentProvider extends Plugin {
    Feedback getFeedback();
}

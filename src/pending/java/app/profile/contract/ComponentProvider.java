package app.profile.contract;

import app.presenter.feedback.Feedback;
import service.plugin.Plugin;

@b0.c
public interface ComponentProvider extends Plugin {
    Feedback getFeedback();
}

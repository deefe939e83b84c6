/*
 * A no-argument callback that asks the feedback activity to retry its upload with the feedback
 * type and photo-pick listener captured at construction.
 */
package app.feedback;

import com.draravik.settings.FeedBackActivity;

import app.download2.PhotoPickerUtils.PhotoPickListener;

import kotlin.jvm.functions.Function0;

public final class FeedBackSubmitAction implements Function0 {
    public final FeedBackActivity activity;
    /**
     * Passed unchanged to retryUpload on every invocation.
     */
    public final String type;
    public final PhotoPickListener listener;

    public FeedBackSubmitAction(FeedBackActivity feedBackActivity, String feedbackType, PhotoPickListener photoPickListener) {
        this.activity = feedBackActivity;
        this.type = feedbackType;
        this.listener = photoPickListener;
    }

    @Override
    public final Object invoke() {
        activity.retryUpload(type, listener);
        return null;
    }
}

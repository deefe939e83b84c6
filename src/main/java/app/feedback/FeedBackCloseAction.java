/*
 * A no-argument callback that closes the held feedback activity when invoked and returns null as
 * its result.
 */
package app.feedback;

import com.draravik.settings.FeedBackActivity;

import kotlin.jvm.functions.Function0;

public final class FeedBackCloseAction implements Function0 {
    public final FeedBackActivity activity;

    public FeedBackCloseAction(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return null;
    }
}

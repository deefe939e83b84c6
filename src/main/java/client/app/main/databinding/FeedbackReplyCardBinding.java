package client.app.main.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

/**
 * Binding for the feedback reply card: commit time, issue image, issue text, reply list and title.
 */
public final class FeedbackReplyCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView commitTime;

    @NonNull
    public final HelloImageView feedbackImage;

    @NonNull
    public final TextView feedbackIssue;

    @NonNull
    public final RecyclerView feedbackReplyList;

    @NonNull
    public final TextView title;

    public FeedbackReplyCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commitTime,
            @NonNull HelloImageView feedbackImage, @NonNull TextView feedbackIssue,
            @NonNull RecyclerView feedbackReplyList, @NonNull TextView title) {
        this.rootView = rootView;
        this.commitTime = commitTime;
        this.feedbackImage = feedbackImage;
        this.feedbackIssue = feedbackIssue;
        this.feedbackReplyList = feedbackReplyList;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

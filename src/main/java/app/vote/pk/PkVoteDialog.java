/*
 * Centered dialog for a two-candidate PK vote. The constructor finds the views of both candidate
 * panels and shows a one-time guide, and show and dismiss attach and detach a VotePresenter, which
 * calls back through onUserInfoReturn. Candidates are identified by Integer ids kept as avatar
 * view tags. selectedCandidateId decides which result avatar gets the win or the fail image, and
 * ResultAnimListener reads and clears it once a win animation ends. The preference flag
 * vote_guide_red_star in the userinfo file records that the guide has been hidden, so it is not
 * shown again.
 */
package app.vote.pk;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draravik.MyApplication;
import com.facebook.common.util.UriUtil;
import com.yy.huanju.jaldevik.template.brateza.view.RoomPKProgressBar;
import com.yy.huanju.chatroom.vote.presenter.VotePresenter;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.image.SquareNetworkImageView;

import dora.voice.changer.R;

import app.avatarbox.loader.ContactCache;
import app.download2.DeviceUtils;
import app.AppUtils;

public class PkVoteDialog extends Dialog implements View.OnClickListener, VotePresenter.Callback {

    public interface ConfirmDialogListener {

    }

    public VotePresenter votePresenter;

    public TextView timeLeftView;
    public TextView resultDescView;
    public RoomPKProgressBar progressBar;

    public TextView guideView;

    public boolean isVoteStarted;
    public HelloAvatar firstAvatar;
    public HelloAvatar secondAvatar;
    public SquareNetworkImageView dynamicWinView;
    public ImageView dynamicWinOtherView;

    public ConfirmDialogListener listener;

    /**
     * Cleared to false by ResultAnimListener when a result animation ends.
     */
    public boolean isResultShowing;

    /**
     * -1 gives both result avatars the win image; 0 is treated by ResultAnimListener as no pending
     * result; other values are matched against the result avatars' Integer tags.
     */
    public int selectedCandidateId;

    public TextView firstNameView;
    public TextView secondNameView;
    public TextView firstVoteCountView;
    public TextView secondVoteCountView;

    public View firstAvatarBound;
    public View secondAvatarBound;

    public HelloAvatar firstResultAvatar;
    public HelloAvatar secondResultAvatar;

    /**
     * Counts countdown ticks while the guide is visible; see updateCountdown.
     */
    public int guideShowCount = 0;

    public PkVoteDialog(@NonNull Context context) {
        super(context, R.style.ov);
        votePresenter = new VotePresenter();

        setContentView(R.layout.gb);
        findViewById(R.id.tv_pack_up).setOnClickListener(this);

        HelloImageView pkLogoView = (SquareNetworkImageView) findViewById(R.id.v_vote_pk_logo);
        pkLogoView.setDefaultImageResId(R.drawable.aj8);
        pkLogoView.setImageUrl("");

        View firstCandidate = findViewById(R.id.v_first_candidate);
        // Both candidate panels use the same child ids, so each lookup is scoped to its panel
        // view; the vote count views sit outside the panels and are found on the dialog.
        firstAvatar = (HelloAvatar) firstCandidate.findViewById(R.id.v_candidate_avatar);
        firstResultAvatar = (HelloAvatar) firstCandidate.findViewById(R.id.v_vote_result_avatar);
        firstAvatarBound = firstCandidate.findViewById(R.id.fl_bound_of_avatar);
        firstNameView = (TextView) firstCandidate.findViewById(R.id.tv_candidate_name);
        firstVoteCountView = (TextView) findViewById(R.id.tv_first_vote_count);

        dynamicWinView = (SquareNetworkImageView) findViewById(R.id.v_dynamic_win);
        dynamicWinView.setDefaultImageResId(R.drawable.aj8);

        View secondCandidate = findViewById(R.id.v_second_candidate);
        secondAvatar = (HelloAvatar) secondCandidate.findViewById(R.id.v_candidate_avatar);
        secondResultAvatar = (HelloAvatar) secondCandidate.findViewById(R.id.v_vote_result_avatar);
        secondAvatarBound = secondCandidate.findViewById(R.id.fl_bound_of_avatar);

        secondNameView = (TextView) secondCandidate.findViewById(R.id.tv_candidate_name);
        secondVoteCountView = (TextView) findViewById(R.id.tv_second_vote_count);
        dynamicWinOtherView = (ImageView) findViewById(R.id.v_dynamic_win_other);

        // The guide exists only in the first candidate's panel.
        guideView = (TextView) firstCandidate.findViewById(R.id.tv_vote_guide);

        // Defaults to false, so the guide shows until hideGuide stores true.
        boolean hasHintAStar = AppUtils.getSharedPreferences(MyApplication.appContext, "userinfo", Context.MODE_PRIVATE).getBoolean("vote_guide_red_star", false);
        if (!hasHintAStar) {
            guideView.setVisibility(View.VISIBLE);
        }

        timeLeftView = (TextView) findViewById(R.id.tv_vote_time_left);
        resultDescView = (TextView) findViewById(R.id.tv_vote_result_desc);
        progressBar = (RoomPKProgressBar) findViewById(R.id.v_vote_process);

        Window window = getWindow();
        // 320dp wide with the height wrapping content, applied after setContentView.
        window.setLayout(DeviceUtils.systemDpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.ru);
    }

    public final String resIdToUrl(int resId) {
        return UriUtil.getUriForResourceId(resId).toString();
    }

    /**
     * Persists the flag (apply writes asynchronously) and hides the guide only while it is
     * visible, so repeat calls do nothing.
     */
    public void hideGuide() {
        if (guideView.getVisibility() == View.VISIBLE) {
            AppUtils.getSharedPreferences(MyApplication.appContext, "userinfo", Context.MODE_PRIVATE).edit().putBoolean("vote_guide_red_star", true).apply();
            guideView.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar's tag must be an Integer uid found in ContactCache; the nickname is set only when
     * a non-empty avatar URL is also present, and a missing entry leaves both views unchanged
     * until the next onUserInfoReturn.
     */
    public final void bindCandidate(HelloAvatar avatar, TextView nameView) {
        if (avatar.getTag() instanceof Integer) {
            SimpleContactStruct item = ContactCache.getInstance().getUserInfo((Integer) avatar.getTag());
            if (item != null && !TextUtils.isEmpty(item.headiconUrl)) {
                avatar.setImageUrl(item.headiconUrl);
                if (!TextUtils.isEmpty(item.nickname)) {
                    nameView.setText(item.nickname);
                }
            }
        }
    }

    /**
     * False when the tag is not an Integer; otherwise the unboxed tag is compared as an int.
     */
    public final boolean isCandidateSelected(HelloAvatar avatar) {
        return (avatar.getTag() instanceof Integer) &&
            selectedCandidateId == (Integer) avatar.getTag();
    }

    @Override
    public void dismiss() {
        // After closing, detaches the presenter and unregisters its user-info listener from
        // ContactCache, so later callbacks no longer reach this dialog.
        super.dismiss();
        votePresenter.detach(this);
        ContactCache.getInstance().removeListener(votePresenter.userInfoCallback);
    }


    /**
     * Bound to the looper of the thread that builds the dialog; ResultAnimListener posts
     * ResetRunnable on it.
     */
    public Handler handler = new Handler();



    public void updateCountdown(int secondsLeft) {
        // The guide hides on the sixth tick seen while visible: ticks one to five raise the count
        // from 0 to 5, and the sixth tick sees 5 and calls hideGuide.
        if (guideView.getVisibility() == View.VISIBLE) {
            if (guideShowCount == 5) {
                hideGuide();
            }
            guideShowCount++;
        }

        String content = getContext().getString(R.string.cch,
                concatTimeLeft(secondsLeft));
        // At zero or below, the formatted time is replaced with a different string.
        if (secondsLeft <= 0) {
            content = getContext().getResources().getString(R.string.cc0);
        }
        timeLeftView.setText(content);
    }

    /**
     * Formats as mm:ss, e.g. 125 gives 2 and 5, so "02:05"; 600 gives "10:00"; 6000 gives
     * "100:00"; 0 or a negative value gives "00:00", since -5 / 60 is 0 and -5 % 60 is -5.
     */
    private String concatTimeLeft(int secondsLeft) {
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft % 60;

        String timeString = "00:00";
        if (minutes > 0 || seconds > 0) {
            StringBuilder builder = new StringBuilder();
            if (minutes < 10) {
                builder.append("0").append(minutes);
            } else {
                builder.append(minutes).append("");
            }

            builder.append(":");
            if (seconds < 10) {
                builder.append("0").append(seconds);
            } else {
                builder.append(seconds).append("");
            }

            timeString = builder.toString();
        }
        return timeString;
    }


    /**
     * Makes both result avatars visible, then picks images: -1 gives win to both, otherwise the
     * avatar whose tag matches gets win and the other fail; if neither matches, the images stay as
     * they were. The URL equality checks avoid reloading an image that is already set.
     */
    public final void refreshResultImages() {
        firstResultAvatar.setVisibility(View.VISIBLE);
        secondResultAvatar.setVisibility(View.VISIBLE);

        String winUrl = resIdToUrl(R.drawable.aeu);
        String failUrl = resIdToUrl(R.drawable.aer);
        if (selectedCandidateId == -1) {
            if (!winUrl.equals(firstResultAvatar.getImageUrl())) {
                firstResultAvatar.setImageUrl(winUrl);
            }

            if (!winUrl.equals(secondResultAvatar.getImageUrl())) {
                secondResultAvatar.setImageUrl(winUrl);
            }

        } else {
            if (isCandidateSelected(firstResultAvatar)) {
                if (!winUrl.equals(firstResultAvatar.getImageUrl())) {
                    firstResultAvatar.setImageUrl(winUrl);
                }

                if (!failUrl.equals(secondResultAvatar.getImageUrl())) {
                    secondResultAvatar.setImageUrl(failUrl);
                }

            } else if (isCandidateSelected(secondResultAvatar)) {
                if (!failUrl.equals(firstResultAvatar.getImageUrl())) {
                    firstResultAvatar.setImageUrl(failUrl);
                }

                if (!winUrl.equals(secondResultAvatar.getImageUrl())) {
                    secondResultAvatar.setImageUrl(winUrl);
                }
            }
        }
    }

    /**
     * Animates the view to 0.3 scale, 52dp down and 94dp left for dynamicWinView or 94dp right for
     * any other view, over 480 ms with acceleration; ResultAnimListener hides and resets the view
     * at the end.
     */
    public final void playWinAnimation(final ImageView imageView) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.3f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.3f);
        PropertyValuesHolder pvhTransY = PropertyValuesHolder.ofFloat("translationY", DeviceUtils.systemDpToPx(52));
        PropertyValuesHolder pvhTransX = PropertyValuesHolder.ofFloat("translationX", imageView == dynamicWinView ? -DeviceUtils.systemDpToPx(94) : DeviceUtils.systemDpToPx(94));
        AccelerateInterpolator accelerator = new AccelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(imageView,
                pvhScaleX, pvhScaleY, pvhTransX, pvhTransY);
        animator.setInterpolator(accelerator);
        animator.setDuration(480);

        animator.addListener(new ResultAnimListener(this, imageView));

        animator.start();
    }

    @Override
    public void show() {
        // Attaches before start so the presenter has a target for its first callbacks.
        super.show();
        votePresenter.attach(this);
        votePresenter.start();
    }

    @Override
    public void onUserInfoReturn() {
        bindCandidate(firstAvatar, firstNameView);
        bindCandidate(secondAvatar, secondNameView);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the pack-up view is handled; it closes the dialog through dismiss, which also
        // detaches the presenter.
        if (viewId == R.id.tv_pack_up) {
            dismiss();
        }
    }
}

/*
 * Binds a quiz-result row showing the quiz id, the other side's avatar, and score and level icons.
 * onViewBinding resolves six child views under a LinearLayout root into an AvatarRowBinding and
 * throws on the first missing one. updateView fills them from a QuizResultItemData. Unlike the
 * entrance row there is no self/other split: the avatar uses otherAvatarUrl once
 * otherIdentityPublished is set, and AnonymousQuizService otherwise. Each update also rebinds the
 * row click to a QuizResultClickListener.
 */
package anonymous.matchedroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.yy.huanju.torveVia.matchedroom.model.QuizResultItemData;
import com.yy.huanju.torveVia.matchedroom.viewmodel.AnonymousRoomActivityViewModel;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import com.yy.huanju.torveVia.utils.QuizResultIcons;
import app.anonymous.quiz.AnonymousQuizService;
import app.ui.binding.AvatarRowBinding;
import app.service.ServiceLocator;

public final class QuizResultHolder extends BaseHolderProxy {
    public final AnonymousRoomActivityViewModel viewModel;

    public QuizResultHolder(AnonymousRoomActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        return R.layout.d4;
    }

    /**
     * i is set to each id before its lookup, and each lookup runs only if the previous view was
     * found, so the exception names the first missing view. The root must be a LinearLayout or the
     * final cast fails.
     */
    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        int i = R.id.iv_in_avatar;
        HelloAvatar helloAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_in_avatar);
        if (helloAvatar != null) {
            i = R.id.iv_test_result_level;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_test_result_level);
            if (imageView != null) {
                i = R.id.iv_test_result_score;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_test_result_score);
                if (imageView2 != null) {
                    i = R.id.ll_test_entrance_in;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_test_entrance_in);
                    if (linearLayoutCompat != null) {
                        i = R.id.textView4;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView4);
                        if (textView != null) {
                            i = R.id.tv_id;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_id);
                            if (textView2 != null) {
                                return new AvatarRowBinding((LinearLayout) view, helloAvatar, imageView, imageView2, linearLayoutCompat, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message gives that view's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public void updateView(BaseItemData baseItemData, int i, View view, androidx.viewbinding.ViewBinding viewBinding) {
        // The unchecked cast throws ClassCastException for any other item type; a null binding
        // skips the whole update.
        QuizResultItemData quizItemData = (QuizResultItemData) baseItemData;
        AvatarRowBinding avatarRowBinding = (AvatarRowBinding) viewBinding;
        if (avatarRowBinding != null) {
            // Only tvId, the avatar and the two icons are written; the view bound from
            // R.id.textView4 keeps whatever the layout gives it.
            avatarRowBinding.tvId.setText(String.valueOf(quizItemData.getQuizId()));
            if (quizItemData.getInfoAnonymousRoomScreen().otherIdentityPublished) {
                avatarRowBinding.ivInAvatar.setImageUrl(quizItemData.getInfoAnonymousRoomScreen().otherAvatarUrl);
            } else {
                HelloImageView helloImageView = avatarRowBinding.ivInAvatar;
                // Looked up on every update; a missing service leaves the avatar with a null URL
                // rather than failing.
                AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
                helloImageView.setImageUrl(anonymousQuizService != null ? anonymousQuizService.formatQuizTime(quizItemData.getInfoAnonymousRoomScreen().otherUid, quizItemData.getInfoAnonymousRoomScreen().otherGender) : null);
            }
            // Score and level are mapped to drawable IDs through QuizResultIcons, and the result goes
            // straight to setImageResource.
            avatarRowBinding.ivTestResultScore.setImageResource(QuizResultIcons.getScoreIconRes(quizItemData.getScore()));
            avatarRowBinding.ivTestResultLevel.setImageResource(QuizResultIcons.getLevelIconRes(quizItemData.getLevel()));
            // The item comes first and the holder second here. setOnClickListener replaces any
            // listener from an earlier update of the same view.
            avatarRowBinding.rootView.setOnClickListener(new QuizResultClickListener(quizItemData, this));
        }
    }
}

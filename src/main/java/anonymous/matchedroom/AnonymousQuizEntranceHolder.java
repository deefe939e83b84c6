/*
 * Binds a quiz-entrance row in a list: a numbered question with options A and B, the quiz id and
 * an avatar. The row uses the right-hand column when the item's source is QuizFrom.SELF and the
 * left-hand column otherwise. onViewBinding resolves the twelve child views under the LinearLayout
 * root into a QuizEntranceBinding and stops at the first missing one. updateView then fills the
 * matching column from a QuizEntranceItemData, hides the other column and rebinds the row's click
 * to a QuizEntranceClickListener.
 */
package anonymous.matchedroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.yy.huanju.torveVia.matchedroom.model.QuizEntranceItemData;
import com.yy.huanju.torveVia.matchedroom.viewmodel.AnonymousRoomActivityViewModel;
import com.yy.huanju.torveVia.utils.QuizFrom;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.anonymous.quiz.AnonymousQuizService;
import app.ui.binding.QuizEntranceBinding;
import app.service.ServiceLocator;

public final class AnonymousQuizEntranceHolder extends BaseHolderProxy {
    public final AnonymousRoomActivityViewModel viewModel;

    public AnonymousQuizEntranceHolder(AnonymousRoomActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        return R.layout.d3;
    }

    /**
     * Each lookup is nested under the previous non-null check, so a view is looked up only if
     * every earlier one was found. A full success returns a QuizEntranceBinding holding the root
     * and all twelve views.
     */
    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        // i always holds the id currently being looked up, so when a lookup returns null and
        // control drops out of the nesting, i names that view. For example, if iv_right_avatar is
        // absent, i is still R.id.iv_right_avatar at the throw.
        int i = R.id.iv_left_avatar;
        HelloAvatar helloAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_left_avatar);
        if (helloAvatar != null) {
            i = R.id.iv_right_avatar;
            HelloAvatar helloAvatar2 = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_right_avatar);
            if (helloAvatar2 != null) {
                i = R.id.ll_test_entrance_left;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_test_entrance_left);
                if (linearLayoutCompat != null) {
                    i = R.id.ll_test_entrance_right;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_test_entrance_right);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.tv_id_left;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_id_left);
                        if (textView != null) {
                            i = R.id.tv_id_right;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_id_right);
                            if (textView2 != null) {
                                i = R.id.tv_test_entrance_left_option1;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_test_entrance_left_option1);
                                if (textView3 != null) {
                                    i = R.id.tv_test_entrance_left_option2;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_test_entrance_left_option2);
                                    if (textView4 != null) {
                                        i = R.id.tv_test_entrance_left_title;
                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_test_entrance_left_title);
                                        if (textView5 != null) {
                                            i = R.id.tv_test_entrance_right_option1;
                                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_test_entrance_right_option1);
                                            if (textView6 != null) {
                                                i = R.id.tv_test_entrance_right_option2;
                                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_test_entrance_right_option2);
                                                if (textView7 != null) {
                                                    i = R.id.tv_test_entrance_right_title;
                                                    TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_test_entrance_right_title);
                                                    if (textView8 != null) {
                                                        // The root is cast to LinearLayout, so a layout with
                                                        // any other root type fails here with
                                                        // ClassCastException, not the NullPointerException
                                                        // below.
                                                        return new QuizEntranceBinding((LinearLayout) view, helloAvatar, helloAvatar2, linearLayoutCompat, linearLayoutCompat2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the message carries that id's full
        // resource name from the view's Resources.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The item is cast to QuizEntranceItemData without a check, so any other item type throws
     * ClassCastException. A null binding makes the whole update a no-op, including the click
     * listener.
     */
    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public void updateView(BaseItemData baseItemData, int i, View view, androidx.viewbinding.ViewBinding viewBinding) {
        QuizEntranceItemData quizItemData = (QuizEntranceItemData) baseItemData;
        QuizEntranceBinding quizEntranceBinding = (QuizEntranceBinding) viewBinding;
        if (quizEntranceBinding != null) {
            // Only QuizFrom.SELF selects the right column; any other source, including a null from
            // getFrom(), falls to the left-column branch.
            if (quizItemData.getFrom() == QuizFrom.SELF) {
                // Both visibilities are written on every update, so a view filled earlier for the
                // other side does not keep that column showing. GONE also drops the hidden column
                // from layout.
                quizEntranceBinding.llTestEntranceRight.setVisibility(View.VISIBLE);
                quizEntranceBinding.llTestEntranceLeft.setVisibility(View.GONE);
                quizEntranceBinding.tvIdRight.setText(String.valueOf(quizItemData.getQuizId()));
                // The right column shows the user's own side: selfAvatarUrl when
                // selfIdentityPublished is set, otherwise a value built from selfUid and
                // selfGender.
                if (quizItemData.getInfoAnonymousRoomScreen().selfIdentityPublished) {
                    quizEntranceBinding.ivRightAvatar.setImageUrl(quizItemData.getInfoAnonymousRoomScreen().selfAvatarUrl);
                } else {
                    HelloImageView helloImageView = quizEntranceBinding.ivRightAvatar;
                    // The service is looked up on each update; if ServiceLocator returns null, the
                    // avatar gets a null URL instead of failing.
                    AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
                    helloImageView.setImageUrl(anonymousQuizService != null ? anonymousQuizService.formatQuizTime(quizItemData.getInfoAnonymousRoomScreen().selfUid, quizItemData.getInfoAnonymousRoomScreen().selfGender) : null);
                }
                // Fixed prefixes are added: title "Pick one" with options "Yes" and "No" becomes
                // "1. Pick one", "A. Yes" and "B. No". StringBuilder appends a null title as the
                // text "null", giving "1. null".
                quizEntranceBinding.tvTestEntranceRightTitle.setText(new StringBuilder("1. ").append(quizItemData.getTitle()).toString());
                quizEntranceBinding.tvTestEntranceRightOption1.setText(new StringBuilder("A. ").append(quizItemData.getOption1()).toString());
                quizEntranceBinding.tvTestEntranceRightOption2.setText(new StringBuilder("B. ").append(quizItemData.getOption2()).toString());
            } else {
                // Mirrors the SELF branch for the other side, reading otherIdentityPublished,
                // otherAvatarUrl, otherUid and otherGender in place of the self fields.
                quizEntranceBinding.llTestEntranceRight.setVisibility(View.GONE);
                quizEntranceBinding.llTestEntranceLeft.setVisibility(View.VISIBLE);
                quizEntranceBinding.tvIdLeft.setText(String.valueOf(quizItemData.getQuizId()));
                if (quizItemData.getInfoAnonymousRoomScreen().otherIdentityPublished) {
                    quizEntranceBinding.ivLeftAvatar.setImageUrl(quizItemData.getInfoAnonymousRoomScreen().otherAvatarUrl);
                } else {
                    HelloImageView helloImageView2 = quizEntranceBinding.ivLeftAvatar;
                    AnonymousQuizService anonymousQuizService2 = ServiceLocator.get(AnonymousQuizService.class);
                    helloImageView2.setImageUrl(anonymousQuizService2 != null ? anonymousQuizService2.formatQuizTime(quizItemData.getInfoAnonymousRoomScreen().otherUid, quizItemData.getInfoAnonymousRoomScreen().otherGender) : null);
                }
                quizEntranceBinding.tvTestEntranceLeftTitle.setText(new StringBuilder("1. ").append(quizItemData.getTitle()).toString());
                quizEntranceBinding.tvTestEntranceLeftOption1.setText(new StringBuilder("A. ").append(quizItemData.getOption1()).toString());
                quizEntranceBinding.tvTestEntranceLeftOption2.setText(new StringBuilder("B. ").append(quizItemData.getOption2()).toString());
            }
            // Runs after either branch. setOnClickListener replaces any listener from an earlier
            // update, so a click goes to a QuizEntranceClickListener built from this holder and
            // the current item.
            quizEntranceBinding.rootView.setOnClickListener(new QuizEntranceClickListener(this, quizItemData));
        }
    }
}

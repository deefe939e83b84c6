/*
 * Binds a topic card with an image, a title, a list of group lines and a switch area whose click
 * goes to TopicClickListener. onViewBinding resolves seven child views into a ChatroomCardBinding
 * and also keeps it in the binding field. In updateView, type 2 gets a fixed image and string,
 * while any other type takes its title from two dice values and shows an image animation. When
 * that animation ends, TopicImageCallback marks the TopicItemData as played, and later updates
 * load the final image directly.
 */
package anonymous.matchedroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.torveVia.matchedroom.model.TopicItemData;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.List;

import anonymous.room.accept.AnonymousRoomListViewModel;
import app.ui.binding.ChatroomCardBinding;
import app.helper.AppHelper;
import app.core.AppState;

public final class TopicHolder extends BaseHolderProxy {
    public ChatroomCardBinding binding;

    public TopicHolder(AnonymousRoomListViewModel anonymousRoomListViewModel) {
    }

    /**
     * Joins entries as lines prefixed with "# " and separated by newlines, with none after the
     * last. For example, ["Music", "Games"] gives "# Music\n# Games". An empty list gives "", a
     * null entry gives "# null", and a null list throws NullPointerException at iterator().
     */
    public final String formatGroupInfo(List<String> list) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            String next = it.next();
            int nextIndex = index + 1;
            sb.append("# " + next);
            // index counts the entries already appended, so the newline is skipped only for the
            // entry at position size-1.
            if (index < list.size() - 1) {
                sb.append("\n");
            }
            index = nextIndex;
        }
        return sb.toString();
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        return R.layout.d1;
    }

    /**
     * Each lookup runs only after the previous view was found. missingId tracks the id under test,
     * so the exception names the first absent view.
     */
    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        int missingId = R.id.topic_img;
        HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topic_img);
        if (helloImageView != null) {
            missingId = R.id.topic_tips_container;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topic_tips_container);
            if (linearLayout != null) {
                missingId = R.id.topic_title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topic_title);
                if (textView != null) {
                    missingId = R.id.topics;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topics);
                    if (textView2 != null) {
                        missingId = R.id.topics_switch_container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topics_switch_container);
                        if (constraintLayout != null) {
                            missingId = R.id.topics_switch_img;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topics_switch_img);
                            if (imageView != null) {
                                missingId = R.id.topics_switch_tips;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topics_switch_tips);
                                if (textView3 != null) {
                                    ChatroomCardBinding chatroomCardBinding = new ChatroomCardBinding((ConstraintLayout) view, helloImageView, linearLayout, textView, textView2, constraintLayout, imageView, textView3);
                                    // Every onViewBinding call overwrites this field, so it refers
                                    // only to the most recently created binding.
                                    this.binding = chatroomCardBinding;
                                    return chatroomCardBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public void updateView(BaseItemData baseItemData, int position, View view, androidx.viewbinding.ViewBinding viewBinding) {
        TopicItemData topicItemData = (TopicItemData) baseItemData;
        ChatroomCardBinding chatroomCardBinding = (ChatroomCardBinding) viewBinding;
        if (chatroomCardBinding != null) {
            // Type 2 skips the dice and animation path and sets no image listener.
            if (topicItemData.getType() == 2) {
                chatroomCardBinding.topicImg.setImageResource(R.drawable.aa8);
                chatroomCardBinding.topicTitle.setText(AppState.getContext().getResources().getString(R.string.en));
            } else {
                // Only the first two entries of getDiceRes() are read; an array shorter than two
                // throws ArrayIndexOutOfBoundsException.
                int firstDice = topicItemData.getDiceRes()[0];
                int secondDice = topicItemData.getDiceRes()[1];
                chatroomCardBinding.topicImg.setDefaultImageResId(R.drawable.aa_);
                // Once the item is marked played, the final URL is loaded with no listener, so the
                // animation is not shown again for that item.
                if (topicItemData.isDynamicPlay()) {
                    chatroomCardBinding.topicImg.setImageUrl("res://com.yy.huanju/2131230942");
                } else {
                    HelloImageView helloImageView = chatroomCardBinding.topicImg;
                    // The callback is attached before the animated URL is loaded. When that
                    // animation ends, it swaps in the final URL and marks this item played.
                    AppHelper.setImageListener(helloImageView, new TopicImageCallback(chatroomCardBinding, topicItemData));
                    chatroomCardBinding.topicImg.setImageUrl("res://com.yy.huanju/2131230941");
                }
                // The title is the format string filled with the two dice values as Integer
                // arguments; for example, dice 3 and 5 supply 3 and 5.
                chatroomCardBinding.topicTitle.setText(AppState.getContext().getResources().getString(R.string.eo, Integer.valueOf(firstDice), Integer.valueOf(secondDice)));
            }
            chatroomCardBinding.topics.setText(formatGroupInfo(topicItemData.getGroupInfo()));
            // Each update stores the current item as the container's tag, replacing the tag from
            // any earlier item bound to this view.
            chatroomCardBinding.topicsSwitchContainer.setTag(topicItemData);
            chatroomCardBinding.topicsSwitchContainer.setOnClickListener(new TopicClickListener(this, chatroomCardBinding));
        }
    }
}

/*
 * Shows a chat-room message about an opened nobility as text with a tappable badge image.
 * onViewBinding resolves the arrow, the badge image and the text once, and turns on link handling
 * in the text. updateView first puts the row into a neutral state: do-nothing listeners, empty
 * text and a hidden badge. If the message item exists, it then installs listeners that open the
 * nobility page for the item's uid, shows the message text and reveals the badge with a fixed
 * drawable.
 */
package app.chat.item;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;
import com.yy.huanju.databean.OpenNobilityBean;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.ui.binding.SquareImageBinding;

import dora.voice.changer.R;

public final class NobilityHolder extends BaseHolderProxy<OpenNobilityBean, ViewBinding>
{
    /**
     * A constant read by both no-op click listeners.
     */
    public static final int DEFAULT_INDEX = 0;
    
    public NobilityHolder() {
        super();
    }
    
    @Override()
    public int getLayoutId() {
        return R.layout.mo;
    }
    
    @Override()
    public ViewBinding onViewBinding(View itemView) {
        // id tracks the lookup in progress, so the thrown message names the first view that is
        // missing.
        int id = R.id.iv_right_arrow;
        ImageView rightArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.iv_right_arrow);
        if (rightArrow != null) {
            id = R.id.sqi_user_nobility;
            SquareNetworkImageView userNobility = (SquareNetworkImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.sqi_user_nobility);
            if (userNobility != null) {
                id = R.id.tv_chatroom_msg_open_nobility;
                TextView openNobility = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_chatroom_msg_open_nobility);
                if (openNobility != null) {
                    SquareImageBinding binding = new SquareImageBinding((FrameLayout) itemView, rightArrow,
                            userNobility, openNobility);
                    // LinkMovementMethod lets clickable spans in the message text react to taps;
                    // it is set once at creation and kept across binds.
                    binding.tvChatroomMsgOpenNobility.setMovementMethod(LinkMovementMethod.getInstance());
                    return binding;
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override()
    public void updateView(OpenNobilityBean data, int position, View view, ViewBinding binding) {
        // Every later step re-checks the binding and the view for null, so a null binding skips
        // each view update.
        SquareImageBinding nobilityBinding = (SquareImageBinding) binding;
        if (nobilityBinding != null) {
            TextView textView = nobilityBinding.tvChatroomMsgOpenNobility;
            if (textView != null) {
                // Neutral defaults come first, so a reused row whose new item is null gets
                // do-nothing listeners instead of the previous item's handlers.
                textView.setOnClickListener(NoOpClickListener.INSTANCE);
            }
        }
        ImageView shownImage = null;
        TextView textView;
        if (nobilityBinding != null) {
            textView = nobilityBinding.tvChatroomMsgOpenNobility;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText("");
        }
        ImageView imageView;
        if (nobilityBinding != null) {
            imageView = nobilityBinding.sqiUserNobility;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        if (nobilityBinding != null) {
            ImageView nobilityImage = nobilityBinding.sqiUserNobility;
            if (nobilityImage != null) {
                nobilityImage.setOnClickListener(NobilityNoOpClickListener.INSTANCE);
            }
        }
        // Only a present item replaces the defaults; each listener captures the row view and this
        // item, so a later click uses this item's uid.
        ChatRoomTxtMsgItem item = data.getItem();
        if (item != null) {
            if (nobilityBinding != null) {
                TextView openText = nobilityBinding.tvChatroomMsgOpenNobility;
                if (openText != null) {
                    openText.setOnClickListener(new TextOpenClickListener(view, item));
                }
            }
            if (nobilityBinding != null) {
                ImageView nobilityImage = nobilityBinding.sqiUserNobility;
                if (nobilityImage != null) {
                    nobilityImage.setOnClickListener(new ImageOpenClickListener(view, item));
                }
            }
            TextView openText;
            if (nobilityBinding != null) {
                openText = nobilityBinding.tvChatroomMsgOpenNobility;
            } else {
                openText = null;
            }
            if (openText != null) {
                // The text comes straight from item.msg, and the badge becomes visible only on
                // this path.
                openText.setText(item.msg);
            }
            if (nobilityBinding != null) {
                shownImage = nobilityBinding.sqiUserNobility;
            }
            if (shownImage != null) {
                shownImage.setVisibility(View.VISIBLE);
            }
            if (nobilityBinding != null) {
                HelloImageView helloImage = nobilityBinding.sqiUserNobility;
                if (helloImage != null) {
                    // The badge always uses the same drawable; FIT_START below scales it to fit
                    // and aligns it to the start of its bounds instead of centering it.
                    helloImage.setImageResource(R.drawable.arg);
                }
            }
            if (nobilityBinding != null) {
                DraweeView draweeView = nobilityBinding.sqiUserNobility;
                if (draweeView != null) {
                    // The cast requires the badge view's hierarchy to be a GenericDraweeHierarchy.
                    GenericDraweeHierarchy hierarchy = (GenericDraweeHierarchy) draweeView.getHierarchy();
                    if (hierarchy != null) {
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_START);
                    }
                }
            }
        }
    }
}

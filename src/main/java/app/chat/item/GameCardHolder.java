/*
 * Renders a chat-room message that carries a game role card into a reused list row. onViewBinding
 * resolves the row root and its eleven child views once, when the row is created, and wraps them
 * in a ChatMessageBinding. updateView runs on every bind. It first clears each field and click
 * listener left over from the previous item. It then fills them from a GameOpResult found in the
 * message item's extra object. The user header is filled from the message item even when no role
 * data is present.
 */
package app.chat.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.chatroom.timeline.ChatRoomTimeLineVM;
import com.yy.huanju.databean.RoomGameCardBean;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.view.ChatroomMsgCommonView;
import com.yy.huanju.widget.DraweeTextView;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.core.AppState;
import app.core.DensityUtils;
import com.yy.huanju.chatroom.contactcard.GameInfoBean;
import app.image.loader.ImageUrlUtils;
import app.lordanor.GameOpResult;
import service.component.ComponentProvider;
import app.ui.binding.ChatMessageBinding;

import dora.voice.changer.R;

/**
 * Supplies the three BaseHolderProxy hooks for RoomGameCardBean rows: the layout id, the one-time
 * view lookup and the per-item fill.
 */
public final class GameCardHolder extends BaseHolderProxy<RoomGameCardBean, ViewBinding>
{
    /**
     * Set once by the constructor and kept for the holder's lifetime, together with the timeline
     * view model below.
     */
    public final ComponentProvider owner;
    public final ChatRoomTimeLineVM timeLineVM;
    
    public GameCardHolder(ComponentProvider owner, ChatRoomTimeLineVM chatRoomTimeLineVM) {
        super();
        this.owner = owner;
        timeLineVM = chatRoomTimeLineVM;
    }
    
    @Override()
    public int getLayoutId() {
        return R.layout.qe;
    }
    
    @Override()
    public ViewBinding onViewBinding(View itemView) {
        // id always names the view currently being looked up, so when a lookup returns null the
        // exception below names exactly that view. For example, if game_icon_img is absent, id is
        // R.id.game_icon_img when the chain falls through.
        int id = R.id.animView1;
        HelloImageView animView1 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.animView1);
        if (animView1 != null) {
            id = R.id.animView2;
            HelloImageView animView2 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.animView2);
            if (animView2 != null) {
                id = R.id.animView3;
                HelloImageView animView3 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.animView3);
                if (animView3 != null) {
                    id = R.id.animView4;
                    HelloImageView animView4 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.animView4);
                    if (animView4 != null) {
                        id = R.id.game_ach_img;
                        HelloImageView gameAchImg = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.game_ach_img);
                        if (gameAchImg != null) {
                            id = R.id.game_icon_img;
                            HelloImageView gameIconImg = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.game_icon_img);
                            if (gameIconImg != null) {
                                id = R.id.game_name_copt_btn;
                                ImageView gameNameCoptBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.game_name_copt_btn);
                                if (gameNameCoptBtn != null) {
                                    id = R.id.game_role_name_tx;
                                    TextView gameRoleNameTx = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.game_role_name_tx);
                                    if (gameRoleNameTx != null) {
                                        id = R.id.layout_user_info;
                                        ChatroomMsgCommonView layoutUserInfo = (ChatroomMsgCommonView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                R.id.layout_user_info);
                                        if (layoutUserInfo != null) {
                                            id = R.id.msgContainer;
                                            ConstraintLayout msgContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                    R.id.msgContainer);
                                            if (msgContainer != null) {
                                                id = R.id.tvGameRoleDesc;
                                                DraweeTextView tvGameRoleDesc = (DraweeTextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                        R.id.tvGameRoleDesc);
                                                if (tvGameRoleDesc != null) {
                                                    // Reached only when every lookup succeeded; the cast
                                                    // requires the layout's top view to be a
                                                    // RelativeLayout.
                                                    ChatMessageBinding binding = new ChatMessageBinding(
                                                            (RelativeLayout) itemView, animView1, animView2, animView3,
                                                            animView4, gameAchImg, gameIconImg, gameNameCoptBtn,
                                                            gameRoleNameTx, layoutUserInfo, msgContainer, tvGameRoleDesc);
                                                    // Applied once at creation rather than per bind, so
                                                    // it holds for every item the row later shows.
                                                    binding.layoutUserInfo.setCustomDownloadWidth(160);
                                                    return binding;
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
        // Reached from any failed lookup; getResourceName turns the id into its package:type/name
        // form for the message.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override()
    public void updateView(RoomGameCardBean data, int position, View view, ViewBinding binding) {
        // The binding is the ChatMessageBinding built by onViewBinding; a null binding skips the
        // whole update.
        ChatMessageBinding cardBinding = (ChatMessageBinding) binding;
        if (cardBinding != null) {
            // Everything is reset first because rows are reused. Without this, a card with no role
            // data or no achievement would still show the previous card's icon, name, description,
            // image and click handlers.
            cardBinding.layoutUserInfo.resetView();
            cardBinding.gameIconImg.setImageUrl("");
            cardBinding.gameRoleNameTx.setText("");
            cardBinding.gameAchImg.setVisibility(View.GONE);
            cardBinding.tvGameRoleDesc.setText("");
            GameOpResult roleInfo = null;
            cardBinding.gameNameCoptBtn.setOnClickListener(null);
            cardBinding.gameAchImg.setOnClickListener(null);
            // With a null item the row stays in the cleared state, including a reset user header.
            ChatRoomTxtMsgItem item = data.getItem();
            if (item != null) {
                Object extra = item.extra;
                // Role data is read only when extra is a GameOpResult; any other object or null
                // leaves roleInfo null, and only the user header is filled.
                if (extra instanceof GameOpResult) {
                    roleInfo = (GameOpResult) extra;
                }
                if (roleInfo != null) {
                    String iconUrl = roleInfo.gameLogo;
                    // A null logo URL becomes an empty string, the same value the reset used.
                    cardBinding.gameIconImg.setImageUrl(iconUrl == null ? "" : iconUrl);
                    String roleName = roleInfo.roleName;
                    cardBinding.gameRoleNameTx.setText(roleName != null ? roleName : "");
                    String achievementUrl = roleInfo.getAchievementUrl();
                    // The achievement image is shown only for a non-null, non-empty URL; otherwise
                    // it stays hidden.
                    if (achievementUrl == null || achievementUrl.length() == 0) {
                        cardBinding.gameAchImg.setVisibility(View.GONE);
                    } else {
                        cardBinding.gameAchImg.setVisibility(View.VISIBLE);
                        HelloImageView achievementImage = cardBinding.gameAchImg;
                        AppState.getContext();
                        // The URL is adapted by ImageUrlUtils for a width of 240 dp, converted to
                        // pixels by DensityUtils.
                        achievementImage.setImageUrl(ImageUrlUtils.getSuitableImageUrl(achievementUrl, DensityUtils.dp2px(240)));
                    }
                    // The description is derived from the role data through GameInfoBean rather
                    // than read from a field.
                    cardBinding.tvGameRoleDesc.setText(GameInfoBean.Companion.fromGameRoleInfo(roleInfo).getGameRoleDesc());
                    // The copy button copies this role's name; the achievement image gets its own
                    // listener, built from the role data and this holder.
                    cardBinding.gameNameCoptBtn.setOnClickListener(new RoleInfoClickListener(roleInfo));
                    cardBinding.gameAchImg.setOnClickListener(new RoleInfoClickListener2(roleInfo, this));
                }
                // The header is filled and its bind-complete callback set for every non-null item,
                // with or without role data.
                cardBinding.layoutUserInfo.setUserInfo(item);
                cardBinding.layoutUserInfo.setOnBindComplete(new MemberClickAction(item));
            }
        }
    }
}

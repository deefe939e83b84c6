package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;

/**
 * Binding of a game room row: cover, owner gender, title, status texts, heat, player avatars, game icon and name, room tag and labels.
 */
public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView gameRoomCover;

    @NonNull
    public final ImageView roomOwnerGender;

    @NonNull
    public final TextView gameRoomTitle;

    @NonNull
    public final TextView dorvotorStatusTx;

    @NonNull
    public final TextView playingStatusTx;

    @NonNull
    public final TextView livingStatusTx;

    @NonNull
    public final TextView gameRoomItemNumbers;

    @NonNull
    public final HelloImageView gameRoomItemAnim;

    @NonNull
    public final LinearLayout userList;

    @NonNull
    public final LinearLayout mainTagLayout;

    @NonNull
    public final HelloImageView imgGameIcon;

    @NonNull
    public final TextView roomGameName;

    @NonNull
    public final LinearLayout roomTagArea;

    @NonNull
    public final TextView roomTag;

    @NonNull
    public final TextView gameRoomItemLabelsTx;

    public DetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView gameRoomCover, @NonNull ImageView roomOwnerGender, @NonNull TextView gameRoomTitle, @NonNull TextView dorvotorStatusTx, @NonNull TextView playingStatusTx, @NonNull TextView livingStatusTx, @NonNull TextView gameRoomItemNumbers, @NonNull HelloImageView gameRoomItemAnim, @NonNull LinearLayout userList, @NonNull LinearLayout mainTagLayout, @NonNull HelloImageView imgGameIcon, @NonNull TextView roomGameName, @NonNull LinearLayout roomTagArea, @NonNull TextView roomTag, @NonNull TextView gameRoomItemLabelsTx) {
        this.rootView = rootView;
        this.gameRoomCover = gameRoomCover;
        this.roomOwnerGender = roomOwnerGender;
        this.gameRoomTitle = gameRoomTitle;
        this.dorvotorStatusTx = dorvotorStatusTx;
        this.playingStatusTx = playingStatusTx;
        this.livingStatusTx = livingStatusTx;
        this.gameRoomItemNumbers = gameRoomItemNumbers;
        this.gameRoomItemAnim = gameRoomItemAnim;
        this.userList = userList;
        this.mainTagLayout = mainTagLayout;
        this.imgGameIcon = imgGameIcon;
        this.roomGameName = roomGameName;
        this.roomTagArea = roomTagArea;
        this.roomTag = roomTag;
        this.gameRoomItemLabelsTx = gameRoomItemLabelsTx;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_room_item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.game_room_cover;
            HelloImageView gameRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (gameRoomCover == null) {
                break missingId;
            }
            id = R.id.room_owner_gender;
            ImageView roomOwnerGender = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerGender == null) {
                break missingId;
            }
            id = R.id.game_room_title;
            TextView gameRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (gameRoomTitle == null) {
                break missingId;
            }
            id = R.id.dorvotor_status_tx;
            TextView dorvotorStatusTx = ViewBindings.findChildViewById(rootView, id);
            if (dorvotorStatusTx == null) {
                break missingId;
            }
            id = R.id.playing_status_tx;
            TextView playingStatusTx = ViewBindings.findChildViewById(rootView, id);
            if (playingStatusTx == null) {
                break missingId;
            }
            id = R.id.living_status_tx;
            TextView livingStatusTx = ViewBindings.findChildViewById(rootView, id);
            if (livingStatusTx == null) {
                break missingId;
            }
            id = R.id.game_room_item_numbers;
            TextView gameRoomItemNumbers = ViewBindings.findChildViewById(rootView, id);
            if (gameRoomItemNumbers == null) {
                break missingId;
            }
            id = R.id.game_room_item_anim;
            HelloImageView gameRoomItemAnim = ViewBindings.findChildViewById(rootView, id);
            if (gameRoomItemAnim == null) {
                break missingId;
            }
            id = R.id.user_list;
            LinearLayout userList = ViewBindings.findChildViewById(rootView, id);
            if (userList == null) {
                break missingId;
            }
            id = R.id.main_tag_layout;
            LinearLayout mainTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTagLayout == null) {
                break missingId;
            }
            id = R.id.img_game_icon;
            HelloImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGameIcon == null) {
                break missingId;
            }
            id = R.id.room_game_name;
            TextView roomGameName = ViewBindings.findChildViewById(rootView, id);
            if (roomGameName == null) {
                break missingId;
            }
            id = R.id.room_tag_area;
            LinearLayout roomTagArea = ViewBindings.findChildViewById(rootView, id);
            if (roomTagArea == null) {
                break missingId;
            }
            id = R.id.room_tag;
            TextView roomTag = ViewBindings.findChildViewById(rootView, id);
            if (roomTag == null) {
                break missingId;
            }
            id = R.id.game_room_item_labels_tx;
            TextView gameRoomItemLabelsTx = ViewBindings.findChildViewById(rootView, id);
            if (gameRoomItemLabelsTx == null) {
                break missingId;
            }
            return new DetailPanelBinding((ConstraintLayout) rootView, gameRoomCover, roomOwnerGender, gameRoomTitle, dorvotorStatusTx, playingStatusTx, livingStatusTx, gameRoomItemNumbers, gameRoomItemAnim, userList, mainTagLayout, imgGameIcon, roomGameName, roomTagArea, roomTag, gameRoomItemLabelsTx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

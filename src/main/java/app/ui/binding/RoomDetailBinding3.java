/*
 * Binds a ConstraintLayout-rooted layout of prize, energy, progress, gift and rule views plus a
 * RecyclerView. inflate creates the layout from R.layout.room_detail_binding3 and passes its root
 * to bind. bind resolves twenty-four ids in a fixed order and passes them to the constructor by
 * position. The constructor's parameter names differ from the fields they fill, so argument
 * position alone decides which field a view lands in. Any absent id stops binding with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RoomDetailBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * View from R.id.send_gift, passed in as the dividerView argument. It is typed as a plain
     * View, so bind accepts any widget class under that id.
     */
    @NonNull
    public final View sendGift;

    /**
     * Text from R.id.prize_name, received as the titleText argument.
     */
    @NonNull
    public final TextView prizeName;

    /**
     * Text from R.id.prize_num, received as subtitleText.
     */
    @NonNull
    public final TextView prizeNum;

    /**
     * View from R.id.header_anim, received as topSvga.
     */
    @NonNull
    public final BigoSvgaView headerAnim;

    /**
     * Image from R.id.prize_icon, received as avatarImage.
     */
    @NonNull
    public final HelloImageView prizeIcon;

    /**
     * Text from R.id.energy_value, received as nameText.
     */
    @NonNull
    public final TextView energyValue;

    /**
     * View from R.id.lottery_progress_anim, received as bottomSvga, and the same class as
     * headerAnim.
     */
    @NonNull
    public final BigoSvgaView lotteryProgressAnim;

    /**
     * ProgressBar from R.id.lottery_progress_bar.
     */
    @NonNull
    public final ProgressBar lotteryProgressBar;

    /**
     * Plain View from R.id.start_dorvi_nia, received as separatorView.
     */
    @NonNull
    public final View startDorviNia;

    /**
     * ConstraintLayout from R.id.lottery_status_area, received as contentLayout. It is looked up
     * from the root like every other view here, not through a nested parent.
     */
    @NonNull
    public final ConstraintLayout lotteryStatusArea;

    /**
     * Image from R.id.lottery_background, received as bannerImage.
     */
    @NonNull
    public final HelloImageView lotteryBackground;

    /**
     * RecyclerView from R.id.party_room_list, received as recyclerView.
     */
    @NonNull
    public final RecyclerView partyRoomList;

    /**
     * Image from R.id.specified_gift_icon, received as giftImage.
     */
    @NonNull
    public final HelloImageView specifiedGiftIcon;

    /**
     * Text from R.id.lottery_count_down, received as countText.
     */
    @NonNull
    public final TextView lotteryCountDown;

    /**
     * Text from R.id.send_gift_proto, received as priceText.
     */
    @NonNull
    public final TextView sendGiftProto;

    /**
     * Text from R.id.draw_lottery, received as rankText.
     */
    @NonNull
    public final TextView drawLottery;

    /**
     * Text from R.id.prize_record, received as timeText.
     */
    @NonNull
    public final TextView prizeRecord;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Image from R.id.send_gift_icon, received as badgeImage.
     */
    @NonNull
    public final HelloImageView sendGiftIcon;

    /**
     * Text from R.id.rule_intro, received as valueText.
     */
    @NonNull
    public final TextView ruleIntro;

    /**
     * Image from R.id.open_hint_icon, received as cornerImage.
     */
    @NonNull
    public final HelloImageView openHintIcon;

    @NonNull
    public final TextView footerText;

    /**
     * The arguments are positional, and bind supplies them in lookup order. Many neighbouring
     * parameters share a type, such as the runs of TextViews, so an inserted or reordered
     * parameter still compiles but places views into the wrong fields.
     */
    public RoomDetailBinding3(
            @NonNull ConstraintLayout rootView,
            @NonNull View dividerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull BigoSvgaView topSvga,
            @NonNull HelloImageView avatarImage,
            @NonNull TextView nameText,
            @NonNull BigoSvgaView bottomSvga,
            @NonNull ProgressBar progressBar,
            @NonNull View separatorView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull HelloImageView bannerImage,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull HelloImageView giftImage,
            @NonNull TextView countText,
            @NonNull TextView priceText,
            @NonNull TextView rankText,
            @NonNull TextView timeText,
            @NonNull LinearLayout infoLayout,
            @NonNull HelloImageView badgeImage,
            @NonNull TextView valueText,
            @NonNull HelloImageView cornerImage,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.sendGift = dividerView;
        this.prizeName = titleText;
        this.prizeNum = subtitleText;
        this.headerAnim = topSvga;
        this.prizeIcon = avatarImage;
        this.energyValue = nameText;
        this.lotteryProgressAnim = bottomSvga;
        this.lotteryProgressBar = progressBar;
        this.startDorviNia = separatorView;
        this.lotteryStatusArea = contentLayout;
        this.lotteryBackground = bannerImage;
        this.partyRoomList = recyclerView;
        this.specifiedGiftIcon = giftImage;
        this.lotteryCountDown = countText;
        this.sendGiftProto = priceText;
        this.drawLottery = rankText;
        this.prizeRecord = timeText;
        this.infoLayout = infoLayout;
        this.sendGiftIcon = badgeImage;
        this.ruleIntro = valueText;
        this.openHintIcon = cornerImage;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout's own root, and parent, if any,
        // only supplies layout parameters. The root is attached in the next step when asked.
        View root = inflater.inflate(R.layout.room_detail_binding3, parent, false);
        // parent is dereferenced on this path, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDetailBinding3 bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, and any null result breaks out to the throw with it
        // unchanged. For example, if every view up to party_room_list exists but text_view does
        // not, the message names text_view and the later ids are never searched.
        missingId: {
            id = R.id.send_gift;
            // findChildViewById searches all descendants of rootView and returns null for an
            // unknown id. A view of a different class throws ClassCastException when assigned.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.prize_name;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.prize_num;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.header_anim;
            BigoSvgaView topSvga = ViewBindings.findChildViewById(rootView, id);
            if (topSvga == null) {
                break missingId;
            }
            id = R.id.prize_icon;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.energy_value;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.lottery_progress_anim;
            BigoSvgaView bottomSvga = ViewBindings.findChildViewById(rootView, id);
            if (bottomSvga == null) {
                break missingId;
            }
            id = R.id.lottery_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.start_dorvi_nia;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }
            id = R.id.lottery_status_area;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.lottery_background;
            HelloImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.party_room_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // text_view and text_view2 are required like the rest, so a layout missing either
            // cannot be bound.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.specified_gift_icon;
            HelloImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }
            id = R.id.lottery_count_down;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.send_gift_proto;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.draw_lottery;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }
            id = R.id.prize_record;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.send_gift_icon;
            HelloImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.rule_intro;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.open_hint_icon;
            HelloImageView cornerImage = ViewBindings.findChildViewById(rootView, id);
            if (cornerImage == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The root is cast only after all twenty-four lookups succeed, so a root of another
            // class fails with ClassCastException.
            return new RoomDetailBinding3((ConstraintLayout) rootView, dividerView, titleText, subtitleText, topSvga, avatarImage, nameText, bottomSvga, progressBar, separatorView, contentLayout, bannerImage, recyclerView, textView, textView2, giftImage, countText, priceText, rankText, timeText, infoLayout, badgeImage, valueText, cornerImage, footerText);
        }
        // getResourceName gives the package:id/name form of the id. It throws
        // Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

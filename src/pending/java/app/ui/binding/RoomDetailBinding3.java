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

/**
 * Wide binding over a detail layout holding two SVGA views, a list and many labels. Two text views
 * passed to the constructor are not kept.
 */
public final class RoomDetailBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final BigoSvgaView topSvga;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final BigoSvgaView bottomSvga;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final HelloImageView bannerImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HelloImageView giftImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final HelloImageView badgeImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final HelloImageView cornerImage;

    @NonNull
    public final TextView footerText;

    /**
     * Many arguments share the TextView or HelloImageView types, and a misordered call still
     * compiles. The textView and textView2 arguments, which follow recyclerView, are dropped, so
     * the positions of countText and those after it depend on that gap.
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
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // topSvga and bottomSvga are both BigoSvgaView instances. Their names, not their types,
        // are what tell them apart.
        this.topSvga = topSvga;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.bottomSvga = bottomSvga;
        this.progressBar = progressBar;
        this.separatorView = separatorView;
        this.contentLayout = contentLayout;
        this.bannerImage = bannerImage;
        // The list is exposed without an adapter. Whoever uses this binding must attach an adapter
        // and a layout manager.
        this.recyclerView = recyclerView;
        this.giftImage = giftImage;
        this.countText = countText;
        this.priceText = priceText;
        this.rankText = rankText;
        this.timeText = timeText;
        this.infoLayout = infoLayout;
        this.badgeImage = badgeImage;
        this.valueText = valueText;
        this.cornerImage = cornerImage;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

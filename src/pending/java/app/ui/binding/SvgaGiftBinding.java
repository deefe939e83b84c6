package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.control.BigoSvgaView;

/**
 * Gift animation binding. Two nullable fields may be missing in some layout variants and must be
 * null-checked.
 */
public final class SvgaGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Nullable, unlike mBadgeView1, which is always present.
     */
    @Nullable
    public final ImageView mBadgeView;
    @NonNull
    public final ImageView mBadgeView1;
    @NonNull
    public final RelativeLayout mContainer;
    @NonNull
    public final View mDivider;
    /**
     * Nullable; read only after a null check.
     */
    @Nullable
    public final TextView mGiftExtraInfoView;
    @NonNull
    public final RelativeLayout mTopLayout;
    @NonNull
    public final BigoSvgaView svgView;

    /**
     * Seventeen positional arguments, many of the same type; only eight are stored, the icons,
     * texts and inner layouts being discarded.
     */
    public SvgaGiftBinding(
        @NonNull RelativeLayout rootView,
        @Nullable ImageView mBadgeView,
        @NonNull TextView giftNameText,
        @NonNull ImageView giftIcon,
        @NonNull TextView giftCountText,
        @NonNull ImageView mBadgeView1,
        @NonNull LinearLayout infoLayout,
        @NonNull RelativeLayout mContainer,
        @NonNull ImageView firstIcon,
        @NonNull ImageView secondIcon,
        @NonNull ImageView thirdIcon,
        @NonNull View mDivider,
        @Nullable TextView mGiftExtraInfoView,
        @NonNull LinearLayout extraLayout,
        @NonNull TextView extraText,
        @NonNull RelativeLayout mTopLayout,
        @NonNull BigoSvgaView svgView
    ) {
        this.rootView = rootView;
        this.mBadgeView = mBadgeView;
        this.mBadgeView1 = mBadgeView1;
        this.mContainer = mContainer;
        this.mDivider = mDivider;
        this.mGiftExtraInfoView = mGiftExtraInfoView;
        this.mTopLayout = mTopLayout;
        this.svgView = svgView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

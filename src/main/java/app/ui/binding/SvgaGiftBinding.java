/*
 * Holds references to gift icons, text, containers and an SVGA view on a RelativeLayout root, and
 * is built only through the constructor. Some fields are second names for one object: root for
 * rootView and content for container.
 */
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

public final class SvgaGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    @Nullable
    public final ImageView badgeImage;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View mDivider;
    @Nullable
    public final TextView countText;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final BigoSvgaView svgaView;
    public final RelativeLayout content;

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
        this.root = rootView;
        this.badgeImage = mBadgeView;
        // giftImage holds the mBadgeView1 argument, not mBadgeView, so badgeImage and giftImage
        // can be different views.
        this.giftImage = mBadgeView1;
        this.container = mContainer;
        this.mDivider = mDivider;
        this.countText = mGiftExtraInfoView;
        // The mTopLayout argument is exposed as bottomContainer.
        this.bottomContainer = mTopLayout;
        this.svgaView = svgView;
        // Assigned from the field set above, so content and container are the same RelativeLayout.
        this.content = this.container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

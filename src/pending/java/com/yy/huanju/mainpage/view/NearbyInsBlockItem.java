/*
 * A list block built entirely in code on a ConstraintLayout. It holds a title, a badge text under
 * it, a Barrier at the end of both, and a carousel to the right of the barrier that holds four
 * circular avatars. View ids are generated once for the class so constraints can refer to sibling
 * views. After building and laying out the views, the constructor checks the nearbyInsNewShown
 * preference and the app version parsed into DeviceConfig. It then either styles the badge as a
 * rounded "NEW" pill or gives it the plain subtitle style.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.view.ViewCompat;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.logging.ScreenUtils;
import solrilin.DeviceConfig;
import app.core.AppVersion2;
import app.media.transfer.ViewLayoutUtils;
import app.notch.layout.NotchLayoutParams;
import app.pref.Preferences;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import app.util.CommonUtils;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.utils.extension._ConstraintLayout;

import dora.voice.changer.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;

@Metadata
public final class NearbyInsBlockItem extends _ConstraintLayout {
    /**
     * Ids shared by all instances. The layout params below refer to sibling views only through
     * these ids.
     */
    public static final int titleViewId;
    public static final int badgeViewId;
    public static final int barrierId;
    public static final int carouselId;
    public final TextView titleView;
    public TextView badgeView;
    public final CarouselView carouselView;
    
    static {
        final AtomicInteger nextGeneratedId = ViewCompat.sNextGeneratedId;
        titleViewId = ((ViewCompat.d) null).a();
        badgeViewId = ((ViewCompat.d) null).a();
        barrierId = ((ViewCompat.d) null).a();
        carouselId = ((ViewCompat.d) null).a();
    }
    
    public NearbyInsBlockItem(final Context context, final AttributeSet set) {
        super(context, set);
        CommonUtils.checkNotNullParameter(context, "context");
        // Views are added before their layout params are set; the params are replaced further
        // down.
        final TextView textView = new AppCompatTextView(this.getContext(), null);
        textView.setId(NearbyInsBlockItem.titleViewId);
        this.addView(textView);
        this.titleView = textView;
        final TextView badgeView = new AppCompatTextView(this.getContext(), null);
        badgeView.setId(NearbyInsBlockItem.badgeViewId);
        this.addView(badgeView);
        this.badgeView = badgeView;
        // Views are created reflectively, falling back to the (Context, AttributeSet) constructor
        Object barrierResult;
        try {
            barrierResult = (View) Barrier.class.getConstructor(Context.class).newInstance(this.getContext());
        } catch (Throwable t) {
            barrierResult = ResultKt.createFailure(t);
        }
        // A construction failure is wrapped as Result.Failure and mapped to null, which triggers
        // the fallback constructor.
        View view = (View) ((barrierResult instanceof Result.Failure) ? null : barrierResult);
        if (view == null) {
            Object barrierResult2;
            try {
                barrierResult2 = (View) Barrier.class.getConstructor(Context.class, AttributeSet.class)
                        .newInstance(this.getContext(), null);
            } catch (Throwable t2) {
                barrierResult2 = ResultKt.createFailure(t2);
            }
            view = (View) ((barrierResult2 instanceof Result.Failure) ? null : barrierResult2);
        }
        // Throws if both constructors failed.
        Intrinsics.checkNotNull(view);
        final Barrier barrier = (Barrier) view;
        barrier.setId(NearbyInsBlockItem.barrierId);
        // The barrier follows the title and badge. Type 6 is ConstraintLayout's END barrier, so it
        // sits at the end edge of whichever of the two is wider, and the carousel starts there.
        barrier.setReferencedIds(new int[] { NearbyInsBlockItem.titleViewId, NearbyInsBlockItem.badgeViewId });
        barrier.setType(6);
        this.addView(view);
        Object carouselResult;
        try {
            carouselResult = (View) CarouselView.class.getConstructor(Context.class)
                    .newInstance(this.getContext());
        } catch (Throwable t3) {
            carouselResult = ResultKt.createFailure(t3);
        }
        View carouselViewRaw = (View) ((carouselResult instanceof Result.Failure) ? null : carouselResult);
        if (carouselViewRaw == null) {
            Object carouselResult2;
            try {
                carouselResult2 = (View) CarouselView.class.getConstructor(Context.class, AttributeSet.class)
                        .newInstance(this.getContext(), null);
            } catch (Throwable t4) {
                carouselResult2 = ResultKt.createFailure(t4);
            }
            carouselViewRaw = (View) ((carouselResult2 instanceof Result.Failure) ? null : carouselResult2);
        }
        Intrinsics.checkNotNull(carouselViewRaw);
        final CarouselView carouselView = (CarouselView) carouselViewRaw;
        carouselView.setId(NearbyInsBlockItem.carouselId);
        carouselView.setBackgroundResource(R.drawable.bbn);
        this.addView(carouselViewRaw);
        this.carouselView = carouselView;
        final TextView textView2 = this.titleView;
        textView2.setTextColor(textView2.getResources().getColor(R.color.rk));
        textView2.setTextSize(14.0f);
        textView2.setText(textView2.getResources().getText(R.string.asz));
        ViewLayoutUtils.setNotBold(textView2);
        final ViewGroup.LayoutParams layoutParams = textView2.getLayoutParams();
        // Existing params are reused only when they are already NotchLayoutParams; otherwise new
        // ones are made. In both cases -2 means WRAP_CONTENT.
        NotchLayoutParams notchLayoutParams = (NotchLayoutParams) (!(layoutParams instanceof NotchLayoutParams) ? null : layoutParams);
        if (notchLayoutParams != null) {
            notchLayoutParams.width = -2;
            notchLayoutParams.height = -2;
        } else {
            notchLayoutParams = new NotchLayoutParams(-2, -2);
        }
        // In these constraint fields, 0 is ConstraintLayout's parent id.
        notchLayoutParams.startToStart = 0;
        notchLayoutParams.topToTop = 0;
        // The title's bottom is tied to the badge and the badge's top is tied to the title.
        // Together they form a vertical chain that is centred between the parent's top and bottom.
        notchLayoutParams.bottomToTop = NearbyInsBlockItem.badgeViewId;
        notchLayoutParams.setMarginStart(ScreenUtils.dpToPx(10));
        notchLayoutParams.topMargin = 0;
        notchLayoutParams.G = 2;
        textView2.setLayoutParams(notchLayoutParams);
        final TextView textView3 = this.badgeView;
        // badgeView is not final, so it is null-checked before use.
        if (textView3 != null) {
            ViewLayoutUtils.setHorizontalPadding(textView3, 0);
            ViewLayoutUtils.setVerticalPadding(textView3, 0);
            textView3.setBackground(null);
            textView3.setTextColor(textView3.getResources().getColor(R.color.rl));
            textView3.setTextSize(10.0f);
            textView3.setText(textView3.getResources().getText(R.string.asw));
            final ViewGroup.LayoutParams layoutParams2 = textView3.getLayoutParams();
            NotchLayoutParams notchLayoutParams2 = (NotchLayoutParams) (!(layoutParams2 instanceof NotchLayoutParams) ? null : layoutParams2);
            if (notchLayoutParams2 != null) {
                notchLayoutParams2.width = -2;
                notchLayoutParams2.height = -2;
            } else {
                notchLayoutParams2 = new NotchLayoutParams(-2, -2);
            }
            notchLayoutParams2.startToStart = 0;
            notchLayoutParams2.topToBottom = NearbyInsBlockItem.titleViewId;
            notchLayoutParams2.bottomToBottom = 0;
            notchLayoutParams2.topMargin = ScreenUtils.dpToPx(3);
            notchLayoutParams2.setMarginStart(ScreenUtils.dpToPx(10));
            textView3.setLayoutParams(notchLayoutParams2);
        }
        // Four avatars are built in the carousel's context and added to the carousel, not to this
        // layout. Each is drawn as a circle with border colour -1, which is opaque white as an
        // ARGB int.
        for (int i = 0; i < 4; i++) {
            Object avatarResult;
            try {
                avatarResult = (View) HelloAvatar.class.getConstructor(Context.class)
                        .newInstance(this.carouselView.getContext());
            } catch (Throwable t5) {
                avatarResult = ResultKt.createFailure(t5);
            }
            if (avatarResult instanceof Result.Failure) {
                avatarResult = null;
            }
            View avatarView = (View) avatarResult;
            if (avatarView == null) {
                Object avatarResult2;
                try {
                    avatarResult2 = (View) HelloAvatar.class
                            .getConstructor(Context.class, AttributeSet.class).newInstance(this.carouselView.getContext(), null);
                } catch (Throwable t6) {
                    avatarResult2 = ResultKt.createFailure(t6);
                }
                if (avatarResult2 instanceof Result.Failure) {
                    avatarResult2 = null;
                }
                avatarView = (View) avatarResult2;
            }
            Intrinsics.checkNotNull(avatarView);
            final HelloAvatar helloAvatar = (HelloAvatar) avatarView;
            helloAvatar.setIsAsCircle(true);
            helloAvatar.setRoundBorderColor(-1);
            helloAvatar.setBackgroundResource(R.color.ru);
            this.carouselView.addView(avatarView);
        }
        // Width 0 is match-constraint, so the carousel stretches from the barrier to the parent's
        // end at a fixed 45dp height.
        final int v0 = ScreenUtils.dpToPx(45);
        final ViewGroup.LayoutParams layoutParams3 = this.carouselView.getLayoutParams();
        NotchLayoutParams notchLayoutParams3 = (NotchLayoutParams) (!(layoutParams3 instanceof NotchLayoutParams) ? null : layoutParams3);
        if (notchLayoutParams3 != null) {
            notchLayoutParams3.width = 0;
            notchLayoutParams3.height = v0;
        } else {
            notchLayoutParams3 = new NotchLayoutParams(0, v0);
        }
        notchLayoutParams3.endToEnd = 0;
        notchLayoutParams3.startToEnd = NearbyInsBlockItem.barrierId;
        notchLayoutParams3.topToTop = 0;
        notchLayoutParams3.bottomToBottom = 0;
        notchLayoutParams3.setMarginEnd(0);
        notchLayoutParams3.bottomMargin = 0;
        this.carouselView.setLayoutParams(notchLayoutParams3);
        // The version check runs only while the flag is false, and nothing here sets the flag.
        if (!Preferences.appStatus.nearbyInsNewShown.get()) {
            this.getContext();
            // The version name is parsed once and cached in DeviceConfig.sharedIds for later
            // calls.
            int[] array3 = DeviceConfig.sharedIds;
            if (array3 == null) {
                final String versionName = AppVersion2.getVersionName();
                DeviceConfig.sharedToken = versionName;
                if (versionName == null) {
                    throw new RuntimeException("Local Ver VersionName Not Exist");
                }
                DeviceConfig.sharedName = versionName;
                // 45 is the character code of '-', so a suffix is cut off. For example,
                // "6.2.1-beta" becomes "6.2.1", which splits to [6, 2, 1].
                final int index = versionName.indexOf(45);
                if (index != -1) {
                    DeviceConfig.sharedName = DeviceConfig.sharedName.substring(0, index);
                }
                final String[] split = DeviceConfig.sharedName.split("\\.");
                // A name that does not split into exactly three parts, such as "6.2", throws here.
                // A non-numeric part throws in the loop below.
                if (split.length != 3) {
                    throw new RuntimeException("Local Ver VersionName Error");
                }
                DeviceConfig.sharedIds = new int[3];
                int l = 0;
                while (l < 3) {
                    try {
                        DeviceConfig.sharedIds[l] = Integer.parseInt(split[l]);
                        ++l;
                    } catch (NumberFormatException ex) {
                        throw new RuntimeException("Local Ver VersionName Error");
                    }
                }
                array3 = DeviceConfig.sharedIds;
            }
            final int major = array3[0];
            final int minor = array3[1];
            final int patch = array3[2];
            // Versions 6.0 to 6.3 show a NEW badge instead of the subtitle
            if (major == 6 && ArraysKt.contains(new int[] { 0, 1, 2, 3 }, minor)) {
                final TextView badge = this.badgeView;
                if (badge != null) {
                    // Gravity 17 is CENTER. The badge becomes a 14dp-high pill with 6dp side
                    // padding and 8sp text.
                    badge.setGravity(17);
                    badge.setHeight(ScreenUtils.dpToPx(14));
                    ViewLayoutUtils.setHorizontalPadding(badge, ScreenUtils.dpToPx(6));
                    badge.setTextColor(badge.getResources().getColor(R.color.uw));
                    badge.setTextSize(8.0f);
                    badge.setText("NEW");
                    final GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[] { -42115, -42115 });
                    // Two equal colours make the gradient a solid fill. A corner radius of
                    // Float.MAX_VALUE gets clamped to half the height, giving fully round ends.
                    drawable.setCornerRadius(Float.MAX_VALUE);
                    badge.setBackground(drawable);
                }
                // Returning here skips the plain styling below, so the NEW look stays.
                return;
            }
        }
        // Reached when the flag is already true or the version is outside 6.0 to 6.3. The badge
        // gets the same plain style it received when first set up above.
        final TextView textView4 = this.badgeView;
        if (textView4 != null) {
            ViewLayoutUtils.setHorizontalPadding(textView4, 0);
            ViewLayoutUtils.setVerticalPadding(textView4, 0);
            textView4.setBackground(null);
            textView4.setTextColor(textView4.getResources().getColor(R.color.rl));
            textView4.setTextSize(10.0f);
            textView4.setText(textView4.getResources().getText(R.string.asw));
        }
    }

    /**
     * Always returns 0.
     */
    public int getLayoutType() {
        return 0;
    }
}

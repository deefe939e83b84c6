/*
 * Binds a function-block list item into a MainPageInsBlockItem view for a multitype list adapter.
 * onCreateViewHolder inflates the row once, and onBindViewHolder resets the row's child views on
 * each bind. It then fills in the title, the light or dark background and the click listener, and
 * branches on the config type. Type 1 shows an optional vice title, type 7 a count-based subtitle,
 * type 8 a carousel of avatars padded to four, and every other type an icon with a subtitle. Each
 * branch ends the method, so only one branch runs per bind.
 */
package app.mainpage.gametab.block;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils;
import app.list.adapter.BindingViewHolder;
import app.mainpage.filter.RoomItemSizes;
import app.mainpage.gamecenter.data.GameCenterData;
import kotlin.ResultKt;
import app.ui.binding.InsBlockItemBinding2;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem;
import com.yy.huanju.mainpage.view.CarouselView;
import com.yy.huanju.mainpage.view.MainPageInsBlockItem;

import dora.voice.changer.R;

import java.util.List;
import java.util.Objects;

import kotlin.Result;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Binds function blocks; unlike the variant that rebuilds its layout on each bind, the root view
 * adjusts itself for the layout type.
 */
public final class InsBlockDelegate extends com.drakeet.multitype.ItemViewBinder<FunctionBlockItem, BindingViewHolder<InsBlockItemBinding2>> {
    /**
     * Called only when the adapter needs a new holder; all per-item state is applied later in
     * onBindViewHolder.
     */
    @Override
    public BindingViewHolder<InsBlockItemBinding2> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // would add it to the parent twice.
        View view = inflater.inflate(R.layout.kp, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The layout's root must be a MainPageInsBlockItem, or this cast throws
        // ClassCastException.
        InsBlockItemBinding2 binding = new InsBlockItemBinding2((MainPageInsBlockItem) view);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(binding);
    }

    /**
     * A holder can be reused for a different item, so each call starts by hiding the optional
     * views and lets the chosen type branch show only what it needs.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder<InsBlockItemBinding2> holder, FunctionBlockItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The layout type is applied before the child views are used, so they reflect this item's
        // type.
        holder.getBinding().root.updateType(item.getLayoutType());
        // 8 is View.GONE, so hidden views take no space; the branches below set 0 (View.VISIBLE)
        // on the views they use.
        holder.getBinding().root.getIconView().setVisibility(8);
        holder.getBinding().root.getCarouselView().setVisibility(8);
        holder.getBinding().root.getSubTitleView().setVisibility(8);
        // Both subtitle views are hidden; type 1 uses the second one and the other types use the
        // first.
        holder.getBinding().root.getSubTitleViewV2().setVisibility(8);
        // The title is set for every type, before the branching.
        holder.getBinding().root.getTitleView().setText(item.getGamePlayConfig().title);
        // The default drawable is set before the URL, so the view has something to show while the
        // image loads or when the URL is empty.
        holder.getBinding().root.getBg().setDefaultImageResId(R.drawable.fg);
        HelloImageView bg = holder.getBinding().root.getBg();
        RoomItemSizes.Companion companion = RoomItemSizes.Companion;
        // Starts empty, so a missing URL for the chosen mode gives an empty string; the other
        // mode's URL is never used as a fallback.
        String bgUrl = "";
        // Dark background when night mode applies
        if (AppCompatDelegate.getDefaultNightMode() != 1 && (AppUtils.getResources().getConfiguration().uiMode & 48) == 32) {
            // This runs only when the app's default mode is not forced to light (1, MODE_NIGHT_NO)
            // and the system configuration reports night (32 under the 48 mask).
            String darkBgUrl = item.getGamePlayConfig().darkBgUrl;
            if (darkBgUrl != null) {
                bgUrl = darkBgUrl;
            }
        } else {
            String lightBgUrl = item.getGamePlayConfig().bgUrl;
            if (lightBgUrl != null) {
                bgUrl = lightBgUrl;
            }
        }
        // The raw URL is passed through selectUrl with the layout type before loading, so the size
        // variant can depend on how the block is laid out.
        bg.setImageUrl(companion.selectUrl(bgUrl, item.getLayoutType()));
        // A new listener is created on every bind and captures this item, so clicks on a reused
        // row act on the current item.
        holder.getBinding().root.setOnClickListener(new FunctionBlockClickListener(item));
        int type = item.getGamePlayConfig().type;
        boolean hasViceTitle = false;
        // These nested checks route type 1 to the end of the method, type 7 after the inner block,
        // type 8 to the carousel, and any other value to the default branch.
        if (type != 1) {
            if (type != 7) {
                if (type != 8) {
                    // Default branch: icon and first subtitle, both taken straight from the
                    // config.
                    holder.getBinding().root.getIconView().setVisibility(0);
                    holder.getBinding().root.getSubTitleView().setVisibility(0);
                    holder.getBinding().root.getSubTitleView().setText(item.getGamePlayConfig().subTitle);
                    holder.getBinding().root.getIconView().setImageUrl(item.getGamePlayConfig().iconUrl);
                    return;
                }
                // This holder is kept out of recycling, since its carousel holds avatars built for
                // this item.
                holder.setIsRecyclable(false);
                holder.getBinding().root.getCarouselView().setVisibility(0);
                // Clearing first keeps avatars from earlier binds of this row from piling up.
                holder.getBinding().root.getCarouselView().removeAllViews();
                CarouselView carouselView = holder.getBinding().root.getCarouselView();
                List<String> nearByIconUrls = item.getNearByIconUrls();
                if (nearByIconUrls != null) {
                    // Each URL gets one avatar, in list order; with a null list the carousel
                    // starts empty and is filled only with placeholders.
                    for (String iconUrl : nearByIconUrls) {
                        Intrinsics.checkNotNullExpressionValue(carouselView, "onBindViewHolder$lambda$5$lambda$2");
                        Object result;
                        try {
                            // The avatar is built through reflection with the one-argument
                            // constructor first; a failure gives null, and the two-argument
                            // constructor is then tried.
                            result = (View) HelloAvatar.class.getConstructor(Context.class)
                                    .newInstance(carouselView.getContext());
                        } catch (Throwable e) {
                            // The exception is wrapped as a Result failure rather than rethrown,
                            // so the check below can turn it into null.
                            result = ResultKt.createFailure(e);
                        }
                        if (result instanceof Result.Failure) {
                            result = null;
                        }
                        View view = (View) result;
                        if (view == null) {
                            // Fall back to the (Context, AttributeSet) constructor
                            Object fallback;
                            try {
                                fallback = (View) HelloAvatar.class
                                        .getConstructor(Context.class, AttributeSet.class)
                                        .newInstance(carouselView.getContext(), null);
                            } catch (Throwable e) {
                                fallback = ResultKt.createFailure(e);
                            }
                            if (fallback instanceof Result.Failure) {
                                fallback = null;
                            }
                            view = (View) fallback;
                        }
                        // Throws if both constructors failed, so an avatar that cannot be built
                        // stops the bind.
                        Intrinsics.checkNotNull(view);
                        HelloAvatar avatar = (HelloAvatar) view;
                        avatar.setIsAsCircle(true);
                        // -1 is the ARGB value 0xFFFFFFFF, so the ring is opaque white.
                        avatar.setRoundBorderColor(-1);
                        avatar.setBackgroundResource(R.color.ru);
                        avatar.setImageUrl(iconUrl);
                        carouselView.addView(view);
                    }
                }
                // Pad the carousel up to four avatars with placeholders
                int childCount = 4 - carouselView.getChildCount();
                // childCount is 4 minus the avatars already added. With 3 URLs one placeholder is
                // added. With 6 URLs it is -2, the loop does not run, and all six stay.
                for (int index = 0; index < childCount; index++) {
                    Intrinsics.checkNotNullExpressionValue(carouselView, "onBindViewHolder$lambda$5$lambda$4");
                    Object result;
                    try {
                        result = (View) HelloAvatar.class.getConstructor(Context.class)
                                .newInstance(carouselView.getContext());
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    View view = (View) result;
                    if (view == null) {
                        Object fallback;
                        try {
                            fallback = (View) HelloAvatar.class
                                    .getConstructor(Context.class, AttributeSet.class)
                                    .newInstance(carouselView.getContext(), null);
                        } catch (Throwable e) {
                            fallback = ResultKt.createFailure(e);
                        }
                        if (fallback instanceof Result.Failure) {
                            fallback = null;
                        }
                        view = (View) fallback;
                    }
                    Intrinsics.checkNotNull(view);
                    HelloAvatar avatar = (HelloAvatar) view;
                    avatar.setIsAsCircle(true);
                    avatar.setRoundBorderColor(-1);
                    // Placeholders get a fixed drawable instead of a URL, so they need no network
                    // load.
                    avatar.setImageResource(R.drawable.b_v);
                    avatar.setBackgroundResource(R.color.ru);
                    carouselView.addView(view);
                }
                // Type 8 shows the first subtitle but keeps the icon hidden; the carousel takes
                // its place.
                holder.getBinding().root.getSubTitleView().setVisibility(0);
                holder.getBinding().root.getTitleView().setVisibility(0);
                holder.getBinding().root.getSubTitleView().setText(item.getGamePlayConfig().subTitle);
                return;
            }
            // Type 7 branch: the same icon and subtitle views as the default branch, differing
            // only in the subtitle text.
            holder.getBinding().root.getIconView().setVisibility(0);
            holder.getBinding().root.getSubTitleView().setVisibility(0);
            // With a dating count of 0 the configured subtitle is shown; otherwise a formatted
            // HTML string with the count is shown.
            holder.getBinding().root.getSubTitleView().setText(item.getTorveViaTimes() == 0 ? item.getGamePlayConfig().subTitle : Html.fromHtml(AppUtils.getFormattedString(R.string.aso, Integer.valueOf(item.getTorveViaTimes()))));
            holder.getBinding().root.getIconView().setImageUrl(item.getGamePlayConfig().iconUrl);
            return;
        }
        // Type 1 branch: the icon is shown, and both subtitle views stay hidden unless a vice
        // title exists.
        holder.getBinding().root.getIconView().setVisibility(0);
        GameCenterData gameCenterData = item.getGameCenterData();
        // The vice title goes into the second subtitle view, and only when it is non-empty.
        if (gameCenterData != null) {
            String viceTitle = gameCenterData.viceTitle;
            // An empty string counts as absent, the same as null, so an empty vice title leaves
            // the second subtitle view hidden.
            if (viceTitle != null && viceTitle.length() > 0) {
                hasViceTitle = true;
            }
            if (hasViceTitle) {
                holder.getBinding().root.getSubTitleViewV2().setVisibility(0);
                TextView subTitleViewV2 = holder.getBinding().root.getSubTitleViewV2();
                // The game-center data is read again from the item rather than reused from the
                // local variable, so a null there sets null text instead of throwing.
                GameCenterData currentGameCenterData = item.getGameCenterData();
                subTitleViewV2.setText(currentGameCenterData != null ? currentGameCenterData.viceTitle : null);
            }
        }
        // Reached only for type 1, because the other branches return earlier; the icon URL comes
        // from the config, not from the game-center data.
        holder.getBinding().root.getIconView().setImageUrl(item.getGamePlayConfig().iconUrl);
    }
}

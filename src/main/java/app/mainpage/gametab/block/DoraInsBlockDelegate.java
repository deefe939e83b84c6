/*
 * Binds a FunctionBlockItem to a DoraMainPageInsBlockItem row in a MultiType list.
 * onCreateViewHolder only inflates the root and wraps it in a binding. onBindViewHolder clears
 * that root, inflates a child layout picked by the item's layout type, sizes it from RoomItemSizes
 * and looks up the child view fields again. It then hides icon, carousel and subtitle, sets title,
 * background and click listener, and branches on the game-play config type so only the views that
 * type uses become visible.
 */
package app.mainpage.gametab.block;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils;
import app.core.DensityUtils;
import app.list.adapter.BindingViewHolder;
import app.mainpage.filter.RoomItemSizes;
import app.mainpage.gamecenter.data.GameCenterData;
import kotlin.ResultKt;
import app.ui.binding.InsBlockItemBinding;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem;
import com.yy.huanju.mainpage.view.CarouselView;
import com.yy.huanju.mainpage.view.DoraMainPageInsBlockItem;

import dora.voice.changer.R;

import java.util.List;
import java.util.Objects;

import kotlin.Result;

import androidx.appcompat.app.AppCompatDelegate;

public final class DoraInsBlockDelegate extends com.drakeet.multitype.ItemViewBinder<FunctionBlockItem, BindingViewHolder<InsBlockItemBinding>> {
    @Override
    public BindingViewHolder<InsBlockItemBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so the RecyclerView adds the row itself; the inflated root must be
        // a DoraMainPageInsBlockItem or the cast below throws ClassCastException.
        View view = inflater.inflate(R.layout.gg, parent, false);
        Objects.requireNonNull(view, "rootView");
        InsBlockItemBinding binding = new InsBlockItemBinding((DoraMainPageInsBlockItem) view);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<InsBlockItemBinding> holder, FunctionBlockItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        DoraMainPageInsBlockItem doraMainPageInsBlockItem = holder.getBinding().rootView;
        int layoutType = item.getLayoutType();
        // Read at bind time to pick the position-0 variants below; NO_POSITION (-1) is handled
        // like any other non-zero position.
        int position = holder.getAdapterPosition();
        // Children are dropped and re-inflated on every bind, so a recycled row never keeps the
        // layout of the item it showed before.
        doraMainPageInsBlockItem.removeAllViews();
        ViewGroup.LayoutParams layoutParams = doraMainPageInsBlockItem.getLayoutParams();
        // Layout type 1 uses itemHeightThree by rowItemHeight with layout vm. Type 2 uses
        // rowItemWidth by rowItemMarginBottom with vn. Any other value, including 0 and 3 or more,
        // uses rowItemWidth with vn, and rowItemAvatarHeight as height at position 0 or
        // rowItemMarginBottom elsewhere.
        if (layoutType != 1) {
            if (layoutType != 2) {
                layoutParams.width = RoomItemSizes.rowItemWidth;
                if (position == 0) {
                    layoutParams.height = RoomItemSizes.rowItemAvatarHeight;
                } else {
                    layoutParams.height = RoomItemSizes.rowItemMarginBottom;
                }
                LinearLayout.inflate(doraMainPageInsBlockItem.getContext(), R.layout.vn, doraMainPageInsBlockItem);
            } else {
                layoutParams.width = RoomItemSizes.rowItemWidth;
                layoutParams.height = RoomItemSizes.rowItemMarginBottom;
                LinearLayout.inflate(doraMainPageInsBlockItem.getContext(), R.layout.vn, doraMainPageInsBlockItem);
            }
        } else {
            layoutParams.width = RoomItemSizes.itemHeightThree;
            layoutParams.height = RoomItemSizes.rowItemHeight;
            LinearLayout.inflate(doraMainPageInsBlockItem.getContext(), R.layout.vm, doraMainPageInsBlockItem);
        }
        // setLayoutParams makes the row request a new layout with the sizes just written into the
        // shared params object.
        doraMainPageInsBlockItem.setLayoutParams(layoutParams);
        // These lookups must follow the inflation above because removeAllViews dropped the old
        // children; a layout lacking one of these ids leaves that field null, and later calls on
        // it throw.
        doraMainPageInsBlockItem.titleView = (TextView) doraMainPageInsBlockItem.findViewById(R.id.tv_title);
        doraMainPageInsBlockItem.subTitleView = (TextView) doraMainPageInsBlockItem.findViewById(R.id.tv_subtitle);
        doraMainPageInsBlockItem.iconView = (HelloImageView) doraMainPageInsBlockItem.findViewById(R.id.iv_icon);
        doraMainPageInsBlockItem.bg = (HelloImageView) doraMainPageInsBlockItem.findViewById(R.id.bg);
        doraMainPageInsBlockItem.carouselView = (CarouselView) doraMainPageInsBlockItem.findViewById(R.id.carouselView);
        // Only layout types 2 and up are resized here; the casts assume these four children sit in
        // a ConstraintLayout and throw ClassCastException otherwise.
        if (layoutType >= 2) {
            ViewGroup.MarginLayoutParams iconParams = (ConstraintLayout.LayoutParams) doraMainPageInsBlockItem.iconView.getLayoutParams();
            ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) doraMainPageInsBlockItem.titleView.getLayoutParams();
            ViewGroup.MarginLayoutParams carouselParams = (ConstraintLayout.LayoutParams) doraMainPageInsBlockItem.carouselView.getLayoutParams();
            ConstraintLayout.LayoutParams subTitleParams = (ConstraintLayout.LayoutParams) doraMainPageInsBlockItem.subTitleView.getLayoutParams();
            // Standard sizes apply except for the row at position 0 with layout type above 2; for
            // example type 2 at position 0 and type 3 at position 5 both take this branch.
            if (position != 0 || layoutType <= 2) {
                int size = RoomItemSizes.rowItemMarginBottom;
                iconParams.height = size;
                iconParams.width = size;
                carouselParams.height = size;
                carouselParams.width = size;
                doraMainPageInsBlockItem.titleView.setTextSize(15.0f);
                titleParams.topMargin = DensityUtils.dp2px(10.0f);
                doraMainPageInsBlockItem.subTitleView.setTextSize(12.0f);
            } else {
                // The first large block gets a bigger icon and larger texts
                int size = (RoomItemSizes.rowItemMarginBottom * 8) / 6;
                iconParams.height = size;
                iconParams.width = size;
                carouselParams.height = size;
                carouselParams.width = size;
                doraMainPageInsBlockItem.titleView.setTextSize(19.0f);
                titleParams.topMargin = DensityUtils.dp2px(14.0f);
                // -1 is ConstraintLayout.LayoutParams.UNSET, so title and subtitle lose their
                // end-to-start constraint in this enlarged variant.
                titleParams.endToStart = -1;
                doraMainPageInsBlockItem.subTitleView.setTextSize(14.0f);
                subTitleParams.endToStart = -1;
            }
            // The edited params are set back on each child so the new sizes, margins and
            // constraints take effect.
            doraMainPageInsBlockItem.iconView.setLayoutParams(iconParams);
            doraMainPageInsBlockItem.titleView.setLayoutParams(titleParams);
            doraMainPageInsBlockItem.carouselView.setLayoutParams(carouselParams);
            doraMainPageInsBlockItem.subTitleView.setLayoutParams(subTitleParams);
        }
        // Hiding these on every bind stops a recycled row from showing views left by a previous
        // type; each type branch below reveals only what it uses.
        holder.getBinding().rootView.getIconView().setVisibility(View.GONE);
        holder.getBinding().rootView.getCarouselView().setVisibility(View.GONE);
        holder.getBinding().rootView.getSubTitleView().setVisibility(View.GONE);
        holder.getBinding().rootView.getTitleView().setText(item.getGamePlayConfig().title);
        holder.getBinding().rootView.getBg().setDefaultImageResId(R.drawable.fg);
        HelloImageView bg = holder.getBinding().rootView.getBg();
        RoomItemSizes.Companion companion = RoomItemSizes.Companion;
        String bgUrl = "";
        // Dark background when night mode applies
        if (AppCompatDelegate.getDefaultNightMode() != 1 && (AppUtils.getContext().getResources().getConfiguration().uiMode & 48) == 32) {
            String darkBgUrl = item.getGamePlayConfig().darkBackground;
            if (darkBgUrl != null) {
                bgUrl = darkBgUrl;
            }
        } else {
            String lightBgUrl = item.getGamePlayConfig().background;
            if (lightBgUrl != null) {
                bgUrl = lightBgUrl;
            }
        }
        // The chosen URL passes through RoomItemSizes.selectUrl with the item's layout type before
        // the image loads.
        bg.setImageUrl(companion.selectUrl(bgUrl, item.getLayoutType()));
        // A fresh listener on each bind ties clicks to the current item and replaces any listener
        // from a previous bind.
        holder.getBinding().rootView.setOnClickListener(new DoraFunctionBlockClickListener(item));
        // Config type 1 shows the icon and an optional vice title, 7 shows the icon with a
        // count-dependent subtitle, 8 builds an avatar carousel, and any other value shows the
        // icon and config subtitle; all but type 1 return early.
        int type = item.getGamePlayConfig().type;
        boolean hasViceTitle = false;
        if (type != 1) {
            if (type != 7) {
                if (type != 8) {
                    holder.getBinding().rootView.getIconView().setVisibility(View.VISIBLE);
                    holder.getBinding().rootView.getSubTitleView().setVisibility(View.VISIBLE);
                    holder.getBinding().rootView.getSubTitleView().setText(item.getGamePlayConfig().subTitle);
                    holder.getBinding().rootView.getIconView().setImageUrl(item.getGamePlayConfig().icon);
                    return;
                }
                // The carousel row is kept out of the recycle pool, and the carousel is emptied
                // first so rebinding the same holder does not stack avatars.
                holder.setIsRecyclable(false);
                holder.getBinding().rootView.getCarouselView().setVisibility(View.VISIBLE);
                holder.getBinding().rootView.getCarouselView().removeAllViews();
                CarouselView carouselView = holder.getBinding().rootView.getCarouselView();
                List<String> nearByIconUrls = item.getNearByIconUrls();
                // A null list adds no avatars, so the padding loop below then fills the carousel
                // with four placeholders.
                if (nearByIconUrls != null) {
                    for (String iconUrl : nearByIconUrls) {
                        Intrinsics.checkNotNullExpressionValue(carouselView, "onBindViewHolder$lambda$5$lambda$2");
                        Object result;
                        // Each avatar is built by reflection. The (Context) constructor is tried
                        // first, and any thrown error becomes a Result.Failure that is then mapped
                        // to null.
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
                        // If both constructors failed, the view is null and checkNotNull throws,
                        // ending the bind.
                        Intrinsics.checkNotNull(view);
                        HelloAvatar avatar = (HelloAvatar) view;
                        avatar.setIsAsCircle(true);
                        avatar.setRoundBorderColor(-1);
                        avatar.setBackgroundResource(R.color.ru);
                        avatar.setImageUrl(iconUrl);
                        carouselView.addView(view);
                    }
                }
                // Pad the carousel up to four avatars with placeholders
                int childCount = 4 - carouselView.getChildCount();
                // With two URLs childCount is 2 and two placeholders are added; with more than
                // four URLs it is negative, the loop adds none, and every URL avatar stays.
                for (int index = 0; index < childCount; index++) {
                    Intrinsics.checkNotNullExpressionValue(carouselView, "onBindViewHolder$lambda$5$lambda$4");
                    Object result;
                    try {
                        // Placeholders use the same two-step reflective construction as above, but
                        // show a fixed drawable instead of loading a URL.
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
                    avatar.setImageResource(R.drawable.b_v);
                    avatar.setBackgroundResource(R.color.ru);
                    carouselView.addView(view);
                }
                // This branch returns before any icon URL is set, so the icon stays hidden and
                // only carousel, title and config subtitle show.
                holder.getBinding().rootView.getSubTitleView().setVisibility(View.VISIBLE);
                holder.getBinding().rootView.getTitleView().setVisibility(View.VISIBLE);
                holder.getBinding().rootView.getSubTitleView().setText(item.getGamePlayConfig().subTitle);
                return;
            }
            holder.getBinding().rootView.getIconView().setVisibility(View.VISIBLE);
            holder.getBinding().rootView.getSubTitleView().setVisibility(View.VISIBLE);
            // Type 7: when getTorveViaTimes() is 0 the plain config subtitle shows; otherwise
            // R.string.aso is formatted with that count and parsed as HTML, so a count of 3 is
            // passed as the format argument 3.
            holder.getBinding().rootView.getSubTitleView().setText((CharSequence) (item.getTorveViaTimes() == 0 ? item.getGamePlayConfig().subTitle : Html.fromHtml(app.apm.util.AppUtils2.getFormattedString(R.string.aso, Integer.valueOf(item.getTorveViaTimes())))));
            holder.getBinding().rootView.getIconView().setImageUrl(item.getGamePlayConfig().icon);
            return;
        }
        // Type 1: the icon always shows, but the subtitle stays hidden unless GameCenterData
        // exists with a non-empty vice title.
        holder.getBinding().rootView.getIconView().setVisibility(View.VISIBLE);
        GameCenterData gameCenterData = item.getGameCenterData();
        if (gameCenterData != null) {
            String viceTitle = gameCenterData.viceTitle;
            if (viceTitle != null && viceTitle.length() > 0) {
                hasViceTitle = true;
            }
            if (hasViceTitle) {
                holder.getBinding().rootView.getSubTitleView().setVisibility(View.VISIBLE);
                TextView subTitleView = holder.getBinding().rootView.getSubTitleView();
                // The data is read from the item again and null-checked a second time; null data
                // would set null text.
                GameCenterData currentGameCenterData = item.getGameCenterData();
                subTitleView.setText(currentGameCenterData != null ? currentGameCenterData.viceTitle : null);
            }
        }
        // Only type 1 reaches this line, and it ends by loading the config icon.
        holder.getBinding().rootView.getIconView().setImageUrl(item.getGamePlayConfig().icon);
    }
}

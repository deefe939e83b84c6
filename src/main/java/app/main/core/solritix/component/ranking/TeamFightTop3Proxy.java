/*
 * Binds one top-three ranking cell: onViewBinding finds the three child views the cell needs, and
 * updateView fills them from a RankingTop3UserItemData. The avatar is shown or hidden by uid, and
 * the background and crown images are picked by the ranking value. getLayoutId names the layout
 * the holder inflates, whose root must be a ConstraintLayout for the binding cast to succeed.
 */
package app.main.core.solritix.component.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AvatarPairBinding2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.solritix.component.ranking.RankingTop3UserItemData;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import androidx.viewbinding.ViewBinding;

@Metadata
public final class TeamFightTop3Proxy extends BaseHolderProxy {
    /**
     * Only checks that the activity is non-null; no reference to it is kept.
     */
    public TeamFightTop3Proxy(BaseActivity<?> baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
    }

    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        int i = R.id.room_ranking_top3_avatar;
        HelloAvatar helloAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_ranking_top3_avatar);
        if (helloAvatar != null) {
            i = R.id.room_ranking_top3_avatar_bg;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_ranking_top3_avatar_bg);
            if (imageView != null) {
                i = R.id.room_ranking_top3_crown;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_ranking_top3_crown);
                if (imageView2 != null) {
                    // The root cast throws ClassCastException if the item layout's root is not a
                    // ConstraintLayout.
                    AvatarPairBinding2 binding = new AvatarPairBinding2((ConstraintLayout) view, helloAvatar, imageView, imageView2);
                    Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                    return binding;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ok;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, ViewBinding viewBinding) {
        // The cast assumes the list gives this proxy only RankingTop3UserItemData items; any other
        // type throws ClassCastException.
        RankingTop3UserItemData rankingTop3UserItemData = (RankingTop3UserItemData) baseItemData;
        AvatarPairBinding2 avatarPairBinding = (AvatarPairBinding2) viewBinding;
        Intrinsics.checkNotNullParameter(rankingTop3UserItemData, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // A uid of 0 hides the avatar. The ranking images below are still set for such a cell.
        if (rankingTop3UserItemData.getUid() == 0) {
            View avatarView;
            if (avatarPairBinding != null) {
                avatarView = avatarPairBinding.avatar;
            } else {
                avatarView = null;
            }
            if (avatarView != null) {
                avatarView.setVisibility(View.GONE);
            }
        } else {
            View avatarView;
            if (avatarPairBinding != null) {
                avatarView = avatarPairBinding.avatar;
            } else {
                avatarView = null;
            }
            if (avatarView != null) {
                avatarView.setVisibility(View.VISIBLE);
            }
            String iconUrl = rankingTop3UserItemData.getIconUrl();
            // A null or blank URL skips setImageUrl, so the avatar keeps whatever image it already
            // had.
            if (iconUrl != null && !StringsKt.isBlank(iconUrl)) {
                HelloImageView helloImageView;
                if (avatarPairBinding != null) {
                    helloImageView = avatarPairBinding.avatar;
                } else {
                    helloImageView = null;
                }
                if (helloImageView != null) {
                    helloImageView.setImageUrl(rankingTop3UserItemData.getIconUrl());
                }
            }
        }
        // Values 0, 1 and 2 each pick their own background for leftImage and crown for rightImage;
        // any other value clears both, so a reused cell carries no old images.
        int ranking = rankingTop3UserItemData.getRanking();
        if (ranking == 0) {
            ImageView imageView;
            if (avatarPairBinding != null) {
                imageView = avatarPairBinding.leftImage;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setBackground(AppUtils2.getDrawable(R.drawable.ao9));
            }
            if (avatarPairBinding != null) {
                ImageView imageView2 = avatarPairBinding.rightImage;
                if (imageView2 != null) {
                    imageView2.setImageDrawable(AppUtils2.getDrawable(R.drawable.a0_));
                }
            }
        } else if (ranking != 1) {
            if (ranking != 2) {
                ImageView imageView4;
                if (avatarPairBinding != null) {
                    imageView4 = avatarPairBinding.leftImage;
                } else {
                    imageView4 = null;
                }
                if (imageView4 != null) {
                    // Clearing with null removes the background left from an earlier bind.
                    imageView4.setBackground(null);
                }
                if (avatarPairBinding != null) {
                    ImageView imageView3 = avatarPairBinding.rightImage;
                    if (imageView3 != null) {
                        imageView3.setImageDrawable(null);
                    }
                }
            } else {
                ImageView imageView10;
                if (avatarPairBinding != null) {
                    imageView10 = avatarPairBinding.leftImage;
                } else {
                    imageView10 = null;
                }
                if (imageView10 != null) {
                    imageView10.setBackground(AppUtils2.getDrawable(R.drawable.aoa));
                }
                if (avatarPairBinding != null) {
                    ImageView imageView11 = avatarPairBinding.rightImage;
                    if (imageView11 != null) {
                        imageView11.setImageDrawable(AppUtils2.getDrawable(R.drawable.a0b));
                    }
                }
            }
        } else {
            ImageView imageView9;
            if (avatarPairBinding != null) {
                imageView9 = avatarPairBinding.leftImage;
            } else {
                imageView9 = null;
            }
            if (imageView9 != null) {
                imageView9.setBackground(AppUtils2.getDrawable(R.drawable.ao_));
            }
            if (avatarPairBinding != null) {
                ImageView imageView10 = avatarPairBinding.rightImage;
                if (imageView10 != null) {
                    imageView10.setImageDrawable(AppUtils2.getDrawable(R.drawable.a0a));
                }
            }
        }
    }
}

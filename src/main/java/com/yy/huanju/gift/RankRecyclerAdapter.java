/*
 * Binds ranking rows into a list through a multi-item adapter. The constructor maps integer item
 * types to layouts, and convert picks a branch from RankItem.type. Type 1 fills a user row with
 * rank number, name, signature, avatar and an in-room action area. Type 4 fills a group row whose
 * colors, crown and avatar frame depend on the ranking, plus room status, nameplate and a
 * formatted integral. Types 2 and 3 resize a shared footer, type 6 puts text into that same footer
 * layout, and type 5 has a layout but no branch in convert.
 */
package com.yy.huanju.gift;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.view.SolriTixNameplateView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.userinfo.RankUserInfo;

import dora.voice.changer.R;

import java.util.List;

import app.core.AppState;
import app.apm.util.AppUtils2;
import app.gift.ui.RankItem;
import app.solritix.SolriTixUtil;
import solritix.nameplate.NameplateInfo;
import app.solritix.pcs.SolriTixListInfoYY;
import app.download2.DeviceUtils;

@Metadata
public final class RankRecyclerAdapter extends BaseMultiItemQuickAdapter {
  /**
   * Types 2, 3 and 6 all inflate R.layout.h2 and differ only in what convert does to it. Type 5 is
   * never touched by convert, so its view shows whatever R.layout.oj inflates.
   */
  public RankRecyclerAdapter(List data) {
    super(data);
    addItemType(1, R.layout.q4);
    addItemType(2, R.layout.h2);
    addItemType(3, R.layout.h2);
    addItemType(4, R.layout.oi);
    addItemType(5, R.layout.oj);
    addItemType(6, R.layout.h2);
  }

  @Override
  public void convert(BaseViewHolder holder, Object item) {
    RankItem rankItem = (RankItem) item;
    Integer itemType = rankItem != null ? rankItem.type : null;
    // Empty default used for the signature in type 1 and the user name in type 4, so a missing
    // value still overwrites the row's text with an empty string.
    String displayText = "";
    if (itemType != null && itemType.intValue() == 1) {
      RankUserInfo userInfo = rankItem.userInfo;
      TextView rankingText = holder != null ? (TextView) holder.getView(R.id.rank_ranking) : null;
      if (rankingText != null) {
        // The rank number uses a font loaded from the app assets, and it is created again on every
        // bind.
        rankingText.setTypeface(Typeface.createFromAsset(AppState.getContext().getAssets(), "fonts/hello_rank_no_font.ttf"));
      }
      if (holder != null) {
        // String.valueOf receives a boxed Integer here, so a null userInfo makes the text the
        // literal word null rather than empty.
        holder.setText(R.id.rank_ranking, String.valueOf(userInfo != null ? Integer.valueOf(userInfo.mRankNow) : null));
      }
      if (holder != null) {
        holder.setText(R.id.rank_name, userInfo != null ? userInfo.mNickName : null);
      }
      if (holder != null) {
        if ((userInfo != null ? userInfo.mSignName : null) != null) {
          displayText = userInfo.mSignName;
        }
        holder.setText(R.id.rank_signname, displayText);
      }
      HelloImageView userAvatar = holder != null ? (HelloAvatar) holder.getView(R.id.rank_avatar) : null;
      if (userAvatar != null) {
        userAvatar.setImageUrl(userInfo != null ? userInfo.mAvatarThumbnail : null);
      }
      // inRoom has three states, and result records whether the true or false branch was fully
      // applied so the method can return early.
      Boolean inRoom = rankItem.inRoom;
      if (inRoom != null) {
        Object result;
        if (inRoom.booleanValue()) {
          if (holder != null) {
            holder.setVisible(R.id.mLordaNorItemActionCl, true);
          }
          if (holder != null) {
            // Registers the area as a child-click target, so the adapter's item-child click
            // listener receives taps on it.
            holder.addOnClickListener(R.id.mLordaNorItemActionCl);
          }
          HelloImageView roomingIcon = holder != null ? (HelloImageView) holder.getView(R.id.mRoomingIcon) : null;
          if (roomingIcon != null) {
            roomingIcon.setImageResId(R.drawable.b8j, true);
            result = Unit.INSTANCE;
          } else {
            result = null;
          }
        } else if (holder != null) {
          // setVisible returns the holder for chaining, so result is non-null here and the
          // fallback below is skipped.
          result = holder.setVisible(R.id.mLordaNorItemActionCl, false);
        } else {
          result = null;
        }
        if (result != null) {
          return;
        }
      }
      // Reached when the room state is unknown or the branch above could not be applied
      if (holder != null) {
        // Example: inRoom true but no mRoomingIcon view leaves result null, so the area made
        // visible and clickable above is hidden again here.
        holder.setVisible(R.id.mLordaNorItemActionCl, false);
      }
    } else if (itemType != null && itemType.intValue() == 4) {
      // The whole group row is skipped unless both the item and the holder exist.
      if (rankItem != null && holder != null) {
        SolriTixListInfoYY guardInfo = rankItem.solriTixListInfo;
        TextView rankingText = (TextView) holder.getView(R.id.guard_group_ranking_text);
        ImageView crownView = (ImageView) holder.getView(R.id.ranking_top3_crown);
        View avatarView = holder.getView(R.id.avatar_anchor);
        View statusBgView = holder.getView(R.id.avatar_room_status_bg);
        HelloImageView roomStatusView = (HelloImageView) holder.getView(R.id.avatar_room_status);
        if (rankingText != null) {
          rankingText.setTypeface(Typeface.createFromAsset(AppState.getContext().getAssets(), "fonts/hello_rank_no_font.ttf"));
        }
        if (rankingText != null) {
          rankingText.setText(String.valueOf(guardInfo != null ? Integer.valueOf(guardInfo.ranking) : null));
        }
        // Ranks 1, 2 and 3 get text colors pu, pv and pw, crowns aob, aoc and aod, and off-room
        // frames a0c, a0d and a0e. Any other or null rank gets color cu, no crown and no frame.
        // Being in a room replaces the frame with bj at every rank. Example: rank 2 not in a room
        // gives pv, aoc and a0d.
        Integer ranking = guardInfo != null ? Integer.valueOf(guardInfo.ranking) : null;
        if (ranking == null || ranking.intValue() != 1) {
          if (ranking == null || ranking.intValue() != 2) {
            if (ranking == null || ranking.intValue() != 3) {
              if (rankingText != null) {
                rankingText.setTextColor(AppUtils2.getColor2(R.color.cu));
              }
              if (Intrinsics.areEqual(rankItem.inRoom, Boolean.TRUE)) {
                if (avatarView != null) {
                  avatarView.setBackground(AppUtils2.getDrawable2(R.drawable.bj));
                }
              } else if (avatarView != null) {
                // Cleared explicitly so a recycled view from a top-three row loses its frame.
                avatarView.setBackground(null);
              }
              if (crownView != null) {
                // Same reason as above: a reused view would otherwise keep an earlier crown.
                crownView.setBackground(null);
              }
            } else {
              if (rankingText != null) {
                rankingText.setTextColor(AppUtils2.getColor2(R.color.pw));
              }
              if (crownView != null) {
                crownView.setBackground(AppUtils2.getDrawable2(R.drawable.aod));
              }
              if (Intrinsics.areEqual(rankItem.inRoom, Boolean.TRUE)) {
                if (avatarView != null) {
                  avatarView.setBackground(AppUtils2.getDrawable2(R.drawable.bj));
                }
              } else if (avatarView != null) {
                avatarView.setBackground(AppUtils2.getDrawable2(R.drawable.a0e));
              }
            }
          } else {
            if (rankingText != null) {
              rankingText.setTextColor(AppUtils2.getColor2(R.color.pv));
            }
            if (crownView != null) {
              crownView.setBackground(AppUtils2.getDrawable2(R.drawable.aoc));
            }
            if (Intrinsics.areEqual(rankItem.inRoom, Boolean.TRUE)) {
              if (avatarView != null) {
                avatarView.setBackground(AppUtils2.getDrawable2(R.drawable.bj));
              }
            } else if (avatarView != null) {
              avatarView.setBackground(AppUtils2.getDrawable2(R.drawable.a0d));
            }
          }
        } else {
          if (rankingText != null) {
            rankingText.setTextColor(AppUtils2.getColor2(R.color.pu));
          }
          if (crownView != null) {
            crownView.setBackground(AppUtils2.getDrawable2(R.drawable.aob));
          }
          if (Intrinsics.areEqual(rankItem.inRoom, Boolean.TRUE)) {
            if (avatarView != null) {
              avatarView.setBackground(AppUtils2.getDrawable2(R.drawable.bj));
            }
          } else if (avatarView != null) {
            avatarView.setBackground(AppUtils2.getDrawable2(R.drawable.a0c));
          }
        }
        if (statusBgView != null) {
          // 0 and 8 are View.VISIBLE and View.GONE, so the status background and icon appear only
          // when inRoom is exactly TRUE; a null inRoom counts as not in a room.
          statusBgView.setVisibility(Intrinsics.areEqual(rankItem.inRoom, Boolean.TRUE) ? 0 : 8);
        }
        if (roomStatusView != null) {
          roomStatusView.setVisibility(Intrinsics.areEqual(rankItem.inRoom, Boolean.TRUE) ? 0 : 8);
        }
        if (Intrinsics.areEqual(rankItem.inRoom, Boolean.TRUE)) {
          if (roomStatusView != null) {
            roomStatusView.setImageResIdOnce(R.drawable.bg2, true, true);
          }
          // Taps on the avatar are reported as child clicks only for rows whose user is in a room.
          holder.addOnClickListener(R.id.avatar_container);
        }
        HelloImageView avatar = (HelloAvatar) holder.getView(R.id.avatar_image);
        if (avatar != null) {
          avatar.setImageUrl(guardInfo != null ? guardInfo.avatar : null);
        }
        TextView solriTixNameText = (TextView) holder.getView(R.id.whose_guard_group);
        if (solriTixNameText != null) {
          if (guardInfo != null && guardInfo.userName != null) {
            // displayText is still empty here because the type 1 branch did not run for this item.
            displayText = guardInfo.userName;
          }
          solriTixNameText.setText(displayText);
        }
        HelloImageView medalView = (HelloImageView) holder.getView(R.id.guard_group_medal);
        if (medalView != null) {
          medalView.setImageUrl(guardInfo != null ? guardInfo.medalPic : null);
        }
        SolriTixNameplateView nameplateView = (SolriTixNameplateView) holder.getView(R.id.guard_group_nameplate);
        // A fresh base-info object is built on each bind from only the group name and nameplate
        // picture. It is wrapped with a null second argument and passed to the nameplate view.
        SolriTixBaseInfoYY baseInfo = new SolriTixBaseInfoYY();
        baseInfo.setGroupName(guardInfo != null ? guardInfo.groupName : null);
        baseInfo.setNameplatePic(guardInfo != null ? guardInfo.nameplatePic : null);
        NameplateInfo nameplateInfo = new NameplateInfo(baseInfo, null);
        if (nameplateView != null) {
          nameplateView.bindInfo(nameplateInfo);
        }
        TextView integralView = (TextView) holder.getView(R.id.guard_group_integral);
        // A null guardInfo formats 0L, so the row shows a formatted zero rather than leaving the
        // old text.
        String integral = SolriTixUtil.formatCount(guardInfo != null ? guardInfo.integralValue : 0L);
        if (integralView != null) {
          // The formatted count is inserted into string resource aeb rather than shown bare.
          integralView.setText(AppUtils2.getFormattedString(R.string.aeb, integral));
        }
      }
    } else if (itemType != null && itemType.intValue() == 6) {
      if (holder != null) {
        TextView footerContent = (TextView) holder.getView(R.id.tvFooterContent);
        if (footerContent != null) {
          // Type 6 reuses the h2 footer layout and only sets its text from resource aey.
          footerContent.setText(AppUtils2.getString2(R.string.aey));
        }
      }
    } else if (itemType != null && itemType.intValue() == 2) {
      LinearLayout footer = holder != null ? (LinearLayout) holder.getView(R.id.footer) : null;
      if (footer != null) {
        ViewGroup.LayoutParams layoutparams = footer.getLayoutParams();
        // The type 2 footer height is set in code to 61 dp, converted to pixels, instead of coming
        // from the layout.
        layoutparams.height = DeviceUtils.systemDpToPx(61);
        footer.setLayoutParams(layoutparams);
      }
    } else if (itemType != null && itemType.intValue() == 3 && holder != null) {
      LinearLayout footer = (LinearLayout) holder.getView(R.id.footer);
      if (footer != null) {
        ViewGroup.LayoutParams layoutparams = footer.getLayoutParams();
        // Type 3 uses the same footer view with a taller height of 125 dp, also converted to
        // pixels before being applied.
        layoutparams.height = DeviceUtils.systemDpToPx(125);
        footer.setLayoutParams(layoutparams);
      }
    }
  }
}

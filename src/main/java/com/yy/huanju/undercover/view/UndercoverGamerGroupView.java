/*
 * Lays out the undercover game's players in two rows. The constructor inflates layout a4b, adds it
 * to itself, and binds its bottom and top rows, throwing if either is missing. showGamers rebuilds
 * both rows from a map whose keys are player numbers as strings and whose values are user ids. It
 * makes one UndercoverGamerItemView per entry and asks MicUserInfoCacheHelper to fill it through a
 * GamerInfoUpdater. The first four entries, in the map's iteration order, go to the top row and
 * the rest to the bottom row. The bottom row is shown only when it has items.
 */
package com.yy.huanju.undercover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.logging.ScreenUtils;
import app.ui.binding.LinearTripleBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;

import app.crash.core.MiscUtils;

import dora.voice.changer.R;

import java.util.Map;

@Metadata
public final class UndercoverGamerGroupView extends LinearLayout {
    public static final int defaultColumns = 0;
    public LinearTripleBinding mViewBinding;

    public UndercoverGamerGroupView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UndercoverGamerGroupView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.a4b, this, false);
        // The root is added before the child checks, so it stays attached if the constructor then
        // throws.
        addView(inflate);
        // both rows are required; the first missing one is reported
        int missingId = R.id.gamer_group_bottom_row;
        LinearLayout bottomRow = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.gamer_group_bottom_row);
        if (bottomRow != null) {
            missingId = R.id.gamer_group_top_row;
            LinearLayout topRow = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.gamer_group_top_row);
            if (topRow != null) {
                LinearTripleBinding bind = new LinearTripleBinding((LinearLayout) inflate, bottomRow, topRow);
                Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this, true)");
                this.mViewBinding = bind;
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Row placement follows the map's iteration order, so a map with a fixed order is needed for a
     * stable layout.
     */
    public final void showGamers(Map<String, Integer> map, int selectedNumber) {
        Intrinsics.checkNotNullParameter(map, "gamerGroup");
        LinearTripleBinding linearTripleBinding = this.mViewBinding;
        if (linearTripleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        // Both rows are cleared first, so each call replaces the previous players instead of
        // adding to them.
        linearTripleBinding.gamerGroupTopRow.removeAllViews();
        linearTripleBinding.gamerGroupBottomRow.removeAllViews();
        // Each item is a fixed 80dp by 80dp square.
        int width = ScreenUtils.dpToPx(80);
        int height = ScreenUtils.dpToPx(80);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        int count = 0;
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            String key = entry.getKey();
            int uid = entry.getValue().intValue();
            Context context = getContext();
            UndercoverGamerItemView undercoverGamerItemView = new UndercoverGamerItemView(context, null, 0);
            int gamerNumber = MiscUtils.toIntOrDefaultMasked(key, 0, 1);
            // Only the entry whose parsed number equals selectedNumber is marked as selected. When
            // several keys parse to that number, each of them is marked.
            boolean isSelected = selectedNumber == gamerNumber;
            MicUserInfoCacheHelper helper = MicUserInfoCacheHelper.INSTANCE;
            // The item view, its number, its selection flag and the uid are all handed to the
            // updater, which fills the view for that user.
            MicUserInfoCacheHelper.fetchUserInfo(uid, new GamerInfoUpdater(undercoverGamerItemView, gamerNumber, isSelected, uid));
            // the first four gamers fill the top row, the rest go to the bottom row
            if (count < 4) {
                LinearTripleBinding linearTripleBinding2 = this.mViewBinding;
                if (linearTripleBinding2 != null) {
                    linearTripleBinding2.gamerGroupTopRow.addView(undercoverGamerItemView, layoutParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
            } else {
                LinearTripleBinding linearTripleBinding3 = this.mViewBinding;
                if (linearTripleBinding3 != null) {
                    linearTripleBinding3.gamerGroupBottomRow.addView(undercoverGamerItemView, layoutParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                    throw null;
                }
            }
            count++;
        }
        LinearTripleBinding linearTripleBinding4 = this.mViewBinding;
        if (linearTripleBinding4 != null) {
            // With six entries count is 6, so the bottom row is VISIBLE (0). With four or fewer it
            // is GONE (8), and an empty map leaves both rows empty and the bottom row hidden.
            linearTripleBinding4.gamerGroupBottomRow.setVisibility(count > 4 ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }
}

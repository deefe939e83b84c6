/*
 * Binds one lottery coin record to a recycler row with three text views. onViewBinding looks up
 * the cost, description and time views in the inflated row and wraps them in a ThreeTextBinding.
 * updateView then fills that binding from a LotteryCoinRecordBean: the description, a signed
 * change count, and the timestamp formatted with a shared date pattern from resources. getLayoutId
 * supplies the row layout that the holder framework inflates.
 */
package app.lottery.coin;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.ui.binding.ThreeTextBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorviNia.currency.listitem.LotteryCoinRecordBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import java.text.SimpleDateFormat;

import androidx.viewbinding.ViewBinding;

@Metadata
public final class LotteryCoinRecordHolder extends BaseHolderProxy {
    public static final Companion Companion = new Companion(null);

    /**
     * Shared by every instance, with the pattern read from a string resource once, when the class
     * loads. SimpleDateFormat is not thread-safe, so format calls on it must stay on one thread.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(AppUtils2.getString2(R.string.apr));

    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Each required child missing from the row layout aborts binding with a
        // NullPointerException naming the missing resource id.
        TextView tvCost = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCost);
        if (tvCost == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCost)));
        }
        TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDesc);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDesc)));
        }
        TextView tvTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTime);
        if (tvTime != null) {
            // The row root must be a ConstraintLayout, or the cast throws.
            return new ThreeTextBinding((ConstraintLayout) view, tvCost, tvDesc, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTime)));
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding binding) {
        LotteryCoinRecordBean itemData = (LotteryCoinRecordBean) data;
        ThreeTextBinding viewBinding = (ThreeTextBinding) binding;
        Intrinsics.checkNotNullParameter(itemData, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A null binding leaves the row untouched.
        if (viewBinding != null) {
            viewBinding.subtitleText.setText(itemData.getDesc());
            TextView titleText = viewBinding.titleText;
            StringBuilder sb = new StringBuilder();
            // Sign plus count: with a change count of 50, an added record shows "+50" and any
            // other record shows "-50".
            sb.append(itemData.isAdd() ? '+' : '-');
            sb.append(itemData.getChangeCount());
            titleText.setText(sb.toString());

            TextView detailText = viewBinding.detailText;
            long timeStamp = itemData.getTimeStamp();
            String timeText;
            try {
                // The long is formatted as epoch milliseconds with the shared pattern; any failure
                // is logged and leaves the time text empty rather than breaking the row.
                timeText = dateFormat.format(timeStamp);
                Intrinsics.checkNotNullExpressionValue(timeText, "dateFormat.format(time)");
            } catch (Exception e) {
                Logger.e("LotteryCoinRecordViewHolder", "format record time error, e = " + e);
                timeText = "";
            }
            detailText.setText(timeText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.oy;
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

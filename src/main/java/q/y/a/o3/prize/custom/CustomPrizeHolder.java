/*
 * Renders one user-defined prize row with a name, a status label shown only for unverified prizes,
 * and a corner icon. The row's selected state and the icon image both follow the bean's selected
 * flag. Each bind attaches two listeners: the corner icon asks the host CustomPrizeFragment to
 * delete the prize, and a row click passes the prize and the row's selected state to that
 * fragment.
 */
package q.y.a.o3.prize.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;


import androidx.viewbinding.ViewBinding;

@Metadata
public final class CustomPrizeHolder extends BaseHolderProxy {
    @Override
    public int getLayoutId() {
        return R.layout.nr;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding) {
        CustomPrizeBean customPrizeBean = (CustomPrizeBean) baseItemData;
        // The binding must be the one built by onViewBinding from cornerIcon, prizeName and
        // prizeStatus; a null binding skips all drawing.
        CustomPrizeItemBinding imageTextBinding = (CustomPrizeItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(customPrizeBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        if (imageTextBinding != null) {
            imageTextBinding.titleText.setText(customPrizeBean.getPrizeName());
            // The status text shows only for unverified prizes.
            AppUtils2.setVisibilitySafe(imageTextBinding.subtitleText, customPrizeBean.isUnVerified() ? View.VISIBLE : View.GONE);
            // This matters beyond looks: PrizeSelectClickListener reads rootView.isSelected() on
            // click, so it sees the bean's flag as of this bind.
            imageTextBinding.rootView.setSelected(customPrizeBean.isSelected());
            // The icon shows drawable axq when the prize is selected and axp otherwise.
            imageTextBinding.imageView.setImageResource(customPrizeBean.isSelected() ? R.drawable.axq : R.drawable.axp);
            // Both listeners are rebuilt on every bind so they hold the current bean; a recycled
            // row never acts on the prize it showed before.
            imageTextBinding.imageView.setOnClickListener(new PrizeDeleteClickListener(customPrizeBean, this));
            imageTextBinding.rootView.setOnClickListener(new PrizeSelectClickListener(customPrizeBean, this, imageTextBinding));
        }
    }

    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // missingId tracks the id being looked up, so the exception names the first view that is missing.
        int missingId = R.id.cornerIcon;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cornerIcon);
        if (imageView != null) {
            missingId = R.id.prizeName;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.prizeName);
            if (textView != null) {
                missingId = R.id.prizeStatus;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.prizeStatus);
                if (textView2 != null) {
                    return new CustomPrizeItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // For example, if cornerIcon and prizeName exist but prizeStatus does not, missingId is
        // prizeStatus and its resource name appears in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds one gift row in a recycler list. onViewBinding resolves the row's child views into a
 * RelativeImageTextBinding, and updateView fills that binding from a SpecificGiftBean and attaches
 * a click listener. The bean's selected flag drives the text colours, the corner icon's visibility
 * and the root's selected state. A rebind after the flag changes therefore restyles the whole row.
 * getLayoutId names the layout resource that the row uses.
 */
package app.dorvinia.gift.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.dorviNia.setting.specificgift.SpecificGiftBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.ui.binding.RelativeImageTextBinding;

@Metadata
public final class SpecificGiftHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // viewId always holds the id currently being looked up, so the exception names the first
        // child that is missing. For example, if cornerIcon and giftIcon are found but giftName is
        // not, viewId is R.id.giftName when the throw runs.
        int viewId = R.id.cornerIcon;
        ImageView viewFindViewById = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cornerIcon);
        if(viewFindViewById != null) {
            viewId = R.id.giftIcon;
            HelloImageView viewFindViewById2 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.giftIcon);
            if(viewFindViewById2 != null) {
                viewId = R.id.giftName;
                TextView viewFindViewById3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.giftName);
                if(viewFindViewById3 != null) {
                    viewId = R.id.giftPrice;
                    TextView viewFindViewById4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.giftPrice);
                    if(viewFindViewById4 != null) {
                        // The root must be a RelativeLayout or this cast throws. The same root
                        // fills two of the binding's constructor arguments.
                        RelativeLayout viewFind = (RelativeLayout) view;
                        return new RelativeImageTextBinding(viewFind, viewFindViewById, viewFindViewById2, viewFindViewById3, viewFindViewById4, viewFind);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(viewId));
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding viewBinding) {
        // Items of any other BaseItemData type would make this cast throw a ClassCastException.
        SpecificGiftBean specificGiftBean = (SpecificGiftBean) data;
        RelativeImageTextBinding relativeImageTextBinding = (RelativeImageTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(specificGiftBean, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // With no binding there is nothing to draw, so no view is touched.
        if (relativeImageTextBinding == null) {
            return;
        }

        HelloImageView helloImageView = relativeImageTextBinding.image;
        helloImageView.setImageUrl(specificGiftBean.getGiftIcon());
        TextView textView = relativeImageTextBinding.textOne;
        textView.setText(specificGiftBean.getGiftName());
        // When selected, both texts use m4. When unselected, the name uses gl and the price uses
        // lm.
        textView.setTextColor(AppUtils2.getColor2(specificGiftBean.isSelected() ? R.color.m4 : R.color.gl));
        TextView textView2 = relativeImageTextBinding.textTwo;
        textView2.setText(String.valueOf(specificGiftBean.getGiftPrice()));
        textView2.setTextColor(AppUtils2.getColor2(specificGiftBean.isSelected() ? R.color.m4 : R.color.lm));
        // 0 is View.VISIBLE and 8 is View.GONE, so the corner icon shows only on the selected
        // gift.
        AppUtils2.setVisibilitySafe(relativeImageTextBinding.icon, specificGiftBean.isSelected() ? 0 : 8);
        relativeImageTextBinding.rootLayout.setSelected(specificGiftBean.isSelected());
        RelativeLayout relativeLayout = relativeImageTextBinding.rootLayout;
        SpecificGiftBean specificGiftBean2 = specificGiftBean;
        // A fresh listener replaces the old one on every bind, so a recycled row never reports the
        // bean it showed before.
        relativeLayout.setOnClickListener(new SpecificGiftClickListener(this, specificGiftBean2, specificGiftBean2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.r5;
    }
}

/*
 * Binds one system prize row. onViewBinding resolves the four required children into a
 * RelativeImageBinding2, and updateView fills it from a SystemPrizeBean. Selection decides the
 * colours, the corner icon and the root's selected flag. The bound root view is handed to
 * SystemPrizeClickListener, which later reads that flag, so both classes rely on updateView
 * setting it before any tap.
 */
package app.dorvinia.prize.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.dorviNia.setting.prize.system.SystemPrizeBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.ui.binding.RelativeImageBinding2;

@Metadata
public final class SystemPrizeHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // viewId is advanced before each lookup, so whichever lookup fails leaves its own id here.
        // For example, a row lacking only prizePrice reports R.id.prizePrice.
        int viewId = R.id.cornerIcon;
        ImageView viewFindViewById = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cornerIcon);
        if(viewFindViewById != null) {
            viewId = R.id.prizeIcon;
            HelloImageView viewFindViewById2 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.prizeIcon);
            if(viewFindViewById2 != null) {
                viewId = R.id.prizeName;
                TextView viewFindViewById3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.prizeName);
                if(viewFindViewById3 != null) {
                    viewId = R.id.prizePrice;
                    TextView viewFindViewById4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.prizePrice);
                    if(viewFindViewById4 != null) {
                        // The root view itself must be a RelativeLayout, and it is passed for both
                        // root slots of the binding.
                        RelativeLayout viewFind = (RelativeLayout) view;
                        return new RelativeImageBinding2(viewFind, viewFindViewById, viewFindViewById2, viewFindViewById3, viewFindViewById4, viewFind);
                    }
                }
            }
        }

        // Only a failed lookup falls through to here; the resource name turns the numeric id into
        // a readable one.
        throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(viewId));
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding viewBinding) {
        // The cast assumes the adapter routes only SystemPrizeBean items to this holder; any other
        // type throws.
        SystemPrizeBean systemPrizeBean = (SystemPrizeBean) data;
        RelativeImageBinding2 relativeImageBinding2 = (RelativeImageBinding2) viewBinding;
        Intrinsics.checkNotNullParameter(systemPrizeBean, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A null binding ends the update before any view is touched.
        if (relativeImageBinding2 == null) {
            return;
        } else {
            HelloImageView helloImageView = relativeImageBinding2.photo;
            helloImageView.setImageUrl(systemPrizeBean.getPrizeIcon());
            TextView textView = relativeImageBinding2.titleText;
            textView.setText(systemPrizeBean.getPrizeName());
            // m4 marks a selected prize in both texts. Otherwise the name uses gl and the price
            // uses lm.
            textView.setTextColor(AppUtils2.getColor2(systemPrizeBean.isSelected() ? R.color.m4 : R.color.gl));
            TextView textView2 = relativeImageBinding2.subtitleText;
            textView2.setText(String.valueOf(systemPrizeBean.getPrizePrice()));
            textView2.setTextColor(AppUtils2.getColor2(systemPrizeBean.isSelected() ? R.color.m4 : R.color.lm));
            ImageView imageView = relativeImageBinding2.iconImageView;
            // 0 shows the corner icon and 8 removes it from layout.
            AppUtils2.setVisibilitySafe(imageView, systemPrizeBean.isSelected() ? 0 : 8);
            RelativeLayout relativeLayout = relativeImageBinding2.rootView;
            // This must come before the listener is set, because SystemPrizeClickListener reads
            // this flag, not the bean.
            relativeLayout.setSelected(systemPrizeBean.isSelected());
            // Rebinding replaces the previous listener, so taps always use the bean that is
            // currently bound.
            relativeLayout.setOnClickListener(new SystemPrizeClickListener(this, systemPrizeBean, relativeImageBinding2));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.r6;
    }
}

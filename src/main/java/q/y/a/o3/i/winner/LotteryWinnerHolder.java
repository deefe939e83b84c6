/*
 * Binds one lottery winner row in a recycler list. onViewBinding finds the avatar, name and prize
 * views in the row layout and wraps them in a binding, or throws naming the first one missing.
 * updateView then casts the item and that binding and fills in the winner's avatar URL, nickname
 * and a prize line built from a string resource.
 */
package q.y.a.o3.i.winner;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.dorviNia.resultdialog.model.LotteryWinnerBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.ui.binding.AvatarInfoBinding4;

import androidx.viewbinding.ViewBinding;

@Metadata
public final class LotteryWinnerHolder extends BaseHolderProxy {
    @Override
    public int getLayoutId() {
        return R.layout.p3;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding) {
        // A ClassCastException results if the item is not a LotteryWinnerBean or the binding is
        // not the AvatarInfoBinding4 made by onViewBinding.
        LotteryWinnerBean lotteryWinnerBean = (LotteryWinnerBean) baseItemData;
        AvatarInfoBinding4 avatarInfoBinding = (AvatarInfoBinding4) viewBinding;
        Intrinsics.checkNotNullParameter(lotteryWinnerBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // With a null binding nothing is drawn and the method returns without error.
        if (avatarInfoBinding != null) {
            avatarInfoBinding.avatar.setImageUrl(lotteryWinnerBean.getHeadIcon());
            avatarInfoBinding.nameText.setText(lotteryWinnerBean.getNickName());
            TextView textView = avatarInfoBinding.infoText;
            // The prize name is passed as the format argument of string resource arf, so the text
            // around it comes from resources.
            String formattedString = AppUtils2.getFormattedString(R.string.arf, lotteryWinnerBean.getPrizeName());
            textView.setText(formattedString);
        }
    }

    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // missingId always holds the id being looked up, so the error names the first view that is
        // missing.
        int missingId = R.id.avatar;
        HelloAvatar helloAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar);
        if (helloAvatar != null) {
            missingId = R.id.tvName;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvName);
            if (textView != null) {
                missingId = R.id.tvPrize;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvPrize);
                if (textView2 != null) {
                    // The row's root view must itself be a ConstraintLayout, or this cast throws.
                    return new AvatarInfoBinding4((ConstraintLayout) view, helloAvatar, textView, textView2);
                }
            }
        }
        // Reached when any lookup returned null; for example, if the avatar is found but tvName is
        // not, missingId is tvName and its resource name appears in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

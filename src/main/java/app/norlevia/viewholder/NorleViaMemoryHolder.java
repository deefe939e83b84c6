/*
 * Binds one memory row for a special-friend pair and opens the friend's page through a GiftRouter
 * on tap. updateView fills an AvatarInfoBinding3 from a NorleViaMemoryBean. The avatar and
 * nickname are looked up by the friend's uid in the bean's contact map. The row also shows the
 * record's creation date, its day count and a fixed image, and gets its click handler.
 */
package app.norlevia.viewholder;

import app.download2.DateUtils2;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaMemoryBean;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import kotlin.Pair;

import q.y.a.w1.gift.GiftRouter;
import app.ui.binding.AvatarInfoBinding3;
import app.core.AppState;
import app.service.ServiceLocator;
import app.livestats.StatisManager;
import app.apm.util.AppUtils2;


public final class NorleViaMemoryHolder extends BaseHolderProxy {

    /**
     * Navigation needs both a top activity from AppState and a GiftRouter from ServiceLocator; if
     * either is missing nothing opens, but the report below is still sent. This path sends
     * user_info "2", while NorleViaHolder sends "0" or "1" under the same event id and action.
     */
    public static final void onMemoryClick(NorleViaMemoryBean norleViaMemoryBean, View view) {
        Activity activity = AppState.getTopActivity();
        if (activity != null) {
            GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
            if (giftRouter != null) {
                giftRouter.openActivity(activity, norleViaMemoryBean.getData().uid);
            }
        }
        StatisManager.InstanceHolder.instance.report("0102042", kotlin.collections.MapsKt.mutableMapOf(new Pair("action", "55"), new Pair("user_info", "2"), new Pair("friend_uid", Integer.toUnsignedString(norleViaMemoryBean.getData().uid))));
    }

    @Override
    public int getLayoutId() {
        return R.layout.lp;
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(final View view) {
        return AvatarInfoBinding3.bind(view);
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, final View view, androidx.viewbinding.ViewBinding viewBinding) {
        // The cast requires a NorleViaMemoryBean; another item type fails with ClassCastException.
        final NorleViaMemoryBean norleViaMemoryBean = (NorleViaMemoryBean) baseItemData;
        final AvatarInfoBinding3 avatarInfoBinding = (AvatarInfoBinding3) viewBinding;
        ViewGroup constraintLayout;
        HelloImageView helloImageView;
        if (avatarInfoBinding != null) {
            HelloAvatar helloAvatar = avatarInfoBinding.avatarImage;
            if (helloAvatar != null) {
                // A uid missing from the contact map leaves the avatar URL null, and below it
                // leaves the nickname empty.
                SimpleContactStruct simpleContactStruct = norleViaMemoryBean.getUserInfo().get(norleViaMemoryBean.getData().uid);
                helloAvatar.setImageUrl(simpleContactStruct != null ? simpleContactStruct.headiconUrl : null);
            }
        }
        if (avatarInfoBinding != null) {
            TextView textView = avatarInfoBinding.detailText;
            if (textView != null) {
                SimpleContactStruct simpleContactStruct2 = norleViaMemoryBean.getUserInfo().get(norleViaMemoryBean.getData().uid);
                String nickname = simpleContactStruct2 != null ? simpleContactStruct2.nickname : null;
                if (nickname == null) {
                    nickname = "";
                }
                textView.setText(nickname);
            }
        }
        if (avatarInfoBinding != null) {
            TextView subtitleText = avatarInfoBinding.subtitleText;
            // R.string.sc receives year, month and day, each taken from createTime multiplied by
            // 1000.
            if (subtitleText != null) {
                // createTime is in seconds
                subtitleText.setText(AppUtils2.getFormattedString(R.string.sc, DateUtils2.getYear(norleViaMemoryBean.getData().createTime * 1000), DateUtils2.getMonthOfYear(norleViaMemoryBean.getData().createTime * 1000), DateUtils2.getDayOfMonth(norleViaMemoryBean.getData().createTime * 1000)));
            }
        }
        TextView titleText = avatarInfoBinding != null ? avatarInfoBinding.titleText : null;
        if (titleText != null) {
            // The day count is boxed to Integer as the single argument of R.string.sa.
            titleText.setText(AppUtils2.getFormattedString(R.string.sa, Integer.valueOf(norleViaMemoryBean.getData().days)));
        }
        if (!(avatarInfoBinding == null || (constraintLayout = avatarInfoBinding.root) == null)) {
            // Each bind replaces the listener with one capturing the current bean, so a reused row
            // reports its current uid.
            constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    NorleViaMemoryHolder.onMemoryClick(norleViaMemoryBean, clickedView);
                }
            });
        }
        if (avatarInfoBinding != null && (helloImageView = avatarInfoBinding.imageView) != null) {
            // The image URL is a constant, identical for every row.
            helloImageView.setImageUrl("https://cdn.app.example/ktv/1c1/27jHDy.png");
        }
    }
}

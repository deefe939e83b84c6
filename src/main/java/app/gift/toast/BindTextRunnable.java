/*
 * Fills the five TextViews of an AutoScreenGiftAdapter row from a GiftBannerModel, running after
 * being posted from onBindViewHolder. It picks an action string and gift name by gift type and
 * passes the sender, action and receiver texts with a space character through CommonUtils helpers.
 * It formats the count one of two ways, depending on whether the row sits in an
 * AutoScreenGiftRecyclerView that uses the new style.
 */
package app.gift.toast;

import android.text.TextUtils;

import app.client.main.component.gift.toast.model.GiftBannerModel;
import com.yy.huanju.component.gift.giftToast.AutoScreenGiftRecyclerView;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

public final class BindTextRunnable implements Runnable {
    public final GiftBannerModel $model;
    public final AutoScreenGiftAdapter.ViewHolder this$0;

    public BindTextRunnable(GiftBannerModel giftBannerModel, AutoScreenGiftAdapter.ViewHolder viewHolder) {
        this.$model = giftBannerModel;
        this.this$0 = viewHolder;
    }

    @Override 
    public final void run() {
        GiftBannerModel model = this.$model;
        AutoScreenGiftAdapter.ViewHolder holder = this.this$0;
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(model, "model");
        int val$count = model.giftCount;
        String toName = model.toName;
        String fromAction;
        String giftName;
        // Type 3 uses its own action string and wraps giftName in a formatted string. Otherwise, a
        // non-empty luckyBagName selects the lucky-bag action string and an empty or null one the
        // default, both keeping giftName as is. In those last two branches a null giftName makes
        // the not-null check throw.
        if (model.giftType == 3) {
            fromAction = AppUtils2.getString2(R.string.ni);
            Intrinsics.checkNotNullExpressionValue(fromAction, "getString(R.string.chatroom_gift_joke_to_sb)");
            giftName = AppUtils2.getFormattedString(R.string.bjw, model.giftName);
            Intrinsics.checkNotNullExpressionValue(giftName, "getString(R.string.room_\u2026fase_gift, model.objName)");
        } else if (TextUtils.isEmpty(model.luckyBagName)) {
            fromAction = AppUtils2.getString2(R.string.nn);
            Intrinsics.checkNotNullExpressionValue(fromAction, "getString(R.string.chatroom_gift_to_send_gift)");
            giftName = model.giftName;
            Intrinsics.checkNotNullExpressionValue(giftName, "model.objName");
        } else {
            fromAction = AppUtils2.getString2(R.string.b73);
            Intrinsics.checkNotNullExpressionValue(fromAction, "getString(R.string.open_lucky_bag_send)");
            giftName = model.giftName;
            Intrinsics.checkNotNullExpressionValue(giftName, "model.objName");
        }
        String fromUserName = CommonUtils.appendStrChar(new StringBuilder(), model.fromName, ' ');
        String fromActionName = CommonUtils.concatStrChar(fromAction, ' ');
        toName = CommonUtils.concatStrChar(toName, ' ');
        String numText;
        // getParent() is null while the row is detached, and then the other style is used. The new
        // style shows any positive count, so 1 gives " x1 " and 0 gives "". The other style shows
        // a count only above 1, so 1 gives "".
        if (holder.itemView.getParent() instanceof AutoScreenGiftRecyclerView && ((AutoScreenGiftRecyclerView) holder.itemView.getParent()).getUseNewStyle()) {
            numText = val$count > 0 ? " x" + val$count + " " : "";
        } else {
            numText = model.giftCount > 1 ? CommonUtils.concatStrInt(" x ", val$count) : "";
        }
        Intrinsics.checkNotNullParameter(fromUserName, "fromName");
        Intrinsics.checkNotNullParameter(fromActionName, "actionName");
        Intrinsics.checkNotNullParameter(toName, "toName");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        Intrinsics.checkNotNullParameter(numText, "giftNum");
        holder.nameView.setText(fromUserName);
        holder.fromView.setText(fromActionName);
        holder.toNameView.setText(toName);
        holder.giftNameView.setText(giftName);
        holder.giftNumView.setText(numText);
    }
}

/*
 * Handles a click on a car's buy button in the online car board list. When the network is
 * connected it builds a confirmation message from the car's name and current price. Diamond and
 * gold purchases use different texts. It then shows a dialog whose positive button runs
 * BuyCarAction with the same holder, car and adapter. The dialog is shown only when the adapter's
 * context is a BaseActivity.
 */
package app.avatar.shop.decor;

import android.content.Context;
import android.view.View;

import app.misc.AppUtils;
import app.download2.ServerTimeUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.syvinex.car.view.CarBoardOnLineAdapter;
import com.yy.huanju.syvinex.car.view.BuyCarAction;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public final class CarBuyClickListener implements View.OnClickListener {
    public final CarBoardOnLineAdapter adapter;
    public final CBPurchasedCarInfoV3 car;
    public final CarBoardOnLineAdapter.CarHolder holder;

    @Override
    public final void onClick(View view) {
        CarBoardOnLineAdapter carBoardOnLineAdapter = this.adapter;
        final CBPurchasedCarInfoV3 cBPurchasedCarInfoV3 = this.car;
        final CarBoardOnLineAdapter.CarHolder carHolder = this.holder;
        int i = CarBoardOnLineAdapter.DEFAULT_VALUE;
        // These checks fail fast if the adapter, car or holder captured at construction is null.
        Intrinsics.checkNotNullParameter(carBoardOnLineAdapter, "this$0");
        Intrinsics.checkNotNullParameter(cBPurchasedCarInfoV3, "$item");
        Intrinsics.checkNotNullParameter(carHolder, "this$1");
        // Without a network connection the click is ignored entirely: no dialog and no feedback.
        if (AppUtils.checkNetworkConnected(carBoardOnLineAdapter.context)) {
            int i2 = cBPurchasedCarInfoV3.vmTypeId;
            String message;
            // Type 2 is paid with diamonds, everything else with gold
            if (i2 == 2) {
                // The format string takes the car name and the price as its two arguments.
                String confirmText = AppUtils2.getString(R.string.a0l);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(R.string.dialog_car_board_buy_confirm)");
                Object[] objArr = new Object[2];
                objArr[0] = cBPurchasedCarInfoV3.carName;
                // The discounted price is used only while the discount is active and
                // discountEtime, in seconds, is still after server time. Server time is converted
                // from milliseconds to seconds first. For example, server time 5,000,500 ms
                // becomes 5,000 s; a discountEtime of 5,001 picks discountVmCount, while 5,000
                // falls back to vmCount.
                objArr[1] = Integer.valueOf(cBPurchasedCarInfoV3.isOnDiscount() && cBPurchasedCarInfoV3.discountEtime > ServerTimeUtils.INSTANCE.getServerTimeMillis() / 1000 ? cBPurchasedCarInfoV3.discountVmCount : cBPurchasedCarInfoV3.vmCount);
                message = String.format(confirmText, objArr);
            } else {
                String message2 = AppUtils2.getString(R.string.a0m);
                Intrinsics.checkNotNullExpressionValue(message2, "getString(R.string.dialo\u2026ard_buy_confirm_use_gold)");
                Object[] objArr2 = new Object[2];
                objArr2[0] = cBPurchasedCarInfoV3.carName;
                // Same price choice as the diamond branch; only the message text differs.
                objArr2[1] = Integer.valueOf(cBPurchasedCarInfoV3.isOnDiscount() && cBPurchasedCarInfoV3.discountEtime > ServerTimeUtils.INSTANCE.getServerTimeMillis() / 1000 ? cBPurchasedCarInfoV3.discountVmCount : cBPurchasedCarInfoV3.vmCount);
                message = String.format(message2, objArr2);
            }
            // Tapping outside or pressing back cancels the dialog without buying.
            CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
            builder.title = AppUtils2.getString(R.string.a0o);
            builder.message = message;
            builder.positiveText = AppUtils2.getString(R.string.ht);
            builder.negativeText = AppUtils2.getString(R.string.bxh);
            builder.cancelable = true;
            builder.canceledOnTouchOutside = true;
            // The purchase itself happens only when the positive button is pressed.
            builder.onPositive = new BuyCarAction(carHolder, cBPurchasedCarInfoV3, carBoardOnLineAdapter);
            Context context = carBoardOnLineAdapter.context;
            BaseActivity baseActivity = null;
            // Any other context type leaves baseActivity null, so no dialog appears and the click
            // has no effect.
            if (context instanceof BaseActivity) {
                baseActivity = (BaseActivity) context;
            }
            if (baseActivity != null) {
                baseActivity.showAlert(builder);
            }
        }
    }

    public CarBuyClickListener(CarBoardOnLineAdapter adapter, CBPurchasedCarInfoV3 car, CarBoardOnLineAdapter.CarHolder holder) {
        this.adapter = adapter;
        this.car = car;
        this.holder = holder;
    }
}

/*
 * View contract that the painted-gift presenter drives. It supplies the painted items and the
 * bitmap and view size pairs. It receives the chosen gift, the balance and the drawn bitmap. It
 * shows the dialogs for failed sends, low balance, noble gifts, phone binding and real-name
 * checks.
 */
package app.gift.painted2;

import android.graphics.Bitmap;
import android.util.Pair;

import com.yy.huanju.component.gift.paintedgift.view.HandPaintedGiftView;
import com.yy.sdk.module.gift.GiftInfoV3;

import java.util.List;

import service.lifecycle.LifecycleHolder;

public interface PaintedGiftPanelView extends LifecycleHolder {

    Pair<Short, Short> getBitmapInfo();

    List<HandPaintedGiftView.PaintItem> getPaintItemList();

    Pair<Short, Short> getViewInfo();

    void isFromPaintGiftView();

    void onSelectedGiftInfo(GiftInfoV3 gift, int from);

    void removeHandGiftView(boolean isCallBack);

    void setBalance(int type, int balance);

    void setDrawBitmap(Bitmap drawBitmap);

    void showNorleViaGiftTipDialog();

    void showGiftSendFailedDialog(int failPanel);

    void showMoneyNotEnoughTipsDialog(int magicGiftFailedType);

    void showNeedBindPhoneDialog();

    void showSendNobleGiftFailedDialog(int result);

    void showUserNeedRealNameDialog();

    void updateNobleStatus(boolean isNoble);

    void dismissGiftSendFailedDialog();
}

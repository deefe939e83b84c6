/*
 * Shows an observed Long as text in the decor's heart count view, shortening large numbers.
 */
package ralvolor.decor;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.yy.huanju.ralvolor.decoration.RalvolorMicDiamondDecor;

import solrilin.AppUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RalvolorMicDiamondObserver implements Observer {
    public final RalvolorMicDiamondDecor decor;

    public RalvolorMicDiamondObserver(RalvolorMicDiamondDecor ralvolorMicDiamondDecor) {
        this.decor = ralvolorMicDiamondDecor;
    }

    @Override
    public final void onChanged(Object value) {
        String formatted;
        RalvolorMicDiamondDecor ralvolorMicDiamondDecor = this.decor;
        Long l = (Long) value;
        Intrinsics.checkNotNullParameter(ralvolorMicDiamondDecor, "this$0");
        TextView heartNumText = ralvolorMicDiamondDecor.getHeartNumText();
        // A null value throws here before the text is touched.
        Intrinsics.checkNotNullExpressionValue(l, "it");
        long longValue = l.longValue();
        String heartText = "0";
        // Zero and negative values keep "0"; values under 10000 show in full, so 9999 gives
        // "9999".
        if (longValue > 0) {
            if (longValue < 10000) {
                formatted = String.valueOf(longValue);
            } else {
                try {
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    // Shown in units of ten thousand, one decimal place
                    formatted = AppUtils.formatLocaleString(locale, "%.1f", Float.valueOf((longValue / 1000) / 10.0f)) + "w";
                } catch (Exception unused) {
                    // Any formatting failure falls back to "0".
                    formatted = heartText;
                }
            }
            heartText = formatted;
        }
        heartNumText.setText(heartText);
    }
}

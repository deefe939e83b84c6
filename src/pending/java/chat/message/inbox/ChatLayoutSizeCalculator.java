/*
 * Computes where a floating entry view sits inside its parent and returns the position as a Pair
 * of x and y. x comes from a stored side setting and a dimension resource, y from a stored float
 * preference. It keeps no state, so the single INSTANCE serves all callers.
 */
package chat.message.inbox;

import android.content.SharedPreferences;

import com.yy.huanju.chat.message.TimelineFragment;

import app.logging.Logger;
import app.pref.ImPref;
import app.pref.SettingsManager;
import app.prefs.store.ConfigEntry;
import app.pref.entry.FloatEntry;
import dora.voice.changer.R;
import kotlin.Pair;
import kotlin.jvm.functions.Function4;
import app.apm.util.AppUtils2;

public final class ChatLayoutSizeCalculator implements Function4 {
    public static final ChatLayoutSizeCalculator INSTANCE = new ChatLayoutSizeCalculator();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Float parentWidth = (Float) obj;
        Float parentHeight = (Float) obj2;
        Float viewWidth = (Float) obj3;
        Float viewHeight = (Float) obj4;
        String chatIdKey = TimelineFragment.KEY_CHAT_ID;
        ConfigEntry config = ImPref.config;
        SettingsManager settingsManager = ImPref.Holder.settings;
        int direction = settingsManager.socialEntryAsideDirection.get();
        float dimension2 = AppUtils2.getDimension2(R.dimen.mk);
        // A nonzero direction aligns the view to the right edge less the margin, otherwise it sits
        // that margin from the left; for example with parent width 1080, view width 200 and a
        // margin of 30, x is 850 on the right or 30 on the left.
        Float posX = direction != 0 ? parentWidth.floatValue() - viewWidth.floatValue() - dimension2 : dimension2;
        FloatEntry posYEntry = settingsManager.socialEntryPosY;
        float posY = posYEntry.defaultValue;
        SharedPreferences preferences = posYEntry.provider.getSharedPreferences();
        // Without SharedPreferences the entry's default y is kept and a warning is logged, instead
        // of failing.
        if (preferences == null) {
            Logger.warn("app-pref", "cannot get " + posYEntry.key + ", null sp");
        } else {
            posY = preferences.getFloat(posYEntry.key, posY);
        }
        Float floatValue4 = posY;

        return new Pair<>(posX, floatValue4);
    }
}

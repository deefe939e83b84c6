/*
 * Static helpers for noble levels and background image maps. The static block fills
 * levelDescriptions from string resources for levels 100 through 700 in steps of 100. It fills
 * levelColors from app color resources for levels 200 through 700. Loading the class therefore
 * needs MyApplication.instance already set. Both maps are shared static state, read by the
 * getters.
 */
package q.y.a.nobleui;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.draravik.MyApplication;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

import app.apm.util.AppUtils2;

import app.download2.StringUtils;

public class NobleUtils {
    public static String noblePageUrl;
    public static final HashMap<Integer, Integer> levelColors = new HashMap<>();
    public static final HashMap<Integer, String> levelDescriptions;
    public static int defaultIndex = 0;

    static {
        HashMap<Integer, String> hashMap = new HashMap<>();
        levelDescriptions = hashMap;
        hashMap.put(100, StringUtils.getStringRes(R.string.b3i));
        hashMap.put(200, StringUtils.getStringRes(R.string.b3e));
        hashMap.put(300, StringUtils.getStringRes(R.string.b3b));
        hashMap.put(400, StringUtils.getStringRes(R.string.b3f));
        hashMap.put(500, StringUtils.getStringRes(R.string.b3a));
        hashMap.put(600, StringUtils.getStringRes(R.string.b3d));
        hashMap.put(700, StringUtils.getStringRes(R.string.b3c));
        // Level 100 gets no color entry, so getLevelColor(100, res) falls through to the color of
        // res.
        levelColors.put(200, MyApplication.instance.getResources().getColor(R.color.eb));
        levelColors.put(300, MyApplication.instance.getResources().getColor(R.color.ek));
        levelColors.put(400, MyApplication.instance.getResources().getColor(R.color.gz));
        levelColors.put(500, MyApplication.instance.getResources().getColor(R.color.gz));
        levelColors.put(600, MyApplication.instance.getResources().getColor(R.color.gz));
        levelColors.put(700, MyApplication.instance.getResources().getColor(R.color.gz));
        noblePageUrl = "https://web.app.example/apps/noble/index.html";
    }

    @ColorInt
    public static int getLevelColor(int nobleLevel, @ColorRes int index) {
        Integer color = levelColors.get(Integer.valueOf(nobleLevel));
        // The second argument is used only when the level has no entry in levelColors.
        return color != null ? color.intValue() : AppUtils2.getColor2(index);
    }

    public static String getLevelDescription(int nobleLevel) {
        return StringUtils.emptyIfNull(levelDescriptions.get(Integer.valueOf(nobleLevel)));
    }

    public static boolean hasBackgroundImages(Map<String, String> backgroundImages) {
        // Returns false for a null map, and also when all five keys are absent or mapped to null.
        // A single non-null value under any one of the keys gives true.
        if (backgroundImages == null || (backgroundImages.get("lt") == null && backgroundImages.get("rt") == null && backgroundImages.get("lb") == null && backgroundImages.get("rb") == null && backgroundImages.get("bg_url") == null)) {
            return false;
        }
        return true;
    }

    public static boolean hasBackgroundChanged(Map<String, String> map1, Map<String, String> map2) {
        // A null map on either side counts as no change.
        if (map1 == null || map2 == null) {
            return false;
        }
        // Returns true as soon as any of the five keys counts as changed by isValueChanged, with
        // map1 supplying the first argument each time.
        if (!isValueChanged(map1.get("lt"), map2.get("lt")) && !isValueChanged(map1.get("rt"), map2.get("rt")) && !isValueChanged(map1.get("lb"), map2.get("lb")) && !isValueChanged(map1.get("rb"), map2.get("rb")) && !isValueChanged(map1.get("bg_url"), map2.get("bg_url"))) {
            return false;
        }
        return true;
    }

    public static boolean isValueChanged(String value1, String value2) {
        // Only a non-empty first value can count as changed. For example, ("a", null) and ("a",
        // "b") give true, while ("a", "a"), (null, "a") and ("", "a") give false.
        // hasBackgroundChanged(m1, m2) can therefore differ from hasBackgroundChanged(m2, m1).
        return !TextUtils.isEmpty(value1) && !value1.equals(value2);
    }
}

/*
 * Maps a level group string to its display assets. Every lookup compares the input
 * case-insensitively against the same nine group names and falls back to a default when none
 * matches: an empty string, white, -1 or the shared badge. Icon resource ids and image spans are
 * looked up by name at runtime. The name joins the key from getLevelKey with the numeric
 * sub-level, so both lookups depend on drawables named that way being packaged.
 */
package q.y.a.level.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import kotlin.text.StringsKt;

import dora.voice.changer.R;

import q.y.a.level.LevelProvider;
import app.core.AppState;

public final class LevelProviderImpl implements LevelProvider {
    @Override
    public String getLevelIconUrl(String levelGroup) {
        // Matching ignores case, so "Gold" and "GOLD" pick the same entry. A null or unknown group
        // returns an empty string. The first six groups point at packaged resources and the last
        // three at remote images.
        String url;
        if (StringsKt.equals("brass", levelGroup, true)) {
            url = "res://com.yy.huanju/2131233914";
        } else if (StringsKt.equals("silver", levelGroup, true)) {
            url = "res://com.yy.huanju/2131233919";
        } else if (StringsKt.equals("gold", levelGroup, true)) {
            url = "res://com.yy.huanju/2131233916";
        } else if (StringsKt.equals("platinum", levelGroup, true)) {
            url = "res://com.yy.huanju/2131233918";
        } else if (StringsKt.equals("diamond", levelGroup, true)) {
            url = "res://com.yy.huanju/2131233915";
        } else if (StringsKt.equals("king", levelGroup, true)) {
            url = "res://com.yy.huanju/2131233917";
        } else if (StringsKt.equals("legend", levelGroup, true)) {
            url = "https://media.example/level/1c1/1D6JOd.webp";
        } else if (StringsKt.equals("forever", levelGroup, true)) {
            url = "https://media.example/level/1c1/1xq38U.webp";
        } else if (StringsKt.equals("extreme", levelGroup, true)) {
            url = "https://media.example/level/1c1/14xAFC.webp";
        } else {
            url = "";
        }
        return url;
    }

    @Override
    public String getLevelName(String levelGroup) {
        Context context = AppState.getContext();
        // Each name comes from a string resource read through AppState's context; an unmatched
        // group returns an empty string, not null.
        String name;
        if (StringsKt.equals("brass", levelGroup, true)) {
            name = context.getString(R.string.c3z);
        } else if (StringsKt.equals("silver", levelGroup, true)) {
            name = context.getString(R.string.c47);
        } else if (StringsKt.equals("gold", levelGroup, true)) {
            name = context.getString(R.string.c43);
        } else if (StringsKt.equals("platinum", levelGroup, true)) {
            name = context.getString(R.string.c46);
        } else if (StringsKt.equals("diamond", levelGroup, true)) {
            name = context.getString(R.string.c40);
        } else if (StringsKt.equals("king", levelGroup, true)) {
            name = context.getString(R.string.c44);
        } else if (StringsKt.equals("legend", levelGroup, true)) {
            name = context.getString(R.string.c45);
        } else if (StringsKt.equals("forever", levelGroup, true)) {
            name = context.getString(R.string.c42);
        } else if (StringsKt.equals("extreme", levelGroup, true)) {
            name = context.getString(R.string.c41);
        } else {
            name = "";
        }
        return name;
    }

    @Override
    public int getLevelColor(String levelGroup) {
        // legend, forever and extreme share one color, and anything else, null included, falls
        // through to Color.WHITE. Six-digit hex strings parse to fully opaque colors, so "#BE4C16"
        // becomes 0xFFBE4C16.
        return StringsKt.equals("brass", levelGroup, true) ? Color.parseColor("#BE4C16")
                : StringsKt.equals("silver", levelGroup, true) ? Color.parseColor("#59708F")
                : StringsKt.equals("gold", levelGroup, true) ? Color.parseColor("#F57900")
                : StringsKt.equals("platinum", levelGroup, true) ? Color.parseColor("#5680FF")
                : StringsKt.equals("diamond", levelGroup, true) ? Color.parseColor("#8538DC")
                : StringsKt.equals("king", levelGroup, true) ? Color.parseColor("#EE375F")
                : StringsKt.equals("legend", levelGroup, true) ? Color.parseColor("#FFFED2")
                : StringsKt.equals("forever", levelGroup, true) ? Color.parseColor("#FFFED2")
                : StringsKt.equals("extreme", levelGroup, true) ? Color.parseColor("#FFFED2") : Color.WHITE;
    }

    @Override
    public int getLevelIconResId(String levelGroup, int uriLevel) {
        // Example: group "Gold" with uriLevel 3 gives the name "jin3". An unknown group gives only
        // the digits, here "3".
        String resString = getLevelKey(levelGroup) + uriLevel;
        // getIdentifier returns 0 when no drawable has that name, and this method passes that 0
        // back unchanged.
        return AppState.getContext().getResources().getIdentifier(
                resString,
                "drawable",
                AppState.getContext().getPackageName()
        );
    }

    @Override
    public int getLevelBadgeResId(String levelGroup) {
        // legend, forever and extreme share the default badge
        int resId = R.drawable.b7i;
        if (StringsKt.equals("brass", levelGroup, true)) {
            resId = R.drawable.b7e;
        } else if (StringsKt.equals("silver", levelGroup, true)) {
            resId = R.drawable.b7k;
        } else if (StringsKt.equals("gold", levelGroup, true)) {
            resId = R.drawable.b7g;
        } else if (StringsKt.equals("platinum", levelGroup, true)) {
            resId = R.drawable.b7j;
        } else if (StringsKt.equals("diamond", levelGroup, true)) {
            resId = R.drawable.b7f;
        } else if (StringsKt.equals("king", levelGroup, true)) {
            resId = R.drawable.b7h;
        } else if (!StringsKt.equals("legend", levelGroup, true)
                && !StringsKt.equals("forever", levelGroup, true)
                && !StringsKt.equals("extreme", levelGroup, true)) {
            // Any group outside the nine names, null included, gets -1 instead of the default
            // badge.
            resId = -1;
        }
        return resId;
    }

    @Override
    public ImageSpan getLevelImageSpan(String levelGroup, int uri_level) {
        // The name is built as in getLevelIconResId, so "platinum" with level 2 gives "bo2".
        String resString = getLevelKey(levelGroup) + uri_level;
        int drawable = AppState.getContext().getResources().getIdentifier(
                resString,
                "drawable",
                AppState.getContext().getPackageName()
        );

        // A missing drawable makes getIdentifier return 0, so callers get null and must check for
        // it. A span that is built aligns to the text baseline.
        return drawable > 0
                ? new ImageSpan(AppState.getContext(), drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                : null;
    }

    /**
     * Drawable name prefix for a group, also matched case-insensitively. Unknown or null input
     * gives an empty prefix, which leaves only the sub-level number in the name that is looked up.
     */
    public final String getLevelKey(String levelGroup) {
        return StringsKt.equals("brass", levelGroup, true) ? "tong"
                : StringsKt.equals("silver", levelGroup, true) ? "yin"
                : StringsKt.equals("gold", levelGroup, true) ? "jin"
                : StringsKt.equals("platinum", levelGroup, true) ? "bo"
                : StringsKt.equals("diamond", levelGroup, true) ? "zuan"
                : StringsKt.equals("king", levelGroup, true) ? "wang"
                : StringsKt.equals("legend", levelGroup, true) ? "shen"
                : StringsKt.equals("forever", levelGroup, true) ? "chuanshuo"
                : StringsKt.equals("extreme", levelGroup, true) ? "zhizun" : "";
    }
}

/*
 * Kotlin function object that turns one regex match of a face code into a one-character spannable
 * carrying the face bitmap as an image span. It reads the bitmap map of the given EmojiManager and
 * sizes the drawable at 21 times screen density, like toEmojiSpannable.
 */
package app.msg.emoji;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import solrilin.DeviceInfoHelper;

public final class EmojiSpanMapper implements Function1 {

    public final EmojiManager host;

    public final Context context;

    public EmojiSpanMapper(EmojiManager host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        EmojiManager host = this.host;
        Context context = this.context;
        MatchResult result = (MatchResult) p1;
        // The span covers exactly the single placeholder character U+FFFC, which the image
        // replaces when the text is drawn.
        SpannableString mSpannableString = new SpannableString("\uFFFC");
        Drawable drawable = new BitmapDrawable(host.bitmaps.get(result.getGroupValues().get(0)));
        drawable.setBounds(0, 0, (int) (DeviceInfoHelper.getDensity(context) * 21), (int) (DeviceInfoHelper.getDensity(context) * 21));
        mSpannableString.setSpan(new ImageSpan(drawable, 0), 0, mSpannableString.length(), 33);
        return mSpannableString;
    }

}

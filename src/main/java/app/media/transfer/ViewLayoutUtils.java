package app.media.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

/**
 * Small helpers for view margins, paddings, text style and layout measuring.
 */
public final class ViewLayoutUtils {

    private ViewLayoutUtils() {
    }

    public static void setMarginEnd(ViewGroup.LayoutParams params, int margin) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginEnd(margin);
        }
    }

    public static void setMarginRight(ViewGroup.LayoutParams params, int margin) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).rightMargin = margin;
        }
    }

    public static int getMarginEnd(ViewGroup.LayoutParams params) {
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).getMarginEnd() : 0;
    }

    public static void setPaddingBottom(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    public static void setHorizontalPadding(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setVerticalPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
    }

    public static void setBold(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void setNotBold(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Lays text out as textView would at the given width, for measuring lines before setting it.
     */
    public static StaticLayout createStaticLayout(CharSequence text, TextView textView, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), Math.max(width, 0))
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
    }

    public static SpannableStringBuilder appendSpans(SpannableStringBuilder builder, CharSequence text, Object span) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static Activity getActivityFromContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * How far the list has scrolled from its top, estimated from the first visible row.
     */
    public static int getListScrollY(AbsListView listView) {
        View first = listView.getChildAt(0);
        if (first == null) {
            return 0;
        }
        return listView.getFirstVisiblePosition() * first.getHeight() - first.getTop();
    }
}

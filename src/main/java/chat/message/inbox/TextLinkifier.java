/*
 * Marks web links and e-mail addresses inside a message's text as clickable spans. linkify makes
 * two passes over the same text: the first uses the platform WEB_URL pattern and the second uses
 * EMAIL_ADDRESS, and each hit becomes a LinkSpan set on the SpannableString at the hit's offsets.
 * A hit made only of ASCII characters is spanned whole. A hit with other characters is scanned
 * again with the narrower URL_PATTERN or EMAIL_PATTERN, and only the ASCII pieces inside it are
 * spanned. Offsets found in text are applied to the spannable, so both must hold the same
 * characters.
 */
package chat.message.inbox;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import app.web.WebPageLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextLinkifier {
    public static final TextLinkifier INSTANCE = new TextLinkifier();
    /**
     * Used with matches(), so it accepts a string only when every character is ASCII; a single
     * non-ASCII character sends a hit to the re-scan branch.
     */
    public static final Pattern ASCII_PATTERN = Pattern.compile("\\p{ASCII}+");

    public static final class WebUrlHelper {
        public static final WebUrlHelper INSTANCE = null;
        /**
         * Re-scan web pattern: a 2 to 256 character host-like run, a dot, a 2 to 6 letter
         * lowercase ending, then an optional path or query part.
         */
        public static final Pattern URL_PATTERN = Pattern.compile("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)");

        public static final String withHttpScheme(@NonNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            if (StringsKt.indexOf(text, "://", 0, false) != -1) {
                return text;
            }
            return "http://" + text;
        }
    }

    public static final class EmailHelper {
        public static final EmailHelper INSTANCE = null;
        public static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9]+[@a-zA-Z0-9]+");

        public static final String withMailtoScheme(@NonNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            if (StringsKt.indexOf(text, "mailto:", 0, false) != -1) {
                return text;
            }
            return "mailto:" + text;
        }
    }

    /**
     * Clickable span whose target is set after construction through setAction; linkify calls
     * setAction on each span before attaching it, so url is set by the time the span can be
     * clicked.
     */
    public static final class LinkSpan extends ClickableSpan {
        @NonNull
        public final Context context;
        public String url;

        public LinkSpan(@NonNull Context mContext) {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            this.context = mContext;
        }

        public final void setAction(@NonNull String action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.url = action;
        }

        /**
         * Opens the stored url with the span's own context, not the clicked view's context.
         */
        @Override // android.text.style.ClickableSpan
        public void onClick(@NonNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            if (Uri.parse(this.url) != null) {
                WebPageLauncher.openWebPage(this.context, this.url, "", true);
            }
        }
    }

    /**
     * Mutates spannableString in place. Blank text leaves it untouched, because both passes test
     * isBlank first.
     */
    public static final void linkify(@NonNull Context context, @NonNull SpannableString spannableString, @NonNull String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(spannableString, "spannableString");
        Intrinsics.checkNotNullParameter(text, "text");
        WebUrlHelper webUrlHelper = WebUrlHelper.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(spannableString, "spannableString");
        Intrinsics.checkNotNullParameter(text, "text");
        if (!StringsKt.isBlank(text)) {
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                String key = matcher.group();
                if (ASCII_PATTERN.matcher(key).matches()) {
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // Position is the matcher's own start, so each occurrence of a link in the
                    // message is spanned at its own place.
                    int startIndex = matcher.start();
                    // The check reads the one character before the hit, so it needs startIndex
                    // above 0; a hit at the very start has nothing before it.
                    if (startIndex > 0) {
                        String substring = text.substring(startIndex - 1, startIndex);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        // part of an e-mail address, left to the e-mail pass
                        if (Intrinsics.areEqual("@", substring)) {
                            continue;
                        }
                    }
                    int endIndex = key.length() + startIndex;
                    LinkSpan span = new LinkSpan(context);
                    span.setAction(WebUrlHelper.withHttpScheme(key));
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
                    // either edge does not join the link.
                    spannableString.setSpan(span, startIndex, endIndex, 33);
                } else {
                    // Re-scans a hit that holds non-ASCII characters; only the ASCII pieces found
                    // by URL_PATTERN are linked, and the rest of the hit stays plain text.
                    Matcher matcher2 = WebUrlHelper.URL_PATTERN.matcher(key);
                    while (matcher2.find()) {
                        String subKey = matcher2.group();
                        if (ASCII_PATTERN.matcher(subKey).matches()) {
                            Intrinsics.checkNotNullExpressionValue(subKey, "subKey");
                            // Position is the piece's place within key, offset by key's own
                            // start in text.
                            int startIndex2 = matcher.start() + matcher2.start();
                            if (startIndex2 > 0) {
                                String substring2 = text.substring(startIndex2 - 1, startIndex2);
                                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                if (Intrinsics.areEqual("@", substring2)) {
                                    continue;
                                }
                            }
                            // Example: a key starting at 5 in text, with the piece "ab.com" at 2
                            // inside it, is spanned from 7 to 13.
                            int endIndex2 = subKey.length() + startIndex2;
                            LinkSpan span2 = new LinkSpan(context);
                            span2.setAction(WebUrlHelper.withHttpScheme(subKey));
                            spannableString.setSpan(span2, startIndex2, endIndex2, 33);
                        }
                    }
                }
            }
        }
        // The e-mail pass runs after the web pass on the same spannable; a range the web pass
        // already spanned keeps its span, and the mailto span is added alongside it.
        EmailHelper emailHelper = EmailHelper.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(spannableString, "spannableString");
        Intrinsics.checkNotNullParameter(text, "text");
        if (!StringsKt.isBlank(text)) {
            Matcher matcher3 = Patterns.EMAIL_ADDRESS.matcher(text);
            while (matcher3.find()) {
                String key2 = matcher3.group();
                if (ASCII_PATTERN.matcher(key2).matches()) {
                    Intrinsics.checkNotNullExpressionValue(key2, "key");
                    int startIndex3 = matcher3.start();
                    int endIndex3 = startIndex3 + key2.length();
                    LinkSpan span3 = new LinkSpan(context);
                    span3.setAction(EmailHelper.withMailtoScheme(key2));
                    spannableString.setSpan(span3, startIndex3, endIndex3, 33);
                } else {
                    // Each piece is spanned at its own offset, so one non-ASCII hit can yield
                    // several separate mailto spans.
                    Matcher matcher4 = EmailHelper.EMAIL_PATTERN.matcher(key2);
                    while (matcher4.find()) {
                        String subKey2 = matcher4.group();
                        if (ASCII_PATTERN.matcher(subKey2).matches()) {
                            Intrinsics.checkNotNullExpressionValue(subKey2, "subKey");
                            // Position is the piece's place within key2, offset by key2's own
                            // start in text.
                            int startIndex4 = matcher3.start() + matcher4.start();
                            int endIndex4 = subKey2.length() + startIndex4;
                            LinkSpan span4 = new LinkSpan(context);
                            span4.setAction(EmailHelper.withMailtoScheme(subKey2));
                            spannableString.setSpan(span4, startIndex4, endIndex4, 33);
                        }
                    }
                }
            }
        }
    }
}

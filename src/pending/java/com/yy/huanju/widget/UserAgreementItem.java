/*
 * Builds one line of agreement text from string resources, turning two of its pieces into
 * clickable spans that open web pages through WebPageLauncher. Both constructors inflate the
 * layout and then run initViews, so the text and its links are in place as soon as the view
 * exists. setIsShow toggles only the inner text view and needs initViews to have set agreementText
 * first.
 */
package com.yy.huanju.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dora.voice.changer.R;

import app.web.WebPageLauncher;
import app.config.LinkdStateListener;
import app.ui.gift.ClickableLinkSpan;
import app.httpdns.UrlReplaceUtil;

/**
 * Single line of agreement text with two tappable spans, each of which opens a web page.
 */
public class UserAgreementItem extends LinearLayout {

    /**
     * Assigned once in initViews from the inflated layout; setIsShow reads it, so it must not be
     * replaced with a view outside this layout.
     */
    public TextView agreementText;

    public UserAgreementItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initViews(context);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the annotation;
     * the style resource is passed as 0.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UserAgreementItem(Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initViews(context);
    }

    /**
     * Called from both constructors; being final, a subclass cannot override it while this class
     * is still being constructed.
     */
    public final void initViews(Context context) {
        // The inflated layout must contain tv_user_agreement, or agreementText is null here.
        LayoutInflater.from(context).inflate(R.layout.a4j, this, true);
        agreementText = (TextView) findViewById(R.id.tv_user_agreement);

        String probStr = getContext().getString(R.string.b1);
        String userManualStr = getContext().getString(R.string.cd5);
        String agreementStr = getContext().getString(R.string.cd6);
        String andStr = getContext().getString(R.string.cd1);
        // The sentence is assembled in order: prefix, first link, joining text, second link,
        // closing text. Each span runs from 0 to the full length of its piece, so a tap anywhere
        // on that piece fires its listener.
        SpannableStringBuilder agreementBuilder = new SpannableStringBuilder();
        agreementBuilder.append(probStr);
        SpannableString userManualSpan = new SpannableString(userManualStr);
        // Spans are exclusive at both ends, so text appended later does not join the link.
        userManualSpan.setSpan(new ClickableLinkSpan(
                        new ClickableLinkSpan.SpanClickListener() {
                            @Override
                            public void onClick() {
                                // The URL is read when the link is tapped, not when the text is
                                // built.
                                String url = LinkdStateListener.USER_MANUAL_URL;
                                // Each link opens its backup URL rather than the raw one.
                                String backupUrl = UrlReplaceUtil.getBackupUrl(url);
                                String title = getContext().getString(R.string.b_v);
                                // Both links pass the same false flag and drawable; they differ
                                // only in URL and title.
                                WebPageLauncher.openWebPage(getContext(), backupUrl, title, false, R.drawable.b7_);
                            }
                        }),
                0, userManualSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementBuilder.append(userManualSpan);

        agreementBuilder.append(andStr);
        SpannableString agreementSpan = new SpannableString(agreementStr);
        agreementSpan.setSpan(new ClickableLinkSpan(
                        new ClickableLinkSpan.SpanClickListener() {
                            @Override
                            public void onClick() {
                                String url = "https://h5-static.example/live/app-46682/index.html?type=110&name=001";
                                String backupUrl = UrlReplaceUtil.getBackupUrl(url);
                                String title = getContext().getString(R.string.c3n);
                                WebPageLauncher.openWebPage(getContext(), backupUrl, title, false, R.drawable.b7_);
                            }
                        }),
                0,
                agreementSpan.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementBuilder.append(agreementSpan);
        // Closing text is appended without a span, so it is not clickable.
        agreementBuilder.append(getContext().getString(R.string.cd2));
        agreementText.setText(agreementBuilder);
        // 消除按下时的高亮颜色
        agreementText.setHighlightColor(Color.TRANSPARENT);
        // Without a LinkMovementMethod, the ClickableSpans never receive clicks.
        if (!(agreementText.getMovementMethod() instanceof LinkMovementMethod)) {
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Only the inner text view changes; this LinearLayout's own visibility is left as it was.
     */
    public void setIsShow(boolean isShow) {
        // INVISIBLE keeps the space taken, so the surrounding layout does not shift.
        agreementText.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }
}

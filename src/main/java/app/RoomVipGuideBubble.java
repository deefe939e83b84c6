/*
 * Shows a guide bubble whose text and look depend on the role that getRole returns. Owners and
 * reviewers get a bold heading with the room_tips text from the card notice config, or the c7q
 * string when that text is missing. Other roles get the formatted c7n string with the label
 * coloured in the middle. onContentInit sets the background, margins and minimum height and
 * records the owner or reviewer guide as shown; canCreate reads those flags to keep the guide from
 * appearing again. onContentRefresh builds the styled text and places it against mTargetView.
 */
package app;

import app.logging.ScreenUtils;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.widget.FrameLayout;

import app.callbacks.RennoRexUtils;
import guide.bubble.GuideBubbleController;
import app.pref.Preferences;
import app.download2.DeviceUtils;
import app.main.common.json.JsonUtils;

import com.yy.huanju.guide.base.view.GuideWeakViewBubble;
import com.yy.huanju.privilege.VipCardConfigHelper;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;

import org.json.JSONException;

@Metadata
public class RoomVipGuideBubble extends GuideBubbleController {
    /**
     * Set once in the constructor; the non-owner text colours it separately, and a null label
     * counts as length zero.
     */
    public final String label;

    public RoomVipGuideBubble(String type, int i, String label) {
        super();
        this.label = label;
    }

    // Owners and reviewers see the guide only once; other roles always.
    @Override
    public boolean canCreate() {
        String role = getRole();
        return Intrinsics.areEqual(role, "owner") ? !Preferences.ownerGuideShown.get() : !Intrinsics.areEqual(role, "reviewer") || !Preferences.reviewerGuideShown.get();
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        this.dismissDelay = 3000;
        // Owners and reviewers get background b11 and everyone else b13; the arrow is b12 in every
        // case.
        int backgroundRes = (Intrinsics.areEqual(getRole(), "owner") || Intrinsics.areEqual(getRole(), "reviewer")) ? R.drawable.b11 : R.drawable.b13;
        int arrowRes = R.drawable.b12;
        setBubbleBackground(backgroundRes, arrowRes);
        // Setting the flag when the content is built makes canCreate return false for that role
        // next time; other roles set no flag.
        String role = getRole();
        if (Intrinsics.areEqual(role, "owner")) {
            Preferences.ownerGuideShown.set(true);
        } else if (Intrinsics.areEqual(role, "reviewer")) {
            Preferences.reviewerGuideShown.set(true);
        }
        // The margins are given in dp and converted to pixels; they are applied only once the
        // bubble exists.
        int topMargin = ScreenUtils.dpToPx(10);
        int leftMargin = ScreenUtils.dpToPx(55);
        int rightMargin = ScreenUtils.dpToPx(25);
        int bottomMargin = ScreenUtils.dpToPx(10);
        GuideWeakViewBubble guideWeakViewBubble = this.bubble;
        if (guideWeakViewBubble != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guideWeakViewBubble.textView.getLayoutParams();
            layoutParams.topMargin = topMargin;
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = rightMargin;
            layoutParams.bottomMargin = bottomMargin;
            guideWeakViewBubble.textView.setLayoutParams(layoutParams);
        }
        // The 80 dp minimum height is likewise skipped while bubble is still null.
        int minimumHeight = DeviceUtils.dpToPx(80.0f);
        GuideWeakViewBubble guideWeakViewBubble2 = this.bubble;
        if (guideWeakViewBubble2 != null) {
            guideWeakViewBubble2.setMinBackgroundHeight(minimumHeight);
        }
    }

    @Override
    public void onContentRefresh(int x, int y) {
        if (Intrinsics.areEqual(getRole(), "owner") || Intrinsics.areEqual(getRole(), "reviewer")) {
            String content;
            VipCardConfigHelper helper = VipCardConfigHelper.instance;
            try {
                // A null or blank room_tips value, or a JSONException while parsing, falls back to
                // the c7q resource.
                String cardTips = JsonUtils.parseJson(helper.getCardNoticeConfig()).optString("room_tips");
                content = (cardTips == null || StringsKt.isBlank(cardTips)) ? AppUtils2.getString(R.string.c7q) : "房间贵宾卡已上线\n" + cardTips;
            } catch (JSONException e) {
                e.printStackTrace();
                content = AppUtils2.getString(R.string.c7q);
            }
            // First line is the title, the rest the tips text.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. With room_tips, chars 0–7 are the heading
            // (bold, 15 sp), index 8 is the newline, and the tips start at 9 (normal, 11 sp).
            spannableStringBuilder.setSpan(new TextAppearanceSpan(null, 1, DensityUtils.spToPx((float) 15), ColorStateList.valueOf(AppUtils2.getColor(R.color.bx)), null), 0, 8, 18);
            spannableStringBuilder.setSpan(new TextAppearanceSpan(null, 0, DensityUtils.spToPx((float) 11), ColorStateList.valueOf(AppUtils2.getColor(R.color.ct)), null), 9, content.length(), 18);
            // For example, x=100 and a target width of 60 give a right edge of 160; the bottom
            // edge is y plus the height minus 4 dp. showText gets plain text, and the styled
            // builder is then set on the bubble.
            showText(spannableStringBuilder.toString(), getGravity(), x, y, this.mTargetView.getWidth() + x, (this.mTargetView.getHeight() + y) - ScreenUtils.dpToPx(4), DeviceUtils.dpToPx(5.0f));
            this.bubble.setText(spannableStringBuilder);
        } else {
            String remoteText = RennoRexUtils.getRemoteText();
            String formattedString = AppUtils2.getFormattedString(R.string.c7n, remoteText, getLabel());
            // Highlight the label between the leading text and the rest.
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(formattedString);
            // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE. The offsets are remoteText's length plus 6,
            // then plus the label's length; for example, a 4-char remoteText and a 3-char label
            // give spans 0–10, 10–13 and 13 to the end.
            spannableStringBuilder2.setSpan(new TextAppearanceSpan(null, 0, DensityUtils.spToPx((float) 14), ColorStateList.valueOf(AppUtils2.getColor(R.color.d0)), null), 0, remoteText.length() + 6, 34);
            spannableStringBuilder2.setSpan(new TextAppearanceSpan(null, 0, DensityUtils.spToPx((float) 14), ColorStateList.valueOf(AppUtils2.getColor(R.color.ce)), null), remoteText.length() + 6, remoteText.length() + 6 + (getLabel() != null ? getLabel().length() : 0), 34);
            spannableStringBuilder2.setSpan(new TextAppearanceSpan(null, 0, DensityUtils.spToPx((float) 14), ColorStateList.valueOf(AppUtils2.getColor(R.color.d0)), null), remoteText.length() + 6 + (getLabel() != null ? getLabel().length() : 0), formattedString.length(), 34);
            showText(spannableStringBuilder2.toString(), getGravity(), x, y, this.mTargetView.getWidth() + x, (this.mTargetView.getHeight() + y) - ScreenUtils.dpToPx(4), DeviceUtils.dpToPx(5.0f));
            this.bubble.setText(spannableStringBuilder2);
        }
        // The 1.1 line-spacing multiplier with no extra spacing applies to both branches.
        this.bubble.textView.setLineSpacing(0.0f, 1.1f);
    }

    public int getGravity() {
        throw null;
    }

    public String getRole() {
        throw null;
    }

    @Override
    public boolean canAttach() {
        return true;
    }
}

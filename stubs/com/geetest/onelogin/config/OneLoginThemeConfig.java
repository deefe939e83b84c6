// Stand-in for the GeeTest OneLogin SDK's auth page theme; the stand-in SDK shows no auth page, so
// the settings are not kept.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

public class OneLoginThemeConfig {
    public static class Builder {
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setDialogTheme(boolean dialog, int width, int height, int x, int y, boolean bottom, boolean outsideCancel) { return this; }
        public Builder setStatusBar(int color, int navigationColor, boolean lightColor) { return this; }
        public Builder setAuthNavLayout(int color, int height, boolean visible, boolean hidden) { return this; }
        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden, String webTitle, int webColor, int webSize) { return this; }
        public Builder setAuthNavReturnImgView(String img, int width, int height, boolean hidden, int x) { return this; }
        public Builder setLogoImgView(String img, int width, int height, boolean hidden, int y, int bottomY, int x) { return this; }
        public Builder setNumberView(int color, int size, int y, int bottomY, int x) { return this; }
        public Builder setSwitchView(String text, int color, int size, boolean hidden, int y, int bottomY, int x) { return this; }
        public Builder setSwitchViewLayout(String img, int width, int height) { return this; }
        public Builder setLogBtnLayout(String img, String uncheckedImg, int width, int height, int y, int bottomY, int x) { return this; }
        public Builder setLogBtnTextView(String text, int color, int size) { return this; }
        public Builder setLogBtnLoadingView(String img, int width, int height, int right) { return this; }
        public Builder setSloganView(int color, int size, int y, int bottomY, int x) { return this; }
        public Builder setPrivacyCheckBox(String uncheckedImg, String checkedImg, boolean checked, int width, int height, int y) { return this; }
        public Builder setPrivacyUnCheckedToastText(String text) { return this; }
        public Builder setPrivacyLayout(int width, int y, int bottomY, int x, boolean center) { return this; }
        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) { return this; }
        public Builder setPrivacyTextView(String first, String second, String third, String end) { return this; }
        public Builder setPrivacyAddFrenchQuotes(boolean add) { return this; }
        public Builder setAuthNavTextViewTypeface(Typeface title, Typeface webTitle) { return this; }
        public Builder setNumberViewTypeface(Typeface typeface) { return this; }
        public Builder setSwitchViewTypeface(Typeface typeface) { return this; }
        public Builder setLogBtnTextViewTypeface(Typeface typeface) { return this; }
        public Builder setSloganViewTypeface(Typeface typeface) { return this; }
        public Builder setPrivacyClauseViewTypeface(Typeface base, Typeface clause) { return this; }
        public OneLoginThemeConfig build() { return new OneLoginThemeConfig(); }
    }
}

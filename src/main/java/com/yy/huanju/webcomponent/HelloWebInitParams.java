/*
 * Carries the settings for opening a web page and passes them between components as a Parcelable.
 * The settings cover the url, title, page id, top bar, progress bars, status bar, soft input and
 * feedback type. Callers fill in a Builder, whose constructor sets the usual defaults, and hand it
 * to the Builder constructor. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order, with each boolean stored as a single byte. Four fields are fixed
 * by the Builder path and can change afterwards only through setters or a parcel.
 */
package com.yy.huanju.webcomponent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 打开web的参数类,通过这个对象打开一个web出来
 */
public class HelloWebInitParams implements Parcelable {

    /** web地址 */
    private String mUrl;
    /** 标题 */
    private String mTitle;
    /** 指定使用的页面ID */
    private int mPageid;
    /** 是否跳过web页面 */
    private boolean mSkipWebPage;
    /** 顶部栏背景颜色 */
    private int mTopBarBgColorRes;
    /** 顶部栏返回图标ID */
    private int mTopBarBackIconId;
    /**
     * True once the Builder's setReportFakeUri has been called, even if the value given was 0.
     */
    private boolean mHasFakeUri;
    /**
     * The value passed to setReportFakeUri, or 0 if that method was never called.
     */
    private int mReportFakeUri;
    /** 是否使用web页面标题 */
    private boolean mFollowWebTitle;
    /** 是否隐藏关闭按钮  true代表隐藏掉 */
    private boolean mIsHideExitBtn;
    /** 是否需要顶部标题栏 */
    private boolean mNeedTopBar;
    /** 返回键是否交由js处理 */
    private boolean mIsBackPressWithJs;
    /** 是否加粗显示标题 */
    private boolean mIsTitleBold;
    /** 顶部标题栏字体颜色 */
    private int mTitleColorRes;
    /** 是否显示页面顶部loading条 */
    private boolean mIsShowTopProgressBar;
    /** 是否显示页面中间loading圈 */
    private boolean mIsShowCenterProgressBar;
    /**
     * 是否显示连接状态
     */
    private boolean mIsShowLinkdStatus;
    /**
     * 是否通过http上报uri
     */
    private boolean mIsReportUriByHttp;
    /**
     * 是否需要在访问网络地址的时候追加token
     */
    private boolean mIsLoadUriWithToken;
    /**
     * web页面的softInputMode
     */
    private int mSoftInputMode;
    /**
     * 是否使用自定义的softInputMode
     */
    private boolean mIsHasSoftInputMode;
    /**
     * 是否需要关闭设置的状态栏的白色状态
     */
    private boolean mCloseWriteStatusbar;
    /**
     * 是否需要设置状态栏颜色
     */
    private boolean mIsNeedStatusBarColor;

    /**
     * 反馈类型
     */
    private int mFeedbackType;

    /**
     * Any byte other than 1 reads as false, so a stray 2 becomes false rather than raising an
     * error.
     */
    private boolean readParcelBoolean(Parcel in) {
        return in.readByte() == 1;
    }

    /**
     * Writes 1 for true and 0 for false, the pair that readParcelBoolean expects.
     */
    private void writeParcelBoolean(Parcel dest, boolean in) {
        dest.writeByte((byte) (in ? 1 : 0));
    }

    public HelloWebInitParams(Parcel in) {
        // A null parcel leaves every field at its Java default: null strings, 0 ints and false
        // booleans.
        if (in == null) {
            return;
        }
        // Reads must follow writeToParcel exactly. A field added to one method but not the other
        // shifts every later value, for example an int read from where a byte was written.
        mUrl = in.readString();
        mTitle = in.readString();
        mPageid = in.readInt();
        mSkipWebPage = readParcelBoolean(in);
        mTopBarBgColorRes = in.readInt();
        mTopBarBackIconId = in.readInt();
        mHasFakeUri = readParcelBoolean(in);
        mReportFakeUri = in.readInt();
        mFollowWebTitle = readParcelBoolean(in);
        mIsHideExitBtn = readParcelBoolean(in);
        mNeedTopBar = readParcelBoolean(in);
        mIsBackPressWithJs = readParcelBoolean(in);
        mIsTitleBold = readParcelBoolean(in);
        mTitleColorRes = in.readInt();
        mIsShowTopProgressBar = readParcelBoolean(in);
        mIsShowCenterProgressBar = readParcelBoolean(in);
        mIsShowLinkdStatus = readParcelBoolean(in);
        mIsReportUriByHttp = readParcelBoolean(in);
        mIsLoadUriWithToken = readParcelBoolean(in);
        mSoftInputMode = in.readInt();
        mIsHasSoftInputMode = readParcelBoolean(in);
        mCloseWriteStatusbar = readParcelBoolean(in);
        mIsNeedStatusBarColor = readParcelBoolean(in);
        mFeedbackType = in.readInt();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read back by the Parcel constructor: url, title and page
        // id, then the remaining fields in declaration order, ending with the feedback type.
        dest.writeString(mUrl);
        dest.writeString(mTitle);
        dest.writeInt(mPageid);
        writeParcelBoolean(dest, mSkipWebPage);
        dest.writeInt(mTopBarBgColorRes);
        dest.writeInt(mTopBarBackIconId);
        writeParcelBoolean(dest, mHasFakeUri);
        dest.writeInt(mReportFakeUri);
        writeParcelBoolean(dest, mFollowWebTitle);
        writeParcelBoolean(dest, mIsHideExitBtn);
        writeParcelBoolean(dest, mNeedTopBar);
        writeParcelBoolean(dest, mIsBackPressWithJs);
        writeParcelBoolean(dest, mIsTitleBold);
        dest.writeInt(mTitleColorRes);
        writeParcelBoolean(dest, mIsShowTopProgressBar);
        writeParcelBoolean(dest, mIsShowCenterProgressBar);
        writeParcelBoolean(dest, mIsShowLinkdStatus);
        writeParcelBoolean(dest, mIsReportUriByHttp);
        writeParcelBoolean(dest, mIsLoadUriWithToken);
        dest.writeInt(mSoftInputMode);
        writeParcelBoolean(dest, mIsHasSoftInputMode);
        writeParcelBoolean(dest, mCloseWriteStatusbar);
        writeParcelBoolean(dest, mIsNeedStatusBarColor);
        dest.writeInt(mFeedbackType);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<HelloWebInitParams> CREATOR = new Creator<HelloWebInitParams>() {
        @Override
        public HelloWebInitParams createFromParcel(Parcel in) {
            return new HelloWebInitParams(in);
        }

        @Override
        public HelloWebInitParams[] newArray(int size) {
            return new HelloWebInitParams[size];
        }
    };

    /**
     * The builder is read once, so later changes to it do not reach this object. mSkipWebPage,
     * mIsReportUriByHttp and mCloseWriteStatusbar are always false here, and mIsTitleBold is
     * always true, whatever the builder holds.
     */
    public HelloWebInitParams(Builder builder) {
        mUrl = builder.url;
        mTitle = builder.title;
        mPageid = builder.pageId;
        mSkipWebPage = false;
        mTopBarBgColorRes = builder.topBarBgColorRes;
        mTopBarBackIconId = builder.topBarBackIconId;
        mHasFakeUri = builder.hasFakeUri;
        mReportFakeUri = builder.reportFakeUri;
        mFollowWebTitle = builder.followWebTitle;
        mIsHideExitBtn = builder.hideExitBtn;
        mNeedTopBar = builder.needTopBar;
        mIsBackPressWithJs = builder.backPressWithJs;
        mIsTitleBold = true;
        mTitleColorRes = builder.titleColorRes;
        mIsShowTopProgressBar = builder.showTopProgressBar;
        mIsShowCenterProgressBar = builder.showCenterProgressBar;
        mIsShowLinkdStatus = builder.showLinkdStatus;
        mIsReportUriByHttp = false;
        mIsLoadUriWithToken = builder.loadUriWithToken;
        mSoftInputMode = builder.softInputMode;
        mIsHasSoftInputMode = builder.hasSoftInputMode;
        mCloseWriteStatusbar = false;
        mIsNeedStatusBarColor = builder.needStatusBarColor;
        mFeedbackType = builder.feedbackType;
    }

    /**
     * One of four setters that change a params object after it is built; a copy already written to
     * a parcel keeps the old value.
     */
    public void setHideExitBtn(boolean isHide) {
        mIsHideExitBtn = isHide;
    }

    /**
     * A mutable holder with public fields; set them directly or through its two setters before
     * passing it to the HelloWebInitParams constructor.
     */
    public static final class Builder {
        /** Whether the page may open with the web container's page transition. */
        public boolean canTransition;
        /** Whether the top bar shows its more button. */
        public boolean showMoreBtn = true;
        /** Whether the first url load also goes through the url loading hook. */
        public boolean supportUrlLoadingHook;
        /** Height of the top bar the caller asks for. */
        public int topBarHeight;
        /** Background colour of the web view the caller asks for. */
        public int webViewBgColor;

        /**
         * Starts as PAGE_ID_DEFAULT, which is 0.
         */
        public int pageId;
        public String url;
        public String title;
        /** 顶部栏背景颜色 */
        public int topBarBgColorRes;
        /** 顶部栏返回图标ID */
        public int topBarBackIconId;
        /**
         * False after construction; setReportFakeUri sets it to true.
         */
        public boolean hasFakeUri;
        /**
         * Stays 0 unless setReportFakeUri is called.
         */
        public int reportFakeUri;
        /** 是否使用web页面标题 */
        public boolean followWebTitle;
        /** 是否隐藏关闭按钮  true代表隐藏掉 */
        public boolean hideExitBtn;
        /** 是否需要顶部标题栏 */
        public boolean needTopBar;
        /** 返回键是否交由js处理 */
        public boolean backPressWithJs;
        /** 标题字体颜色 */
        public int titleColorRes;
        /** 是否显示loading条 */
        public boolean showTopProgressBar;
        /**
         * Whether to show the centre loading circle; false by default.
         */
        public boolean showCenterProgressBar;
        /**
         * 是否显示连接状态
         */
        public boolean showLinkdStatus;
        /**
         * 是否在访问网络地址时追加token
         */
        public boolean loadUriWithToken;
        /**
         * 自定义的softInputMode
         */
        public int softInputMode;
        /**
         * 是否使用自定义的 softInputMode
         */
        public boolean hasSoftInputMode;
        /**
         * 是否需要设置状态栏颜色
         */
        public boolean needStatusBarColor;
        /**
         * 反馈类型
         */
        public int feedbackType;

        /**
         * 建造HelloWebInitParams的过程类
         * @param url 打开的web地址
         * @param title 标题
         */
        public Builder(@NonNull String url, @Nullable String title) {
            this.url = url;
            this.title = title;
            // Fields this constructor leaves unset keep their Java defaults. The top bar colour,
            // back icon, title colour and soft input mode therefore start at 0. The extra fields
            // declared above start at false or 0, except showMoreBtn, which starts true.
            this.pageId = HelloWebInitParams.PAGE_ID_DEFAULT;
            this.hasFakeUri = false;
            this.hideExitBtn = true;
            this.needTopBar = true;
            this.backPressWithJs = false;
            this.followWebTitle = true;
            this.showTopProgressBar = false;
            this.showCenterProgressBar = false;
            this.showLinkdStatus = true;
            this.loadUriWithToken = false;
            this.hasSoftInputMode = false;
            this.needStatusBarColor = false;
            this.feedbackType = 3;
        }

        /**
         * Returns the builder so calls can be chained.
         */
        public Builder setWebViewBgColor(int webViewBgColor) {
            this.webViewBgColor = webViewBgColor;
            return this;
        }

        /**
         * Also sets hasFakeUri, so setReportFakeUri(0) still gives isHasFakeUri() true with
         * getReportFakeUri() returning 0.
         */
        public Builder setReportFakeUri(int reportFakeUri) {
            this.reportFakeUri = reportFakeUri;
            hasFakeUri = true;
            return this;
        }

    }

    /**
     * Prints every field, url and title included, in the same order they are parcelled.
     */
    @Override
    public String toString() {
        return "HelloWebInitParams{" +
                "mUrl='" + mUrl + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mPageid=" + mPageid +
                ", mSkipWebPage=" + mSkipWebPage +
                ", mTopBarBgColorRes=" + mTopBarBgColorRes +
                ", mTopBarBackIconId=" + mTopBarBackIconId +
                ", mHasFakeUri=" + mHasFakeUri +
                ", mReportFakeUri=" + mReportFakeUri +
                ", mFollowWebTitle=" + mFollowWebTitle +
                ", mIsHideExitBtn=" + mIsHideExitBtn +
                ", mNeedTopBar=" + mNeedTopBar +
                ", mIsBackPressWithJs=" + mIsBackPressWithJs +
                ", mIsTitleBold=" + mIsTitleBold +
                ", mTitleColorRes=" + mTitleColorRes +
                ", mIsShowTopProgressBar=" + mIsShowTopProgressBar +
                ", mIsShowCenterProgressBar=" + mIsShowCenterProgressBar +
                ", mIsShowLinkdStatus=" + mIsShowLinkdStatus +
                ", mIsReportUriByHttp=" + mIsReportUriByHttp +
                ", mIsLoadUriWithToken=" + mIsLoadUriWithToken +
                ", mSoftInputMode=" + mSoftInputMode +
                ", mIsHasSoftInputMode=" + mIsHasSoftInputMode +
                ", mCloseWriteStatusbar=" + mCloseWriteStatusbar +
                ", mIsNeedStatusBarColor=" + mIsNeedStatusBarColor +
                ", mFeedbackType=" + mFeedbackType +
                '}';
    }

    /**
     * 默认配置参数
     */
    public static final int PAGE_ID_DEFAULT = 0;
    /**
     * 贵族相关页面
     */
    public static final int PAGE_ID_NOBLE = 1;
    /**
     * 实名认证
     */
    public static final int PAGE_ID_REALNAME_AUTH = 2;
    /**
     * 关于提现过程中的web页面
     */
    public static final int PAGE_ID_CASH_WITHDRAWAL = 3;
    /**
     * imcc中的web页面
     */
    public static final int PAGE_ID_WEB_IMCC_CUSTOMER_SERVICE = 4;

    public int getFeedbackType() {
        return mFeedbackType;
    }

    public int getPageid() {
        return mPageid;
    }

    public int getReportFakeUri() {
        return mReportFakeUri;
    }

    public int getSoftInputMode() {
        return mSoftInputMode;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTitleColorRes() {
        return mTitleColorRes;
    }

    public int getTopBarBackIconId() {
        return mTopBarBackIconId;
    }

    public int getTopBarBgColorRes() {
        return mTopBarBgColorRes;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isBackPressWithJs() {
        return mIsBackPressWithJs;
    }

    /**
     * False for params built from a Builder until setCloseWriteStatusbar changes it.
     */
    public boolean isCloseWriteStatusbar() {
        return mCloseWriteStatusbar;
    }

    public boolean isFollowWebTitle() {
        return mFollowWebTitle;
    }

    public boolean isHasFakeUri() {
        return mHasFakeUri;
    }

    public boolean isHasSoftInputMode() {
        return mIsHasSoftInputMode;
    }

    public boolean isHideExitBtn() {
        return mIsHideExitBtn;
    }

    public boolean isLoadUriWithToken() {
        return mIsLoadUriWithToken;
    }

    public boolean isNeedStatusBarColor() {
        return mIsNeedStatusBarColor;
    }

    public boolean isNeedTopBar() {
        return mNeedTopBar;
    }

    /**
     * False for params built from a Builder; a copy rebuilt from a parcel returns whatever value
     * was written.
     */
    public boolean isReportUriByHttp() {
        return mIsReportUriByHttp;
    }

    public boolean isShowCenterProgressBar() {
        return mIsShowCenterProgressBar;
    }

    public boolean isShowLinkdStatus() {
        return mIsShowLinkdStatus;
    }

    public boolean isShowTopProgressBar() {
        return mIsShowTopProgressBar;
    }

    /**
     * False for params built from a Builder, and no setter changes it.
     */
    public boolean isSkipWebPage() {
        return mSkipWebPage;
    }

    /**
     * True for params built from a Builder, and no setter changes it.
     */
    public boolean isTitleBold() {
        return mIsTitleBold;
    }

    public void setCloseWriteStatusbar(boolean closeWriteStatusbar) {
        mCloseWriteStatusbar = closeWriteStatusbar;
    }

    public void setTitleColorRes(int titleColorRes) {
        mTitleColorRes = titleColorRes;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}

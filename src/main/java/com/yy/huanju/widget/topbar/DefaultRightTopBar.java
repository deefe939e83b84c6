/*
 * Standard top bar with a left back area, an exit text, a centred title, an optional search icon
 * and a right-hand slot, all inside one layout placed in AbsTopBar's childLayout. initContent
 * builds it during AbsTopBar's constructor and ends with initExtraViews, the hook subclasses use
 * to fill rightLayout. Taps go through one onClick. Back and exit use a TopBarActionListener when
 * one is set, and otherwise finish or close the hosting Activity. Search uses the supplied
 * listener, or else opens a numeric input dialog. The colour setters split the work between
 * childLayout, contentContainer and the left views; setBackgroundColor here and setBgColor in a
 * subclass replace the inherited behaviour.
 */
package com.yy.huanju.widget.topbar;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.draravik.webcomponent.WebBigoComponentActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.RennoRexUtils;
import app.dialog2.InputDialog;
import app.logging.ScreenUtils;

public class DefaultRightTopBar extends AbsTopBar implements View.OnClickListener {
    public View topBarView;
    public ImageView searchView;
    public View.OnClickListener searchClickListener;
    public TopBarActionListener leftExitListener;
    public TopBarActionListener leftBackListener;
    public RelativeLayout rightLayout;
    public TextView leftBackText;
    public TextView exitText;
    public TextView titleText;
    public LinearLayout leftLayout;
    public ViewGroup contentContainer;
    public RelativeLayout tabIndicatorLayout;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Passes defStyle 0; no connection banner is enabled here, unlike MultiTopBar and
     * GiftBoardTopBar.
     */
    public DefaultRightTopBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private void setCompoundDrawables(int res) {
        Drawable drawable = getResources().getDrawable(res);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleText.setCompoundDrawables(null, null, drawable, null);
            titleText.setCompoundDrawablePadding(5);
        }
    }

    @Override
    public void initContent() {
        // Inflated with a null parent, so the root's layout_ attributes are not applied; addView
        // then gives it childLayout's default layout parameters.
        topBarView = LayoutInflater.from(this.context).inflate(R.layout.a40, null);
        childLayout.addView(topBarView);

        // Goes through setBgColor, so a subclass override of it, as in MutilNoBgTopbar, already
        // applies during construction.
        setBgColor(getResources().getColor(R.color.rs));

        // The left area, exit text and search icon are looked up on the whole bar and use this bar
        // as their click listener, routing taps to onClick; the remaining views are looked up in
        // topBarView only.
        leftLayout = (LinearLayout) findViewById(R.id.layout_left);
        leftLayout.setOnClickListener(this);
        exitText = (TextView) findViewById(R.id.left_exit);
        exitText.setOnClickListener(this);

        searchView = (ImageView) findViewById(R.id.layout_search);
        searchView.setOnClickListener(this);

        contentContainer = (ViewGroup) topBarView.findViewById(R.id.rl_top_bar_content);
        leftBackText = (TextView) topBarView.findViewById(R.id.left_btn);
        titleText = (TextView) topBarView.findViewById(R.id.center_txt);
        rightLayout = (RelativeLayout) topBarView.findViewById(R.id.layout_child_right);
        tabIndicatorLayout = (RelativeLayout) topBarView.findViewById(R.id.center_tabindicator);

        // Runs last, so overrides can use rightLayout and the other views found above.
        initExtraViews();
    }

    /**
     * Clears the text so only the icon shows, sizes the icon to leftWidth by leftHeight pixels and
     * places it in the right-hand drawable slot with a 5 px gap.
     */
    public void setLeftBackIcon(int res, int leftWidth, int leftHeight) {
        Drawable drawable = getResources().getDrawable(res);
        if (drawable != null) {
            leftBackText.setText(null);

            drawable.setBounds(0, 0, leftWidth, leftHeight);
            leftBackText.setCompoundDrawables(null, null, drawable, null);
            leftBackText.setCompoundDrawablePadding(5);
        }
    }

    public void setTitleBold() {
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Showing the exit text also caps the title at 9 ems to leave room; hiding it does not undo
     * that limit, and the visibility checks skip redundant calls.
     */
    public void setExitVisible(boolean visible) {
        if (visible) {
            if (exitText.getVisibility() != VISIBLE) {
                exitText.setVisibility(VISIBLE);
                titleText.setMaxEms(9);
            }
        } else if (exitText.getVisibility() != View.GONE) {
            exitText.setVisibility(View.GONE);
        }

    }

    /**
     * Overrides AbsTopBar's empty onClick and dispatches on the tapped view's id; any other id has
     * no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Reached only while setLeftClickListener has not replaced the left area's listener;
            // with no back listener and a non-Activity context, nothing happens.
            case R.id.layout_left:
                if (leftBackListener != null) {
                    leftBackListener.onAction();
                } else if (this.context instanceof Activity) {
                    ((Activity) this.context).finish();
                }
                break;
            case R.id.left_exit:
                // Without an exit listener, web component screens are closed through close() and
                // any other Activity is finished; a non-Activity context is ignored.
                if (leftExitListener != null) {
                    leftExitListener.onAction();
                } else if (this.context instanceof Activity) {
                    if (this.context instanceof WebComponentActivity) {
                        ((WebComponentActivity) this.context).close();
                    } else {
                        if (this.context instanceof WebBigoComponentActivity) {
                            ((WebBigoComponentActivity) this.context).close();
                        } else {
                            ((Activity) this.context).finish();
                        }
                    }
                }
                break;
            // The input dialog is the fallback used only when no search listener has been set.
            case R.id.layout_search:
                if (searchClickListener != null && searchView != null) {
                    searchClickListener.onClick(searchView);
                } else {

                    String title = this.context.getString(R.string.aj3);
                    String gotoBtnStr = this.context.getString(R.string.bjt);
                    String cancelBtnStr = this.context.getString(R.string.i5);

                    InputDialog inputDialog = new InputDialog(this.context, new InputDialog.Callback() {
                        @Override
                        public boolean onInputConfirmed(String inputStr) {
                            // Empty input, and input equal to the account from
                            // RennoRexUtils.getAccountInfo, each show a toast and return true; any
                            // other input returns false.
                            if ("".equals(inputStr)) {
                                HelloToast.showResToastAt(R.string.b_n, 0);
                                return true;
                            } else if (inputStr.equals(RennoRexUtils.getAccountInfo())) {
                                HelloToast.showResToastAt(R.string.nx, 0);
                                return true;
                            }

                            try {
                                Integer.parseInt(inputStr);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            DefaultRightTopBar bar = DefaultRightTopBar.this;
                            int flag = DefaultRightTopBar.DEFAULT_FLAG;
                            Objects.requireNonNull(bar);
                            return false;

                        }
                    }, title, null, null, cancelBtnStr, gotoBtnStr);

                    // Cancelling, for example with the back key, dismisses the dialog.
                    inputDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            dialogInterface.dismiss();

                        }
                    });

                    int bgColor = getResources().getColor(R.color.r1);
                    inputDialog.negativeButton.setBackgroundColor(bgColor);
                    inputDialog.positiveButton.setBackgroundColor(bgColor);

                    // 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits, and the
                    // length filter stops input at 9 characters.
                    inputDialog.editText.setInputType(2);
                    inputDialog.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    inputDialog.show();
                }
        }
    }

    /**
     * Colours all four layers that can show through: childLayout, contentContainer, topBarView and
     * the left area. setBackgroundColor, by contrast, colours contentContainer alone.
     */
    public void setAllBackgroundColor(@ColorInt int color) {
        childLayout.setBackgroundColor(color);
        contentContainer.setBackgroundColor(color);
        topBarView.setBackgroundColor(color);
        leftLayout.setBackgroundColor(color);
    }

    /**
     * Visibility and enabled state move together: VISIBLE enables both views, while INVISIBLE or
     * GONE disables them.
     */
    public void setBackBtnVisibility(int visibility) {
        leftBackText.setVisibility(visibility);
        leftLayout.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            leftBackText.setEnabled(false);
            leftLayout.setEnabled(false);
        } else {
            leftBackText.setEnabled(true);
            leftLayout.setEnabled(true);
        }
    }

    /**
     * Hook called at the end of initContent; it is empty here, and MultiTopBar fills rightLayout
     * from it.
     */
    public void initExtraViews() {
    }

    /**
     * Overrides View.setBackgroundColor, so every call on this bar, including
     * AbsTopBar.setBackground(int), colours only contentContainer and not the bar view.
     */
    public void setBackgroundColor(@ColorInt int color) {
        contentContainer.setBackgroundColor(color);
    }

    /**
     * Colours contentContainer through the override above and childLayout through setBgColor; the
     * bar view itself keeps its background.
     */
    public void setBackgroundColorRes(@ColorRes int colorRes) {
        int color = getResources().getColor(colorRes);
        setBackgroundColor(color);
        setBgColor(color);
    }

    @Deprecated
    public void setBgColor(int color) {
        childLayout.setBackgroundColor(color);
    }

    /**
     * Takes precedence over the input dialog in onClick; passing null brings the dialog back.
     */
    public void setClickListenerForSearch(View.OnClickListener clickListener) {
        searchClickListener = clickListener;
    }

    /**
     * Sizes the back icon to the drawable's own minimum width and height.
     */
    public void setCompoundDrawablesForBack(int res) {
        Drawable drawable = getResources().getDrawable(res);
        if (drawable != null)
            setLeftBackIcon(res, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    public void setCompoundDrawablesForExit(int res) {
        Drawable drawable = getResources().getDrawable(res);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            exitText.setCompoundDrawables(null, null, drawable, null);
            exitText.setCompoundDrawablePadding(5);
        }
    }

    /**
     * Sets the resource as the icon's background rather than its image.
     */
    public void setCompoundDrawablesForSearch(int res) {
        Drawable drawable = getResources().getDrawable(res);
        if (drawable != null)
            searchView.setBackgroundResource(res);
    }

    public void setLeftBackListener(TopBarActionListener backListener) {
        leftBackListener = backListener;
    }

    /**
     * Replaces the listener set in initContent, so taps no longer reach onClick and
     * leftBackListener is not consulted.
     */
    public void setLeftClickListener(View.OnClickListener onClickListener) {
        leftLayout.setOnClickListener(onClickListener);
    }

    public void setLeftExitListener(TopBarActionListener exitListener) {
        leftExitListener = exitListener;
    }

    public void setLeftText(int res) {
        if (leftBackText != null)
            leftBackText.setText(res);
    }

    public void setLeftTextColor(int color) {
        if (leftBackText != null) {
            leftBackText.setTextColor(color);
        }
    }

    /**
     * Also removes any icon set through setLeftBackIcon or setCompoundDrawablesForBack.
     */
    public void setLeftTextWithoutIcon(int res) {
        if (leftBackText != null) {
            leftBackText.setText(res);
            leftBackText.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setSearchButtonVisibility(boolean visible) {
        if (visible) {
            searchView.setVisibility(VISIBLE);
        }

    }

    public void setTitle(int title_id) {
        titleText.setText(title_id);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setTitleMaxWidth(int paramInt) {
        titleText.setMaxWidth(paramInt);
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled pixels (sp).
     */
    public void setTitleSize(int paramInt) {
        titleText.setTextSize(paramInt);
    }

    /**
     * Converts the height from dp once and applies it to five views: the left area, its parent,
     * the exit text, rightLayout and childLayout; each already has layout params because it sits
     * in the hierarchy.
     */
    public void setTopBarHeight(float height) {
        int heightPx = ScreenUtils.dp2px(height);

        ArrayList<View> targets = new ArrayList<>(5);

        targets.add(leftLayout);
        targets.add(exitText);
        targets.add((ViewGroup) leftLayout.getParent());
        targets.add(rightLayout);
        targets.add(childLayout);

        for (View child : targets) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            lp.height = heightPx;
            child.setLayoutParams(lp);
        }

    }

    /**
     * Does nothing here.
     */
    public void onLinkdConnCookieChanged(int paramInt, byte[] paramArrayOfByte) {
    }

    public DefaultRightTopBar(Context context, AttributeSet attributeSet, int paramInt) {
        super(context, attributeSet, paramInt);

        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, com.yy.huanju.R.styleable.X).recycle();
        }
    }

    /**
     * Callback for the back and exit taps in onClick; when set, it replaces the default finish or
     * close.
     */
    public interface TopBarActionListener {
        void onAction();
    }


    /** The default title style of the settings-style screens (bold title); they set colours and icons after it. */
    public void applyDefaultStyle() {
        setTitleBold();
    }

    /** The same default title style, under the names the group member and dress-up screens call it by. */
    public void setupLightStyle() {
        setTitleBold();
    }

    /**
     * A third name for the same bold title style.
     */
    public void applyTitleStyle() {
        setTitleBold();
    }
}

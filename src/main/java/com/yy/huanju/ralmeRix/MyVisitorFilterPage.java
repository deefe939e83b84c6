/*
 * Runs a slide-in filter panel with three radio groups (sex, in-room, user level), each mapped to
 * a small byte code where 0 means "all". setMyVisitorFilterItem pushes stored flags into the
 * groups, and notifySubmit reads the groups back and sends the three codes to the registered
 * FilterAction. The groups are looked up in onFinishInflate, so the setters and getters only work
 * on an inflated page. Clicks on the left spacer, reset and submit all go to one
 * QuavoRixClickListener built around this page.
 */
package com.yy.huanju.ralmeRix;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.ralmeRix.mvp.QuavoRixMyVisitorPresenter;

import dora.voice.changer.R;

import app.media.transfer.StatusBarUtils;
import app.quavorix.QuavoRixClickListener;

public class MyVisitorFilterPage extends LinearLayout {
    public View.OnClickListener clickListener;
    public FilterAction filterAction;
    /**
     * The last flags passed in; they are kept as given, and a null value is stored too.
     */
    public QuavoRixMyVisitorPresenter.VisitorReqFlags filterItem;
    public RadioGroup inRoomGroup;
    public RadioGroup sexGroup;
    public RadioGroup userLevelGroup;

    /**
     * Receives the user's choices; onSubmit gets the codes in the order sex, in-room, user level.
     */
    public interface FilterAction {
        void onClose();

        void onSubmit(byte b2, byte b3, byte b4);
    }

    public MyVisitorFilterPage(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * The three codes are read before the null check, and nothing is sent while no FilterAction is
     * set.
     */
    public static void notifySubmit(MyVisitorFilterPage page) {
        byte sexSel = page.getSexSel();
        byte inRoomSel = page.getInRoomSel();
        byte userLevelSel = page.getUserLevelSel();
        FilterAction filterAction = page.filterAction;
        if (filterAction != null) {
            filterAction.onSubmit(sexSel, inRoomSel, userLevelSel);
        }
    }

    /**
     * These static accessors expose the private getters to code outside the class.
     */
    public static byte sexSelOf(MyVisitorFilterPage page) {
        return page.getSexSel();
    }

    public static byte inRoomSelOf(MyVisitorFilterPage page) {
        return page.getInRoomSel();
    }

    public static byte userLevelSelOf(MyVisitorFilterPage page) {
        return page.getUserLevelSel();
    }

    /**
     * Codes map as 0 to all, 1 to man and 2 to feman. Any other value falls back to all, so an
     * unknown code still leaves one button checked.
     */
    private void setSexSelButton(byte b2) {
        if (b2 == 0) {
            this.sexGroup.check(R.id.rb_sex_all);
        } else if (b2 == 1) {
            this.sexGroup.check(R.id.rb_sex_man);
        } else if (b2 != 2) {
            this.sexGroup.check(R.id.rb_sex_all);
        } else {
            this.sexGroup.check(R.id.rb_sex_feman);
        }
    }

    private byte getInRoomSel() {
        // Any checked id other than only-in gives 0, including -1 when nothing is checked, so this
        // returns only 0 or 1.
        return (byte) (this.inRoomGroup.getCheckedRadioButtonId() != R.id.rb_in_room_only_in ? 0 : 1);
    }

    private byte getSexSel() {
        int checkedRadioButtonId = this.sexGroup.getCheckedRadioButtonId();
        // This is the inverse of setSexSelButton: feman gives 2, man gives 1, and anything else
        // gives 0.
        return (byte) (checkedRadioButtonId != R.id.rb_sex_feman ? checkedRadioButtonId != R.id.rb_sex_man ? 0 : 1 : 2);
    }

    private byte getUserLevelSel() {
        return (byte) (this.userLevelGroup.getCheckedRadioButtonId() != R.id.rb_userlevel_has_level ? 0 : 1);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The listener is created once per inflation and shared by all three clickable views
        // below.
        this.clickListener = new QuavoRixClickListener(this);
        this.sexGroup = (RadioGroup) findViewById(R.id.rg_sex_sel);
        this.inRoomGroup = (RadioGroup) findViewById(R.id.rg_is_in_room_sel);
        this.userLevelGroup = (RadioGroup) findViewById(R.id.rg_is_has_userlevel_sel);
        findViewById(R.id.v_left_space).setOnClickListener(this.clickListener);
        findViewById(R.id.btn_reset).setOnClickListener(this.clickListener);
        findViewById(R.id.btn_submit).setOnClickListener(this.clickListener);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Top padding is reset to the status bar height on every layout pass, before the children
        // are placed, so the content starts below the status bar.
        setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        super.onLayout(z, i, i2, i3, i4);
    }

    public void setIFilterAction(FilterAction filterAction) {
        this.filterAction = filterAction;
    }

    /**
     * The flag fields feed different groups: sortType goes to sex, filterType to in-room, and
     * sourceType to user level. A null value leaves the current checks as they are.
     */
    public void setMyVisitorFilterItem(QuavoRixMyVisitorPresenter.VisitorReqFlags visitorReqFlags) {
        this.filterItem = visitorReqFlags;
        if (visitorReqFlags != null) {
            setSexSelButton(visitorReqFlags.sortType);
            setInRoomSel(this.filterItem.filterType);
            setUserLevelSel(this.filterItem.sourceType);
        }
    }

    /**
     * 1 checks has-level; 0 and any other value check all.
     */
    private void setUserLevelSel(byte b2) {
        if (b2 == 0) {
            this.userLevelGroup.check(R.id.rb_userlevel_all);
        } else if (b2 != 1) {
            this.userLevelGroup.check(R.id.rb_userlevel_all);
        } else {
            this.userLevelGroup.check(R.id.rb_userlevel_has_level);
        }
    }

    /**
     * 1 checks only-in; 0 and any other value check all.
     */
    private void setInRoomSel(byte b2) {
        if (b2 == 0) {
            this.inRoomGroup.check(R.id.rb_in_room_all);
        } else if (b2 != 1) {
            this.inRoomGroup.check(R.id.rb_in_room_all);
        } else {
            this.inRoomGroup.check(R.id.rb_in_room_only_in);
        }
    }

    @TargetApi(21)
    public MyVisitorFilterPage(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i) {
        super(context, attributeSet, i, 0);
    }
}

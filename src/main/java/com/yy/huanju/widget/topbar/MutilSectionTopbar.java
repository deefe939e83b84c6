/*
 * A top bar with a two-section radio switcher and a right-hand button, inflated into the bar's
 * child layout. initContent builds the views and registers the bar as the group's listener, so the
 * index and button methods need it to have run first. Each checked change, from a tap or from
 * setCurrentIndex, reaches onCheckedChanged, which maps the radio id to 0 or 1 for the listener.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import dora.voice.changer.R;

public final class MutilSectionTopbar extends AbsTopBar implements RadioGroup.OnCheckedChangeListener {
    public Button rightButton;
    public RadioGroup sectionGroup;
    /**
     * Receives 0 or 1 from onCheckedChanged; while it is null, section changes are dropped.
     */
    public OnSectionChangedListener sectionListener;

    public interface OnSectionChangedListener {

        void onSectionChanged(int index);

    }

    @Override // com.yy.huanju.widget.topbar.AbsTopBar
    public void onLinkdConnCookieChanged(int id, byte[] data) {
    }

    public MutilSectionTopbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MutilSectionTopbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // com.yy.huanju.widget.topbar.AbsTopBar
    public void initContent() {
        // Inflated with no parent, so the root uses the MATCH_PARENT params passed to addView
        // below.
        View inflate = View.inflate(this.context, R.layout.a3y, null);
        this.childLayout.addView(inflate, new RelativeLayout.LayoutParams(-1, -1));
        this.childLayout.setBackgroundColor(getResources().getColor(R.color.rs));
        this.sectionGroup = (RadioGroup) inflate.findViewById(R.id.rg_sections);
        this.sectionGroup.setOnCheckedChangeListener(this);
        this.rightButton = (Button) inflate.findViewById(R.id.btn_right);
    }

    public int getCurrentIndex() {
        // Yields 1 only when rb_section_1 is checked; rb_section_0, any other id and no selection
        // (-1) all give 0.
        return this.sectionGroup.getCheckedRadioButtonId() != R.id.rb_section_1 ? 0 : 1;
    }

    public void setCurrentIndex(int index) {
        RadioGroup radioGroup = this.sectionGroup;
        // Selects by child position, so index must lie within the group's children; otherwise
        // getChildAt returns null and getId throws.
        radioGroup.check(radioGroup.getChildAt(index).getId());
    }

    public void setRightButtonClickListener(View.OnClickListener onClickListener) {
        Button button = this.rightButton;
        if (button != null) {
            button.setOnClickListener(onClickListener);
        }
    }

    public void setOnSectionChangedListener(OnSectionChangedListener onSectionChangedListener) {
        this.sectionListener = onSectionChangedListener;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the two section ids are reported; any other id, including -1 after clearCheck, is
        // ignored.
        if (checkedId != R.id.rb_section_0) {
            if (checkedId == R.id.rb_section_1 && this.sectionListener != null) {
                this.sectionListener.onSectionChanged(1);
                return;
            }
            return;
        }
        if (this.sectionListener != null) {
            this.sectionListener.onSectionChanged(0);
        }
    }
}

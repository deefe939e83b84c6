/*
 * Builds a per-seat action menu whose rows are shown, hidden and labelled from three sources: the
 * seat state in seatInfo.jaldeVik (occupied, locked, mic enabled, music enabled), bit 64 of
 * seatInfo.level, and a stored preference. All of this is decided once, in the constructor; the
 * class does not update the rows later. Tapping any row forwards seatInfo to the matching
 * Listener2 method and dismisses. dismiss() clears the listener, so later clicks do nothing.
 * NoOpListener lets a caller override only some of the callbacks.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.jaldevik.TemplateManager;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;


import app.chatroom.effect.MemberClickView;

import app.AppUtils;

import app.ui.dialog.BaseDialog;

public class JaldeVikMenuDialog extends BaseDialog implements View.OnClickListener {
    public MemberClickView.MemberClickInfo seatInfo;
    public Listener2 listener;
    public boolean readOnly;
    /**
     * It is not read within this class.
     */
    public int itemSpacing = 25;
    public LinearLayout micDisabledLayout;
    public TextView micDisabledText;
    public LinearLayout seatDisabledLayout;
    public TextView seatDisabledText;
    public LinearLayout seatUpLayout;
    public TextView seatUpText;
    public LinearLayout otherSeatUpLayout;
    public LinearLayout musicGrantLayout;
    public TextView musicGrantText;
    public ImageView arrowView;
    public ViewGroup rootView;

    public interface Listener2 {
        void onMicDisabledClick(MemberClickView.MemberClickInfo seatInfo);

        void onSeatDisabledClick(MemberClickView.MemberClickInfo seatInfo);

        void onMusicGrantClick(MemberClickView.MemberClickInfo seatInfo);

        void onSeatUpClick(MemberClickView.MemberClickInfo seatInfo);

        void onOtherSeatUpClick(MemberClickView.MemberClickInfo seatInfo);
    }

    public static class NoOpListener implements Listener2 {
        @Override
        public void onMicDisabledClick(MemberClickView.MemberClickInfo seatInfo) {
        }

        @Override
        public void onSeatDisabledClick(MemberClickView.MemberClickInfo seatInfo) {
        }

        @Override
        public void onMusicGrantClick(MemberClickView.MemberClickInfo seatInfo) {
        }

        @Override
        public void onSeatUpClick(MemberClickView.MemberClickInfo seatInfo) {
        }

        @Override
        public void onOtherSeatUpClick(MemberClickView.MemberClickInfo seatInfo) {
        }
    }

    public JaldeVikMenuDialog(@NonNull Context context, MemberClickView.MemberClickInfo seatInfo, boolean readOnly) {
        super(context, R.style.g6);
        this.seatInfo = seatInfo;
        this.readOnly = readOnly;
        
        // Views are looked up in rootView before it becomes the content view at the end of the
        // constructor.
        this.rootView = (ViewGroup) View.inflate(getContext(), R.layout.sp, null);
        micDisabledLayout = rootView.findViewById(R.id.ll_micdisabled_member_click);
        micDisabledText = rootView.findViewById(R.id.tv_micdisabled_member_click);
        micDisabledLayout.setOnClickListener(this);
        seatDisabledLayout = rootView.findViewById(R.id.ll_seatdisabled_member_click);
        seatDisabledText = rootView.findViewById(R.id.tv_seatdisabled_member_click);
        seatDisabledLayout.setOnClickListener(this);
        seatUpLayout = rootView.findViewById(R.id.ll_iseatup_member_click);
        seatUpText = rootView.findViewById(R.id.tv_seatup_member_click);

        // Read from the "userinfo" preferences. A missing value means false, and false hides the
        // mic row for every seat.
        boolean emptyMicDisabled = AppUtils.getSharedPreferences(getContext().getApplicationContext(), "userinfo", 0).getBoolean("module_enable_empty_mic_disabled", false);
        // Only an empty seat gets its disable-row label set here: qg when locked, ql otherwise. An
        // occupied seat keeps the layout's text.
        if (!this.seatInfo.jaldeVik.isOccupied()) {
            if (this.seatInfo.jaldeVik.isLocked()) {
                this.seatDisabledText.setText(R.string.qg);
            } else {
                this.seatDisabledText.setText(R.string.ql);
            }
        }
        // The mic row is hidden for an empty locked seat even when the preference is on; otherwise
        // it follows the preference.
        if (!this.seatInfo.jaldeVik.isOccupied() && this.seatInfo.jaldeVik.isLocked()) {
            this.micDisabledLayout.setVisibility(View.GONE);
        } else if (emptyMicDisabled) {
            this.micDisabledLayout.setVisibility(View.VISIBLE);
            this.micDisabledText.setText(R.string.qf);
        } else {
            this.micDisabledLayout.setVisibility(View.GONE);
        }

        // Only an empty, unlocked seat can have the seat-up row made visible; an occupied seat
        // keeps the layout's default visibility.
        if (!this.seatInfo.jaldeVik.isOccupied() && this.seatInfo.jaldeVik.isLocked()) {
            this.seatUpLayout.setVisibility(View.GONE);
        } else if (!this.seatInfo.jaldeVik.isOccupied() && !this.seatInfo.jaldeVik.isLocked()) {
            if ((this.seatInfo.level & 64) != 64) {
                this.seatUpLayout.setVisibility(View.VISIBLE);
            }
        }
        if (emptyMicDisabled) {
            // Overrides the label set above: qf when the seat's mic is disabled, qe when it is
            // enabled. Example: with the preference on and an occupied seat whose mic is enabled,
            // the mic row is visible and reads qe.
            if (!this.seatInfo.jaldeVik.isMicEnable()) {
                this.micDisabledText.setText(R.string.qf);
            } else {
                this.micDisabledText.setText(R.string.qe);
            }
        }
        // Applies whatever the seat state, so bit 64 of level always hides the seat-up row in the
        // end.
        if ((this.seatInfo.level & 64) == 64) {
            this.seatUpLayout.setVisibility(View.GONE);
        }
        
        this.seatUpLayout.setOnClickListener(this);
        this.otherSeatUpLayout = rootView.findViewById(R.id.ll_otherseatup_member_click);
        // The other-seat-up row gets a listener, but its visibility is left to the layout.
        this.otherSeatUpLayout.setOnClickListener(this);
        
        this.musicGrantLayout = rootView.findViewById(R.id.ll_musicgrant_member_click);
        this.musicGrantLayout.setOnClickListener(this);
        this.musicGrantText = rootView.findViewById(R.id.tv_musicgrant_member_click);
        // The music row is shown unless TemplateManager.INSTANCE.isStateFour() returns true.
        if (!TemplateManager.INSTANCE.isStateFour()) {
            AppUtils2.setVisibilitySafe(this.musicGrantLayout, View.VISIBLE);
        } else {
            AppUtils2.setVisibilitySafe(this.musicGrantLayout, View.GONE);
        }
        if (this.seatInfo.jaldeVik.isMusicEnable()) {
            this.musicGrantText.setText(R.string.qj);
        } else {
            this.musicGrantText.setText(R.string.qk);
        }
        
        this.arrowView = rootView.findViewById(R.id.arrow_member_click);
        // This runs after setOnClickListener, which makes a view clickable, so setting these two
        // rows unclickable here is what blocks their taps. The seat-up row only changes colour.
        if (this.readOnly) {
            this.seatUpText.setTextColor(AppUtils2.getColor2(R.color.gg));
            this.seatDisabledText.setTextColor(AppUtils2.getColor2(R.color.gg));
            this.otherSeatUpLayout.setClickable(false);
            this.seatDisabledLayout.setClickable(false);
        }
        setContentView(this.rootView);
        setCanceledOnTouchOutside(true);
    }

    public void onClick(View v) {
        // With no listener, a click returns before dismiss, so the dialog stays open.
        if (this.listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_iseatup_member_click:
                this.listener.onSeatUpClick(this.seatInfo);
                break;
            case R.id.ll_micdisabled_member_click:
                this.listener.onMicDisabledClick(this.seatInfo);
                break;
            case R.id.ll_musicgrant_member_click:
                this.listener.onMusicGrantClick(this.seatInfo);
                break;
            case R.id.ll_otherseatup_member_click:
                this.listener.onOtherSeatUpClick(this.seatInfo);
                break;
            case R.id.ll_seatdisabled_member_click:
                this.listener.onSeatDisabledClick(this.seatInfo);
                break;
        }
        // A click on any other view id also dismisses.
        dismiss();
    }

    public void dismiss() {
        // Clearing the listener first keeps any click that arrives after dismissal from reaching
        // it.
        this.listener = null;
        super.dismiss();
    }
}

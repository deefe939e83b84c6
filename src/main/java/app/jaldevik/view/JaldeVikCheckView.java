package app.jaldevik.view;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.Metadata;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.contacts.SimpleContactStruct;

/**
 * Defines the contract for seat view that can be checked or unchecked
 */
@Metadata
public interface JaldeVikCheckView {

    /**
     * The click listener and the checked-change listener are set separately; callers that need
     * both must set both.
     */
    void setClickListener(View.OnClickListener clickListener);

    void setCheckListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);

    void setChecked(boolean checked);

    /**
     * The seat data and the user profile are passed together in one call.
     */
    void bind(JaldeVikData seatData, SimpleContactStruct userProfile);
}

/*
 * Builds a popup list for choosing a gift count. Its first row is a custom-number entry, followed
 * by one row per preset that pairs a number string with a description from two string-array
 * resources. Each row holds an action object bound to this popup, so row clicks come back to the
 * picker through GiftNumberPickerDismissAction or GiftNumberPickerSelectAction. The popup wraps
 * its content, takes focus and accepts touches outside itself. The public index and callback
 * fields are not touched by the constructor.
 */
package q.y.a.gift.boardv2.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.gift.boardv2.view.GiftNumberPickerDismissAction;
import com.yy.huanju.gift.boardv2.view.GiftNumberPickerSelectAction;
import com.yy.huanju.gift.boardv2.view.NumberCustomBean;
import com.yy.huanju.gift.boardv2.view.NumberCustomViewHolder;
import com.yy.huanju.gift.boardv2.view.NumberItemBean;
import com.yy.huanju.gift.boardv2.view.NumberItemViewHolder;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

import dora.voice.changer.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.AppState;
import app.apm.util.AppUtils2;

public final class GiftNumberPicker extends PopupWindow {
    public int selectedIndex;
    public int pendingIndex;
    public Function0<Unit> onDismiss;
    public Function1<? super String, Unit> onNumberSelected;

    public GiftNumberPicker() {
        // The popup sizes to its list.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus plus outside-touchable lets the popup receive input and close when the user taps
        // outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        Context context = AppState.getContext();
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter(context);
        // Each registered holder class is tied to its own row layout, one for preset numbers and
        // one for the custom entry.
        baseRecyclerAdapter.registerHolder(NumberItemViewHolder.class, R.layout.item_gift_number);
        baseRecyclerAdapter.registerHolder(NumberCustomViewHolder.class, R.layout.item_gift_number_custom);
        setContentView(LayoutInflater.from(AppState.getContext()).inflate(R.layout.popup_gift_number_picker, null));
        View findViewById = getContentView().findViewById(R.id.recycler_view);
        ((RecyclerView) findViewById).setAdapter(baseRecyclerAdapter);
        Context layoutContext = AppState.getContext();
        ((RecyclerView) findViewById).setLayoutManager(new LinearLayoutManager(layoutContext));
        setBackgroundDrawable(AppUtils2.getDrawable2(R.color.gift_number_picker_background));
        String[] numbers = AppUtils2.getResources2().getStringArray(R.array.gift_board_v2_gift_number);
        String[] descriptions = AppUtils2.getResources2().getStringArray(R.array.gift_board_v2_gift_number_desp);
        ArrayList arrayList = new ArrayList();
        GiftNumberPickerDismissAction customClick = new GiftNumberPickerDismissAction(this);
        // The custom entry is added before the loop, so it always sits at position 0, above every
        // preset.
        arrayList.add(new NumberCustomBean(customClick));
        // Using the shorter array length keeps both lookups in bounds: with 5 numbers and 4
        // descriptions, 4 rows are built and the fifth number is dropped.
        int count = Math.min(numbers.length, descriptions.length);
        for (int i = 0; i < count; i++) {
            String number = numbers[i];
            String description = descriptions[i];
            // A new action is created for every row, each holding a reference to this popup.
            GiftNumberPickerSelectAction itemClick = new GiftNumberPickerSelectAction(this);
            arrayList.add(new NumberItemBean(number, description, itemClick));
        }
        // The adapter gets the list only after it is complete, so it sees the custom row and all
        // preset rows together.
        baseRecyclerAdapter.setData(arrayList);
    }
}

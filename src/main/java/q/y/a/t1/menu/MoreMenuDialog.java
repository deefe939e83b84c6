/*
 * Top-anchored dialog menu for room screens that shows a row of icon-and-label items. The
 * constructor inflates the layout, wires the mask view to close the dialog and sets up an
 * undimmed, content-height window. Callers then add entries through addMenuItem; a click on an
 * entry runs that entry's listener and closes the dialog. show and dismiss only take effect when
 * the top activity is a chat room, anonymous room or end-of-chat activity that is not finishing.
 * Both swallow any exception.
 */
package q.y.a.t1.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.torveVia.endofchat.EndOfChatActivity;
import com.draravik.torveVia.matchedroom.AnonymousRoomActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;

import dora.voice.changer.R;

import app.room.menu.item.RoomMenuItem;
import app.core.AppState;

@Metadata
public final class MoreMenuDialog extends Dialog implements View.OnClickListener {
    /**
     * Backdrop area; clicking it closes the dialog through MenuDismissListener.
     */
    public final View maskView;
    /**
     * Row that addMenuItem appends item views to, in call order.
     */
    public final LinearLayout itemContainer;

    public MoreMenuDialog(Context context) {
        super(context, R.style.oq);
        Intrinsics.checkNotNullParameter(context, "context");
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.sg, (ViewGroup)null, false);
        View container = viewInflate.findViewById(R.id.ll_item_container);
        Intrinsics.checkNotNullExpressionValue(container, "view.findViewById(R.id.ll_item_container)");
        this.itemContainer = (LinearLayout)container;
        View mask = viewInflate.findViewById(R.id.view_mask);
        Intrinsics.checkNotNullExpressionValue(mask, "view.findViewById(R.id.view_mask)");
        this.maskView = mask;
        mask.setOnClickListener(new MenuDismissListener(this));
        setContentView(viewInflate);
        // The window only wraps the menu's height, so a touch on the area below the menu cancels
        // the dialog.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The menu drops from the top of the screen.
            window.setGravity(Gravity.TOP);
            window.setWindowAnimations(R.style.fw);
            // The screen behind the menu is not darkened.
            window.setDimAmount(0.0f);
        }
    }

    public final void addMenuItem(RoomMenuItem roomMenuItem) {
        Intrinsics.checkNotNullParameter(roomMenuItem, "menuItem");
        View viewInflate = View.inflate(getContext(), R.layout.qk, (ViewGroup)null);
        final ImageView imageView = (ImageView)viewInflate.findViewById(R.id.icon_menu_item);
        final TextView textView = (TextView)viewInflate.findViewById(R.id.text_menu_item);
        final View viewById = viewInflate.findViewById(R.id.view_red_point);
        imageView.setImageResource(roomMenuItem.drawableRes());
        textView.setText(roomMenuItem.textRes());
        // The red-point badge is always hidden for items added here.
        viewById.setVisibility(View.GONE);
        // Items whose createClickListener returns null get no click handler, so tapping them
        // neither acts nor closes the dialog. For every other item, the listener is created again
        // on each click.
        if (roomMenuItem.createClickListener() != null) {
            viewInflate.setOnClickListener(new MenuItemClickListener(roomMenuItem, this));
        }
        // Zero width with weight 1 splits the width equally among items: with four items, each
        // gets a quarter.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        this.itemContainer.addView(viewInflate, layoutParams);
    }

    /**
     * The three activity types are checked in order. If the top activity is none of them, the call
     * does nothing and the dialog stays up.
     */
    @Override
    public void dismiss() {
        try {
            Activity topActivity = AppState.getTopActivity();
            ChatRoomActivity chatRoomActivity = (topActivity instanceof ChatRoomActivity) ? (ChatRoomActivity)topActivity : null;
            if (chatRoomActivity != null) {
                if (chatRoomActivity.isFinishedOrFinishing()) {
                    return;
                }
                super.dismiss();
            } else {
                Activity topActivity2 = AppState.getTopActivity();
                AnonymousRoomActivity anonymousRoomActivity = (topActivity2 instanceof AnonymousRoomActivity) ? (AnonymousRoomActivity)topActivity2 : null;
                if (anonymousRoomActivity != null) {
                    if (anonymousRoomActivity.isFinishedOrFinishing()) {
                        return;
                    }
                    super.dismiss();
                } else {
                    Activity topActivity3 = AppState.getTopActivity();
                    EndOfChatActivity endOfChatActivity = (topActivity3 instanceof EndOfChatActivity) ? (EndOfChatActivity)topActivity3 : null;
                    if (endOfChatActivity != null) {
                        if (endOfChatActivity.isFinishedOrFinishing()) {
                            return;
                        }
                        super.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from the checks or from the dismissal are printed and never reach the
            // caller.
            e.printStackTrace();
        }
    }

    /**
     * Clicks routed here go through dismiss, so the same activity checks apply.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        dismiss();
    }

    /**
     * Mirrors dismiss: the dialog appears only over one of the three room activities while it is
     * not finishing, and otherwise stays hidden without error.
     */
    @Override
    public void show() {
        try {
            Activity topActivity = AppState.getTopActivity();
            ChatRoomActivity chatRoomActivity = (topActivity instanceof ChatRoomActivity) ? (ChatRoomActivity)topActivity : null;
            if (chatRoomActivity != null) {
                if (chatRoomActivity.isFinishedOrFinishing()) {
                    return;
                }
                super.show();
            } else {
                Activity topActivity2 = AppState.getTopActivity();
                AnonymousRoomActivity anonymousRoomActivity = (topActivity2 instanceof AnonymousRoomActivity) ? (AnonymousRoomActivity)topActivity2 : null;
                if (anonymousRoomActivity != null) {
                    if (anonymousRoomActivity.isFinishedOrFinishing()) {
                        return;
                    }
                    super.show();
                } else {
                    Activity topActivity3 = AppState.getTopActivity();
                    EndOfChatActivity endOfChatActivity = (topActivity3 instanceof EndOfChatActivity) ? (EndOfChatActivity)topActivity3 : null;
                    if (endOfChatActivity != null) {
                        if (endOfChatActivity.isFinishedOrFinishing()) {
                            return;
                        }
                        super.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

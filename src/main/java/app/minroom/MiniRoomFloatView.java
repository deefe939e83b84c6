/*
 * Shows a floating avatar of the current room's owner over ordinary pages while the user is in a
 * room, and takes it down on room state changes. showMiniWindow attaches the inflated view to a
 * caller-supplied container and registers for link-connection and room-state callbacks;
 * removeFromParent undoes both and clears the container and activity. Position is kept in the
 * static relativeX and relativeY as fractions of screen size, so it carries over to later
 * instances. applyLayoutParams turns those fractions back into margins clamped to maxX and maxY.
 */
package app.minroom;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.avatarbox.loader.ContactCache;
import app.download2.DeviceUtils;
import app.login.YYGlobals;
import app.room.call.RoomEventListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;
import app.threading.SdkHelper;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.dorviNia.setting.DorviNiaSettingActivity;
import com.draravik.webcomponent.uploadfile.WebUploadPhotoActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.minroom.ChatRoomMinView;
import com.yy.huanju.widget.CircledRippleImageView;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.CommonVerticalButtonDialog;

import dora.voice.changer.R;

import net.renvatec.listener.LinkdConnListener;

import sg.bigo.hello.room.impl.utils.LogoutReason;

public class MiniRoomFloatView implements LinkdConnListener {
    /**
     * Fixed 70dp square size of the floating view, used for its layout size, for maxX and maxY,
     * and for the default placement.
     */
    public static final int avatarWidth = DeviceUtils.systemDpToPx(70);

    public static final int avatarHeight = DeviceUtils.systemDpToPx(70);
    public static final int marginEnd;
    public static final int bottomMargin;
    /**
     * Position as a fraction of screen width and height, shared by all instances; -1 marks that no
     * position has been set, and showMiniWindow resets both to -1 when the user is not in a room.
     */
    public static float relativeX = -1.0F;
    public static float relativeY = -1.0F;

    static {
        // Gaps kept from the right and bottom screen edges when the view is first placed.
        marginEnd = DeviceUtils.systemDpToPx(15);
        bottomMargin = DeviceUtils.systemDpToPx(123);
    }

    /**
     * Set by showMiniWindow and cleared by removeFromParent; while it is null or destroyed, the
     * screen-size getters return 0.
     */
    public BaseActivity activity;
    public ViewGroup container;
    /**
     * Largest left and top margins that keep the whole view on screen, set each time a new view is
     * attached.
     */
    public int maxX;
    public int maxY;
    public ChatRoomMinView miniView;
    public CircledRippleImageView rippleAvatar;
    public HelloAvatar avatar;
    public CommonDialogV3 dialog;
    public CommonVerticalButtonDialog verticalDialog;
    public int edgeInset = DeviceUtils.systemDpToPx(40);
    /**
     * Any of these room events detaches the floating view; the listener is added only when
     * showMiniWindow inflates a new view.
     */
    public RoomEventListener connectionListener = new RoomCreateCallback() {
        @Override
        public void onRoomInfo(RoomEntity roomEntity) {
            removeFromParent();
        }

        @Override
        public void onReconnect() {
            removeFromParent();
        }

        @Override
        public void onLogout(long uid, LogoutReason reason) {
            removeFromParent();
        }

        @Override
        public void onJoinError(int code, int subCode, String message) {
            removeFromParent();
        }
    };

    public final int getScreenHeight() {
        // Reads the display metrics on each call, so the value follows the current display.
        if (this.activity != null && !this.activity.isDestroyed()) {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            return localDisplayMetrics.heightPixels;
        }
        return 0;
    }

    public final int getScreenWidth() {
        if (this.activity != null && !this.activity.isDestroyed()) {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            return localDisplayMetrics.widthPixels;
        }
        return 0;
    }

    public final boolean isAttached() {
        // indexOfChild gives -1 when the view is not a child, so this is false once
        // removeFromParent has cleared the container.
        return this.container != null && this.container.indexOfChild(this.miniView) > -1;
    }

    public final void setRelativePosition(int xPos, int yPos) {
        // The fractions come from a float division; on a 1080 px wide screen, x = 825 gives 825 /
        // 1080 ≈ 0.764.
        relativeX = (0.0F + (float) xPos) / (float) getScreenWidth();
        relativeY = (0.0F + (float) yPos) / (float) getScreenHeight();
    }

    @SuppressLint("RtlHardcoded")
    public void applyLayoutParams() {
        if (this.miniView == null) {
            return;
        }
        // Without an activity both screen sizes read 0, which would put the view at margins 0,0.
        if (this.activity == null) {
            return;
        }
        // Fraction times current screen size, capped by maxY and maxX so the view stays inside the
        // right and bottom edges; 0.7526 × 2340 gives 1761, which is under a maxY of 2130.
        int newPosY = Math.min((int) ((float) this.getScreenHeight() * MiniRoomFloatView.relativeY), this.maxY);
        int newPosX = Math.min((int) ((float) this.getScreenWidth() * MiniRoomFloatView.relativeX), this.maxX);
        // addView turns the plain params into the container's own type, so each branch matches one
        // container kind and sets anchoring, margins and size; any other params type leaves the
        // view as it is.
        final ViewGroup.LayoutParams layoutParams = this.miniView.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = 8388659;
            ((FrameLayout.LayoutParams) layoutParams).topMargin = newPosY;
            ((FrameLayout.LayoutParams) layoutParams).leftMargin = newPosX;
            ((FrameLayout.LayoutParams) layoutParams).width = MiniRoomFloatView.avatarWidth;
            ((FrameLayout.LayoutParams) layoutParams).height = MiniRoomFloatView.avatarHeight;
            this.miniView.setLayoutParams(layoutParams);
            return;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(20);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(10);
            ((RelativeLayout.LayoutParams) layoutParams).width = MiniRoomFloatView.avatarWidth;
            ((RelativeLayout.LayoutParams) layoutParams).height = MiniRoomFloatView.avatarHeight;
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = newPosY;
            ((RelativeLayout.LayoutParams) layoutParams).leftMargin = newPosX;
            this.miniView.setLayoutParams(layoutParams);
            return;
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = 8388659;
            ((LinearLayout.LayoutParams) layoutParams).topMargin = newPosY;
            ((LinearLayout.LayoutParams) layoutParams).leftMargin = newPosX;
            ((LinearLayout.LayoutParams) layoutParams).width = MiniRoomFloatView.avatarWidth;
            ((LinearLayout.LayoutParams) layoutParams).height = MiniRoomFloatView.avatarHeight;
            this.miniView.setLayoutParams(layoutParams);
            return;
        }

    }

    @Override
    public void onLinkdConnCookieChanged(int state, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int state) {
        // Reloads the owner avatar when the link connection reports state 2 while the view is
        // attached.
        if (this.isAttached() && (state != 0 && state == 2)) {
            this.loadAvatar();
        }
    }

    public void removeFromParent() {
        // Only an attached view is torn down: the ripple is stopped, the image cleared, the view
        // removed and both listeners unregistered; the activity is cleared in every case.
        if (this.miniView != null && this.isAttached()) {
            this.rippleAvatar.stopRipple();
            this.avatar.setImageUrl(null);
            this.container.removeView(this.miniView);
            // A null container keeps isAttached false until showMiniWindow supplies a new one.
            this.container = null;
            SdkHelper.unregisterListener(this);
            RoomSessionManager.getInstance().removeRoomStateListener(this.connectionListener);
        }

        this.activity = null;
    }


    public void showMiniWindow(BaseActivity baseActivity, ViewGroup parent) {
        // Both fields are stored before the page check, so an unsupported page still replaces the
        // previous activity and container.
        this.container = parent;
        this.activity = baseActivity;
        // the floating view is not shown on these pages
        int unsupported = 1;
        // Supported only when both arguments are non-null and the activity is none of the four
        // excluded types.
        if ((baseActivity != null && parent != null && !(baseActivity instanceof ChatRoomActivity) && !(baseActivity instanceof DeepLinkWeihuiActivity) && !(baseActivity instanceof WebUploadPhotoActivity) && !(baseActivity instanceof DorviNiaSettingActivity))) {
            unsupported = 0;
        }
        if (unsupported != 0) {
            return;
        } else {
            if (!RoomSessionManager.getInstance().isInRoom()) {
                // Resetting to -1 makes the next attached view start from the default bottom-end
                // spot.
                MiniRoomFloatView.relativeX = -1f;
                MiniRoomFloatView.relativeY = -1f;
                this.removeFromParent();
            } else {
                // An already attached view is only repositioned and its avatar reloaded, so the
                // listeners are not added twice.
                if (!this.isAttached()) {
                    if (this.activity != null) {
                        // Inflated with the application context and no parent; the click and
                        // location listeners are set and the link and room listeners registered
                        // once per new view.
                        this.miniView = (ChatRoomMinView) LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.sh, null);
                        this.rippleAvatar = (CircledRippleImageView) this.miniView.findViewById(R.id.avatar_ow_ripple);
                        this.avatar = (HelloAvatar) this.miniView.findViewById(R.id.avatar_ow);

                        this.miniView.setOnClickListener(new MiniViewClickListener(this));
                        this.miniView.setLocationChangedListener(new MinRoomDragListener(this));
                        YYGlobals.linkdClient.addListener(this);
                        RoomSessionManager.getInstance().addRoomStateListener(this.connectionListener);
                    }

                    int viewWidth = MiniRoomFloatView.avatarWidth;
                    int viewHeight = MiniRoomFloatView.avatarHeight;

                    this.container.addView(this.miniView, new ViewGroup.LayoutParams(viewWidth, viewHeight));
                    // With a 1080 × 2340 screen and a 210 px view, maxX = 870 and maxY = 2130.
                    this.maxX = this.getScreenWidth();
                    this.maxY = this.getScreenHeight() - viewHeight;
                    this.maxX = this.maxX - viewWidth;
                    // first show: place the view at the bottom end of the screen
                    if (this.activity != null && (MiniRoomFloatView.relativeY == -1.0F || MiniRoomFloatView.relativeX == -1.0F)) {
                        // On that screen, with edge gaps of 45 px and 369 px, the default spot is
                        // x = 1080 − 210 − 45 = 825 and y = 2340 − 210 − 369 = 1761.
                        this.setRelativePosition(this.getScreenWidth() - viewWidth - MiniRoomFloatView.marginEnd, this.getScreenHeight() - viewHeight - MiniRoomFloatView.bottomMargin);
                    }
                }

                // Runs for new and already attached views alike, reapplying the stored fractions
                // and refreshing the avatar.
                this.applyLayoutParams();
                this.loadAvatar();
            }
            return;
        }

    }

    public final void loadAvatar() {
        final RoomSession currentSession = RoomSessionManager.getInstance().getCurrentRoom();
        // Needs a current room and an inflated avatar; the room owner's contact is fetched from
        // ContactCache and delivered to the callback below.
        if (currentSession != null && this.avatar != null) {
            ContactCache.getInstance().fetchUserInfo(((RoomEntity) currentSession).ownerUid, 0, false, new ContactCache.SingleUserCallback() {
                @Override
                public void onSuccess(SimpleContactStruct contact) {
                    // A null contact or a failed fetch leaves the image and the ripple as they
                    // were.
                    if (contact != null) {
                        avatar.setImageUrl(contact.headiconUrl);
                        rippleAvatar.startRipple();
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                }
            });
        }
    }

    public interface MiniViewCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Receiver of the open, expand, collapse and cancel signals that the MiniView action and
     * cancel classes forward to it.
     */
    public interface MiniViewStateListener {
        void onOpen();

        void setExpanded(boolean expanded);

        void onCancel();
    }

}

/*
 * A chat room seat template for live video rooms. onCreateView inflates the seats layout, builds
 * the view binding by hand, stores it and then attaches view components, each given this template
 * and the same binding. When RoomModeKt.isModeTwo is true, a fold component and a landscape
 * surface component are attached; otherwise a plain surface component is attached. A shut-down
 * component is always attached, and the stream address component only when ProtoHelper enables it.
 * bindSeatViews fills the base class's seat map from the binding, and the getters hand the base
 * class the seat container and the owner avatar. onCreateView must run first: bindSeatViews and
 * the private helpers throw while binding is unset, and the overridden getters return null.
 */
package com.yy.huanju.livevideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.livevideo.jaldevik.LiveVideoSeatView;
import com.yy.huanju.livevideo.vc.FoldJaldeVikVC;
import com.yy.huanju.livevideo.vc.LiveVideoLandScapeSurfaceVC;
import com.yy.huanju.livevideo.vc.LiveVideoShutDownVC;
import com.yy.huanju.livevideo.vc.LiveVideoSurfaceVC;
import com.yy.huanju.livevideo.vc.PublishStreamAddressVC;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate;
import com.yy.huanju.widget.LiveGLSurfaceView;

import app.chatroom.im.RoomModeKt;
import app.ui.binding.LiveVideoSeatsBinding;
import app.ui.dialog.LiveVideoFragmentViewModel;
import app.livevideo.seatevent.LiveVideoSeatEventListener;
import app.login.dispatch.ProtoHelper;

import dora.voice.changer.R;

/**
 * The type arguments give the base template its seat event listener and view model types.
 * getViewModelClz returns the matching class object.
 */
@Metadata
public final class LiveVideoTemplate extends BaseJaldeVikChatTemplate<LiveVideoSeatEventListener, LiveVideoFragmentViewModel> {
    /**
     * Holds no state; the static initializer creates the single instance.
     */
    public static final Companion Companion;
    public static final String TAG = "LiveVideoTemplate";
    /**
     * Null until onCreateView assigns it, and it is not cleared anywhere in this class.
     */
    private LiveVideoSeatsBinding binding;

    public LiveVideoTemplate() {
        super();
    }

    /**
     * Called only from onCreateView, right after binding is set. The uninitialized-property throws
     * here therefore cannot fire on that path.
     */
    private final void installViewComponent() {
        if (RoomModeKt.isModeTwo()) {
            Object foldJaldeVikCompanion = FoldJaldeVikVC.Companion;
            LiveVideoSeatsBinding liveVideoSeatsBinding = this.binding;
            if (liveVideoSeatsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each component is attached immediately after construction. All of them share one
            // binding, so they act on views of the same layout.
            new FoldJaldeVikVC(this, liveVideoSeatsBinding).attach();
            Object landScapeSurfaceCompanion = LiveVideoLandScapeSurfaceVC.Companion;
            LiveVideoSeatsBinding liveVideoSeatsBinding2 = this.binding;
            if (liveVideoSeatsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            new LiveVideoLandScapeSurfaceVC(this, liveVideoSeatsBinding2).attach();
        } else {
            LiveVideoSeatsBinding liveVideoSeatsBinding = this.binding;
            if (liveVideoSeatsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            new LiveVideoSurfaceVC(this, liveVideoSeatsBinding).attach();
        }
        LiveVideoSeatsBinding liveVideoSeatsBinding3 = this.binding;
        if (liveVideoSeatsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only this component also receives the template position from getMPosition.
        new LiveVideoShutDownVC(this, liveVideoSeatsBinding3, getMPosition()).attach();
        // The stream address component is optional and is attached only when this flag is on.
        if (ProtoHelper.isPublishStreamAddressEnabled()) {
            LiveVideoSeatsBinding liveVideoSeatsBinding4 = this.binding;
            if (liveVideoSeatsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            new PublishStreamAddressVC(this, liveVideoSeatsBinding4).attach();
        }
    }

    /**
     * Acts only when isModeTwo is true and the host is a ChatRoomActivity. A null activity or any
     * other host is ignored.
     */
    private final void switchOrientation() {
        ChatRoomActivity chatRoomActivity;
        if (RoomModeKt.isModeTwo()) {
            FragmentActivity activity = getActivity();
            if (activity instanceof ChatRoomActivity) {
                chatRoomActivity = (ChatRoomActivity) activity;
            } else {
                chatRoomActivity = null;
            }
            if (chatRoomActivity != null) {
                chatRoomActivity.switchOrientation();
            }
        }
    }

    @Override
    public void bindSeatViews() {
        LiveVideoSeatsBinding liveVideoSeatsBinding = this.binding;
        if (liveVideoSeatsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Seat index 0 is the owner seat (seat6); indexes 1 to 5 map to seat1 to seat5 in order.
        // getOwnerJaldeVikView relies on seat6 being the owner.
        getMSeatViews().put(0, liveVideoSeatsBinding.seat6);
        getMSeatViews().put(1, liveVideoSeatsBinding.seat1);
        getMSeatViews().put(2, liveVideoSeatsBinding.seat2);
        getMSeatViews().put(3, liveVideoSeatsBinding.seat3);
        getMSeatViews().put(4, liveVideoSeatsBinding.seat4);
        getMSeatViews().put(5, liveVideoSeatsBinding.seat5);
    }

    /**
     * Both container getters return the same layoutExtra view, so the base class treats owner and
     * member seats as one container.
     */
    @Override
    public View getMicContainerIncludeOwner() {
        LiveVideoSeatsBinding liveVideoSeatsBinding = this.binding;
        if (liveVideoSeatsBinding == null) {
            return null;
        }
        return liveVideoSeatsBinding.layoutExtra;
    }

    @Override
    public View getMicMemberContainer() {
        LiveVideoSeatsBinding liveVideoSeatsBinding = this.binding;
        if (liveVideoSeatsBinding == null) {
            return null;
        }
        return liveVideoSeatsBinding.layoutExtra;
    }

    @Override
    public View getOwnerJaldeVikView() {
        LiveVideoSeatsBinding liveVideoSeatsBinding = this.binding;
        if (liveVideoSeatsBinding == null) {
            return null;
        }
        // Looks up the avatar inside the owner seat. The result is null if that seat has no
        // mic_avatar child.
        return liveVideoSeatsBinding.seat6.findViewById(R.id.mic_avatar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false. The cast below assumes the layout root
        // is a ConstraintLayout and throws ClassCastException otherwise.
        View inflate = inflater.inflate(R.layout.zb, null, false);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
        // Required children are looked up in order, and i always holds the id being looked up.
        // When a lookup returns null, the exception names that id. For example, if live_tools_vs
        // is absent, the first three checks pass, i becomes live_tools_vs, and the message names
        // it.
        int i = R.id.fold_seat_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fold_seat_btn);
        if (imageView != null) {
            i = R.id.liveGLSurfaceView;
            LiveGLSurfaceView liveGLSurfaceView = (LiveGLSurfaceView) ViewBindings.findChildViewById(inflate, R.id.liveGLSurfaceView);
            if (liveGLSurfaceView != null) {
                i = R.id.live_shutdown_vs;
                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.live_shutdown_vs);
                if (viewStub != null) {
                    i = R.id.live_tools_vs;
                    ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.live_tools_vs);
                    if (viewStub2 != null) {
                        i = R.id.live_video_fold_mic_seat_vs;
                        ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.live_video_fold_mic_seat_vs);
                        if (viewStub3 != null) {
                            i = R.id.live_waiting_vs;
                            ViewStub viewStub4 = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.live_waiting_vs);
                            if (viewStub4 != null) {
                                i = R.id.mic_1;
                                LiveVideoSeatView liveVideoSeatView = (LiveVideoSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_1);
                                if (liveVideoSeatView != null) {
                                    i = R.id.mic_2;
                                    LiveVideoSeatView liveVideoSeatView2 = (LiveVideoSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_2);
                                    if (liveVideoSeatView2 != null) {
                                        i = R.id.mic_3;
                                        LiveVideoSeatView liveVideoSeatView3 = (LiveVideoSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_3);
                                        if (liveVideoSeatView3 != null) {
                                            i = R.id.mic_4;
                                            LiveVideoSeatView liveVideoSeatView4 = (LiveVideoSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_4);
                                            if (liveVideoSeatView4 != null) {
                                                i = R.id.mic_5;
                                                LiveVideoSeatView liveVideoSeatView5 = (LiveVideoSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_5);
                                                if (liveVideoSeatView5 != null) {
                                                    i = R.id.mic_owner;
                                                    LiveVideoSeatView liveVideoSeatView6 = (LiveVideoSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_owner);
                                                    if (liveVideoSeatView6 != null) {
                                                        i = R.id.mic_seat_container;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mic_seat_container);
                                                        if (constraintLayout != null) {
                                                            i = R.id.publish_stream_address_vs;
                                                            ViewStub viewStub5 = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.publish_stream_address_vs);
                                                            if (viewStub5 != null) {
                                                                // The root ConstraintLayout fills the first two
                                                                // slots; the first becomes rootView, which is
                                                                // returned below.
                                                                LiveVideoSeatsBinding liveVideoSeatsBinding = new LiveVideoSeatsBinding(constraintLayout2, constraintLayout2, imageView, liveGLSurfaceView, viewStub, viewStub2, viewStub3, viewStub4, liveVideoSeatView, liveVideoSeatView2, liveVideoSeatView3, liveVideoSeatView4, liveVideoSeatView5, liveVideoSeatView6, constraintLayout, viewStub5);
                                                                Intrinsics.checkNotNullExpressionValue(liveVideoSeatsBinding, "inflate(inflater)");
                                                                this.binding = liveVideoSeatsBinding;
                                                                // Components are attached before the view is
                                                                // returned, so they set up child views and stubs
                                                                // while the fragment is still creating its view.
                                                                installViewComponent();
                                                                LiveVideoSeatsBinding liveVideoSeatsBinding2 = this.binding;
                                                                if (liveVideoSeatsBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ConstraintLayout constraintLayout3 = liveVideoSeatsBinding2.rootView;
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                                                                return constraintLayout3;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewModelInitialized() {
        // Adds nothing to the base class behavior.
        super.onViewModelInitialized();
    }

    @Override
    public Class<LiveVideoFragmentViewModel> getViewModelClz() {
        return LiveVideoFragmentViewModel.class;
    }

    @Metadata
    public static final class Companion {
        /**
         * The marker argument is ignored; the constructor does nothing.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        Companion = new Companion(null);
    }
}

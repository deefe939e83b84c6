/*
 * Builds the voice-live mic area with one owner seat and eight member seats. onCreateView inflates
 * the layout, checks that every required child exists, and stores them in binding. bindSeatViews,
 * the container getters and onViewCreated all read that binding, so they depend on onCreateView
 * running first. bindSeatViews and onViewCreated throw when binding is missing, while the getters
 * return null. onViewCreated sets the member container's visibility from the current room's
 * lastVersion.
 */
package com.yy.huanju.voicelive.jaldevik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.jaldevik.template.VoiceLiveChatTemplateViewModel;
import app.ui.binding.VoiceLiveMicSeatsBinding;
import q.y.a.t3.template.source.listener.JaldeVikView;
import androidx.viewbinding.ViewBindings;

@Metadata
public final class VoiceLiveTemplate extends BaseJaldeVikChatTemplate<JaldeVikView, VoiceLiveChatTemplateViewModel> {
    /**
     * Assigned only in onCreateView, after every required view has been found; null before then.
     */
    private VoiceLiveMicSeatsBinding binding;

    /**
     * Maps seat index 0 to the owner seat and 1 to 8 to the member seats in order, so index n for
     * n of 1 or more is mic n; onCreateView must have run first.
     */
    @Override
    public void bindSeatViews() {
        VoiceLiveMicSeatsBinding binding = this.binding;
        if (binding != null) {
            getMSeatViews().put(0, binding.ownerMic);
            getMSeatViews().put(1, binding.mic1);
            getMSeatViews().put(2, binding.mic2);
            getMSeatViews().put(3, binding.mic3);
            getMSeatViews().put(4, binding.mic4);
            getMSeatViews().put(5, binding.mic5);
            getMSeatViews().put(6, binding.mic6);
            getMSeatViews().put(7, binding.mic7);
            getMSeatViews().put(8, binding.mic8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns null before onCreateView instead of throwing, so callers must handle a missing
     * container.
     */
    @Override
    public View getMicContainerIncludeOwner() {
        VoiceLiveMicSeatsBinding binding = this.binding;
        if (binding == null) {
            return null;
        }
        return binding.micContainerIncludeOwner;
    }

    @Override
    public View getMicMemberContainer() {
        VoiceLiveMicSeatsBinding binding = this.binding;
        if (binding == null) {
            return null;
        }
        return binding.jaldeVikContainer;
    }

    /**
     * Looks for the avatar view inside the owner seat; the result is null both before onCreateView
     * and when that seat has no view with this id.
     */
    @Override
    public View getOwnerJaldeVikView() {
        VoiceLiveMicSeatsBinding binding = this.binding;
        View view = null;
        if (binding != null) {
            view = binding.ownerMic.findViewById(R.id.mic_avatar);
        }
        return view;
    }

    /**
     * Matches the second type argument of the base template.
     */
    @Override
    public Class<VoiceLiveChatTemplateViewModel> getViewModelClz() {
        return VoiceLiveChatTemplateViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.zp, (ViewGroup) null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
        // i always holds the id being looked up, so the exception below names the first missing
        // view; for example, a missing mic_3 leaves i at R.id.mic_3. Lookups go mic_1 to mic_8,
        // then mic_seat_container, then owner_mic.
        int i = R.id.mic_1;
        // Each cast requires the layout to declare that id with exactly this class; a view of
        // another type fails the cast rather than the null check.
        VoiceLiveSeatView voiceLiveSeatView = (VoiceLiveSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_1);
        if (voiceLiveSeatView != null) {
            i = R.id.mic_2;
            VoiceLiveSeatView voiceLiveSeatView2 = (VoiceLiveSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_2);
            if (voiceLiveSeatView2 != null) {
                i = R.id.mic_3;
                VoiceLiveSeatView voiceLiveSeatView3 = (VoiceLiveSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_3);
                if (voiceLiveSeatView3 != null) {
                    i = R.id.mic_4;
                    VoiceLiveSeatView voiceLiveSeatView4 = (VoiceLiveSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_4);
                    if (voiceLiveSeatView4 != null) {
                        i = R.id.mic_5;
                        VoiceLiveSeatView voiceLiveSeatView5 = (VoiceLiveSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_5);
                        if (voiceLiveSeatView5 != null) {
                            i = R.id.mic_6;
                            VoiceLiveSeatView voiceLiveSeatView6 = (VoiceLiveSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_6);
                            if (voiceLiveSeatView6 != null) {
                                i = R.id.mic_7;
                                VoiceLiveSeatView voiceLiveSeatView7 = (VoiceLiveSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_7);
                                if (voiceLiveSeatView7 != null) {
                                    i = R.id.mic_8;
                                    VoiceLiveSeatView voiceLiveSeatView8 = (VoiceLiveSeatView) ViewBindings.findChildViewById(inflate, R.id.mic_8);
                                    if (voiceLiveSeatView8 != null) {
                                        i = R.id.mic_seat_container;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mic_seat_container);
                                        if (constraintLayout != null) {
                                            i = R.id.owner_mic;
                                            VoiceLiveOwnerSeatView voiceLiveOwnerSeatView = (VoiceLiveOwnerSeatView) ViewBindings.findChildViewById(inflate, R.id.owner_mic);
                                            if (voiceLiveOwnerSeatView != null) {
                                                // All ten required children were found; binding is
                                                // stored before the root is returned, so later hooks
                                                // can read it.
                                                VoiceLiveMicSeatsBinding micSeatsBinding = new VoiceLiveMicSeatsBinding(rootLayout, rootLayout, voiceLiveSeatView, voiceLiveSeatView2, voiceLiveSeatView3, voiceLiveSeatView4, voiceLiveSeatView5, voiceLiveSeatView6, voiceLiveSeatView7, voiceLiveSeatView8, constraintLayout, voiceLiveOwnerSeatView);
                                                Intrinsics.checkNotNullExpressionValue(micSeatsBinding, "inflate(inflater)");
                                                this.binding = micSeatsBinding;
                                                ConstraintLayout root = micSeatsBinding.root;
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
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
        // Reached only when a lookup returned null; binding stays unset in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A null current room takes the else branch, as does any lastVersion other than 0; the
        // room object is cast to RoomEntity to read that field.
        RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
        if (room != null && ((RoomEntity) room).lastVersion == 0) {
            VoiceLiveMicSeatsBinding binding = this.binding;
            if (binding != null) {
                // Passes 0, the value of View.VISIBLE, when lastVersion is 0, and 8, the value of
                // View.GONE, in every other case.
                AppUtils2.setVisibilitySafe(binding.jaldeVikContainer, 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            VoiceLiveMicSeatsBinding binding = this.binding;
            if (binding != null) {
                AppUtils2.setVisibilitySafe(binding.jaldeVikContainer, 8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

/*
 * Binds one row of a recycled list of anonymous-room entries: onViewBinding looks up the row's
 * child views and updateView fills them according to the item's AnonymousRoomInfo.type. Each type
 * branch chooses a placeholder, an avatar image, the title text and, for some types, an action
 * button with its own click listener. bindButton holds the shared button logic for types 1 and 8.
 * State is kept on the AnonymousRoomInfo itself: imageLoadFailed makes the failed remote avatar
 * stick across rebinds, and buttonEnabled records whether the action button was left clickable.
 */
package anonymous.matchedroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.anonymous.quiz.AnonymousQuizService;
import app.apm.util.AppUtils2;
import app.contact.loader.ContactPool;
import app.helper.AppHelper;
import app.service.ServiceLocator;
import app.ui.binding.MarqueeItemBinding;

import anonymous.room.accept.AnonymousRoomListViewModel;
import app.torvevia.room.mic.AnonymousRoomInfo;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matchedroom.model.WithImageItemData;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holder proxy for one row; the click listeners it creates receive this holder along with the
 * row's AnonymousRoomInfo.
 */
@kotlin.Metadata
public final class MatchedRoomInfoHolder extends BaseHolderProxy {

    /**
     * Set once in the constructor and never reassigned; a null argument is rejected there.
     */
    public final AnonymousRoomListViewModel viewModel;
    /**
     * Filled by onViewBinding each time it succeeds; updateView works on the binding passed to it,
     * which shadows this field.
     */
    public MarqueeItemBinding binding;
    /**
     * No case 0 exists in updateView's switch, so an item of this type gets only the reset of
     * shared views.
     */
    public static final int TYPE_DEFAULT = 0;

    /**
     * checkNotNullParameter throws at once on a null viewModel, so the field is never null.
     */
    public MatchedRoomInfoHolder(AnonymousRoomListViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    /**
     * Layout whose children onViewBinding must find; a layout without any of those ids makes
     * binding fail.
     */
    @Override
    public int getLayoutId() {
        return R.layout.d2;
    }

    /**
     * Shows an item in a reused row, so it first undoes whatever an earlier item left on the
     * views, then applies the branch for the item's type; a null binding leaves the row untouched.
     */
    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding viewBinding) {
        // The cast assumes every item routed to this holder is a WithImageItemData; any other type
        // throws ClassCastException here, before the null checks below.
        WithImageItemData itemData = (WithImageItemData) data;
        MarqueeItemBinding binding = (MarqueeItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemData, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        if(binding != null){
            // These resets are needed because rows are recycled: a type-4 item shown after a
            // type-2 item would otherwise keep the old button, badge, icon and dimmed text.
            binding.iconImage.setVisibility(View.GONE);
            binding.tagLayout.setVisibility(View.GONE);
            binding.badgeImage.setVisibility(View.GONE);
            binding.countText.setAlpha(1f);
            // Types 7, 0 and any other value have no case, so those rows keep only the reset state
            // and whatever avatar and title the reused views already showed.
            switch (itemData.getInfoAnonymousRoomScreen().type) {
                case 1: {
                    AnonymousRoomInfo roomInfo = itemData.getInfoAnonymousRoomScreen();
                    // The default image is set before any load starts, so the view has something
                    // to show while the remote image is still in flight.
                    binding.avatarImage.setDefaultImageResId(R.drawable.aa4);
                    // Once the remote image has failed, the bundled resource is shown instead
                    if (roomInfo.imageLoadFailed) {
                        binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230935");
                    }else{
                        // The wrapper's failure hook sets imageLoadFailed, so the next bind of
                        // this same AnonymousRoomInfo takes the branch above and skips the network
                        // load entirely.
                        final ImageCallbackWrapper imageCallbackWrapper = new ImageCallbackWrapper(binding.avatarImage) {
                            @Override
                            protected boolean onLoadingFailed(String url, android.graphics.drawable.Drawable failedDrawable, Throwable error) {
                                roomInfo.imageLoadFailed = true;
                                binding.avatarImage.setDefaultImageResId(R.drawable.aa4);
                                binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230935");
                                // Delegating to the superclass keeps the wrapper's own failure
                                // handling after the fallback has been applied.
                                return super.onLoadingFailed(url, failedDrawable, error);
                            }
                        };
                        HelloImageView leftImg = binding.avatarImage;
                        Intrinsics.checkNotNullExpressionValue(leftImg, "leftImg");
                        // The listener is attached before setImageUrl starts the load, so a
                        // failure of this load reaches the wrapper.
                        AppHelper.setImageListener(leftImg, imageCallbackWrapper);
                        binding.avatarImage.setImageUrl("https://cdn-one.example/ktv/1c1/1YvbiX.webp");
                    }

                    binding.titleText.setText(AppUtils2.getString(R.string.cx));
                    // Type 1 shares its button logic with type 8 through bindButton, so both
                    // change together.
                    bindButton(binding, roomInfo);
                    break;
                }
                case 2: {
                    AnonymousRoomInfo roomInfo = itemData.getInfoAnonymousRoomScreen();
                    binding.avatarImage.setDefaultImageResId(R.drawable.aa5);
                    if (roomInfo.imageLoadFailed) {
                        binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230936");
                    }else{
                        final ImageCallbackWrapper imageCallbackWrapper = new ImageCallbackWrapper(binding.avatarImage) {
                            @Override
                            protected boolean onLoadingFailed(String url, android.graphics.drawable.Drawable failedDrawable, Throwable error) {
                                roomInfo.imageLoadFailed = true;
                                binding.avatarImage.setDefaultImageResId(R.drawable.aa5);
                                binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230936");
                                return super.onLoadingFailed(url, failedDrawable, error);
                            }
                        };
                        HelloImageView leftImg = binding.avatarImage;
                        Intrinsics.checkNotNullExpressionValue(leftImg, "leftImg");
                        AppHelper.setImageListener(leftImg, imageCallbackWrapper);
                        binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c1/2GsQGR.webp");
                    }

                    // For this type the title comes from the server-provided content rather than
                    // from a string resource.
                    binding.titleText.setText(roomInfo.content);
                    binding.tagLayout.setVisibility(View.VISIBLE);
                    binding.badgeImage.setVisibility(View.VISIBLE);
                    // The tag lets the click listener, or other code holding only the view, get
                    // back to the AnonymousRoomInfo the row shows.
                    binding.tagLayout.setTag(roomInfo);
                    binding.tagLayout.setOnClickListener(new AddFriendClickListener(this, roomInfo));
                    // Friendship is read from the local contact cache at bind time, so the row
                    // changes on the next rebind after the contact list changes.
                    boolean isFriend = ContactPool.getInstance().hasContactInfo(roomInfo.otherUid);
                    // The quiz service is only consulted for users who are not friends yet
                    AnonymousQuizService quizService = isFriend ? null : ServiceLocator.getService(AnonymousQuizService.class);
                    // Example: a friend makes isFriend true and the button is disabled with the
                    // check icon visible; a non-friend with the quiz available gets a disabled
                    // button with the icon hidden; a non-friend whose quiz service is missing or
                    // unavailable falls to the else branch with an enabled button.
                    if (isFriend || (quizService != null && quizService.isQuizAvailable())) {
                        binding.countText.setText(AppUtils2.getString(isFriend ? R.string.bd : R.string.d2));
                        // The icon shows only for friends; in the quiz-available case it stays
                        // hidden even though its image and tint are still set.
                        AppUtils2.setViewVisibility(binding.iconImage, isFriend ? View.VISIBLE : View.GONE);
                        binding.iconImage.setImageResource(R.drawable.aa2);
                        binding.iconImage.setColorFilter(ContextCompat.getColor(binding.iconImage.getContext(), R.color.cf));
                        binding.countText.setAlpha(0.5f);
                        // buttonEnabled is written back onto the AnonymousRoomInfo, so the flag
                        // travels with the data rather than with the reused view.
                        roomInfo.buttonEnabled = false;
                    } else {
                        // Enabled state: the opposite icon and tint, full alpha from the reset,
                        // and the icon forced visible.
                        binding.countText.setText(AppUtils2.getString(R.string.cy));
                        binding.iconImage.setImageResource(R.drawable.a9q);
                        binding.iconImage.setColorFilter(ContextCompat.getColor(binding.iconImage.getContext(), R.color.bx));
                        AppUtils2.setViewVisibility(binding.iconImage, View.VISIBLE);
                        roomInfo.buttonEnabled = true;
                    }

                    // Disabling the layout also stops the AddFriendClickListener set above from
                    // firing while the button is in its done state.
                    binding.tagLayout.setEnabled(roomInfo.buttonEnabled);
                    break;
                }
                case 3: {
                    AnonymousRoomInfo roomInfo = itemData.getInfoAnonymousRoomScreen();
                    binding.avatarImage.setDefaultImageResId(R.drawable.aa1);
                    if (roomInfo.imageLoadFailed) {
                        binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230932");
                    }else{
                        final ImageCallbackWrapper imageCallbackWrapper = new ImageCallbackWrapper(binding.avatarImage) {
                            @Override
                            protected boolean onLoadingFailed(String url, android.graphics.drawable.Drawable failedDrawable, Throwable error) {
                                roomInfo.imageLoadFailed = true;
                                binding.avatarImage.setDefaultImageResId(R.drawable.aa1);
                                binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230932");
                                return super.onLoadingFailed(url, failedDrawable, error);
                            }
                        };
                        HelloImageView leftImg = binding.avatarImage;
                        Intrinsics.checkNotNullExpressionValue(leftImg, "leftImg");
                        AppHelper.setImageListener(leftImg, imageCallbackWrapper);
                        binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c1/2CoMCc.webp");
                    }
                    // The other user's name is inserted into the formatted title, so a null
                    // otherName is passed straight to the formatter.
                    binding.titleText.setText(AppUtils2.formatString(R.string.be, new Object[]{roomInfo.otherName}));
                    binding.tagLayout.setVisibility(View.VISIBLE);
                    binding.badgeImage.setVisibility(View.VISIBLE);
                    binding.tagLayout.setTag(roomInfo);
                    binding.tagLayout.setOnClickListener(new AcceptFriendClickListener(this, roomInfo));
                    // addFriendDone dims the text to 0.4 and shows the check icon; in the else
                    // branch the icon stays GONE from the reset.
                    if (roomInfo.addFriendDone) {
                        binding.countText.setText(AppUtils2.getString(R.string.bi));
                        binding.countText.setAlpha(0.4f);
                        binding.iconImage.setVisibility(View.VISIBLE);
                        binding.iconImage.setImageResource(R.drawable.aa2);
                        binding.iconImage.setColorFilter(ContextCompat.getColor(binding.iconImage.getContext(), R.color.cf));
                        roomInfo.buttonEnabled = false;
                    } else {
                        binding.countText.setText(AppUtils2.getString(R.string.bh));
                        roomInfo.buttonEnabled = true;
                    }

                    binding.tagLayout.setEnabled(roomInfo.buttonEnabled);
                    break;
                }
                case 4: {
                    AnonymousRoomInfo roomInfo = itemData.getInfoAnonymousRoomScreen();
                    // Type 4 shows only an avatar and a fixed title; button, badge and icon stay
                    // hidden from the reset.
                    binding.avatarImage.setDefaultImageResId(R.drawable.aa6);
                    if (roomInfo.imageLoadFailed) {
                        binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230937");
                    }else{
                        final ImageCallbackWrapper imageCallbackWrapper = new ImageCallbackWrapper(binding.avatarImage) {
                            @Override
                            protected boolean onLoadingFailed(String url, android.graphics.drawable.Drawable failedDrawable, Throwable error) {
                                roomInfo.imageLoadFailed = true;
                                binding.avatarImage.setDefaultImageResId(R.drawable.aa6);
                                binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230937");
                                return super.onLoadingFailed(url, failedDrawable, error);
                            }
                        };
                        HelloImageView leftImg = binding.avatarImage;
                        Intrinsics.checkNotNullExpressionValue(leftImg, "leftImg");
                        AppHelper.setImageListener(leftImg, imageCallbackWrapper);
                        binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c1/2cEmc5.webp");
                    }

                    binding.titleText.setText(AppUtils2.getString(R.string.bg));
                    break;
                }
                case 5: {
                    AnonymousRoomInfo roomInfo = itemData.getInfoAnonymousRoomScreen();
                    // Dice results are compared directly: equal values give the tie branch, and a
                    // lower own roll gives the loss branch. A higher own roll matches neither
                    // branch, so that row keeps only the reset state.
                    if (roomInfo.selfDiceResult == roomInfo.otherDiceResult) {
                        binding.avatarImage.setDefaultImageResId(R.drawable.aa3);
                        if (roomInfo.imageLoadFailed) {
                            binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230934");
                        }else{
                            final ImageCallbackWrapper imageCallbackWrapper = new ImageCallbackWrapper(binding.avatarImage) {
                                @Override
                                protected boolean onLoadingFailed(String url, android.graphics.drawable.Drawable failedDrawable, Throwable error) {
                                    roomInfo.imageLoadFailed = true;
                                    binding.avatarImage.setDefaultImageResId(R.drawable.aa3);
                                    binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230934");
                                    return super.onLoadingFailed(url, failedDrawable, error);
                                }
                            };
                            HelloImageView leftImg = binding.avatarImage;
                            Intrinsics.checkNotNullExpressionValue(leftImg, "leftImg");
                            AppHelper.setImageListener(leftImg, imageCallbackWrapper);
                            binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c1/2R3bSG.webp");
                        }

                        // Example: self 4 and other 4 fill the format as (4, 4).
                        binding.titleText.setText(AppUtils2.formatString(R.string.bu, new Object[]{roomInfo.selfDiceResult, roomInfo.otherDiceResult}));
                        binding.countText.setText(AppUtils2.getString(R.string.ea));
                        // The tie button's visibility depends on buttonEnabled as it is already
                        // stored on this AnonymousRoomInfo, because this branch never sets the
                        // flag itself.
                        binding.tagLayout.setVisibility(roomInfo.buttonEnabled ? View.VISIBLE : View.GONE);
                        binding.badgeImage.setVisibility(roomInfo.buttonEnabled ? View.VISIBLE : View.GONE);
                        // One shared listener instance serves every tie row, so it receives no
                        // AnonymousRoomInfo of its own.
                        binding.tagLayout.setOnClickListener(DiceRefreshClickListener.INSTANCE);
                        binding.tagLayout.setEnabled(roomInfo.buttonEnabled);
                    } else if (roomInfo.selfDiceResult < roomInfo.otherDiceResult) {
                        binding.avatarImage.setDefaultImageResId(R.drawable.aa7);
                        if (roomInfo.imageLoadFailed) {
                            binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230938");
                        }else{
                            final ImageCallbackWrapper imageCallbackWrapper = new ImageCallbackWrapper(binding.avatarImage) {
                                @Override
                                protected boolean onLoadingFailed(String url, android.graphics.drawable.Drawable failedDrawable, Throwable error) {
                                    roomInfo.imageLoadFailed = true;
                                    binding.avatarImage.setDefaultImageResId(R.drawable.aa7);
                                    binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230938");
                                    return super.onLoadingFailed(url, failedDrawable, error);
                                }
                            };
                            HelloImageView leftImg = binding.avatarImage;
                            Intrinsics.checkNotNullExpressionValue(leftImg, "leftImg");
                            AppHelper.setImageListener(leftImg, imageCallbackWrapper);
                            binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c1/2AmKAP.webp");
                        }

                        // Arguments are passed as (other, self), the reverse of the tie branch;
                        // example: self 2 and other 5 give (5, 2).
                        binding.titleText.setText(AppUtils2.formatString(R.string.bt, new Object[]{roomInfo.otherDiceResult, roomInfo.selfDiceResult}));
                    }
                    break;
                }
                case 8: {
                    AnonymousRoomInfo roomInfo = itemData.getInfoAnonymousRoomScreen();
                    binding.avatarImage.setDefaultImageResId(R.drawable.ap2);
                    if (roomInfo.imageLoadFailed) {
                        binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c2/2B8aio.webp");
                    }else{
                        final ImageCallbackWrapper imageCallbackWrapper = new ImageCallbackWrapper(binding.avatarImage) {
                            @Override
                            protected boolean onLoadingFailed(String url, android.graphics.drawable.Drawable failedDrawable, Throwable error) {
                                roomInfo.imageLoadFailed = true;
                                binding.avatarImage.setDefaultImageResId(R.drawable.ap2);
                                binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c2/2B8aio.webp");
                                return super.onLoadingFailed(url, failedDrawable, error);
                            }
                        };
                        HelloImageView leftImg = binding.avatarImage;
                        Intrinsics.checkNotNullExpressionValue(leftImg, "leftImg");
                        AppHelper.setImageListener(leftImg, imageCallbackWrapper);
                        binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c2/2B8aio.webp");
                    }

                    binding.titleText.setText(AppUtils2.getString(R.string.bp));
                    bindButton(binding, roomInfo);
                    break;
                }
                // Type 6 uses the same images and content title as type 2, but it hides the button
                // and attaches no click listener.
                case 6: {
                    AnonymousRoomInfo roomInfo = itemData.getInfoAnonymousRoomScreen();
                    binding.avatarImage.setDefaultImageResId(R.drawable.aa5);
                    if (roomInfo.imageLoadFailed) {
                        binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230936");
                    }else{
                        final ImageCallbackWrapper imageCallbackWrapper = new ImageCallbackWrapper(binding.avatarImage) {
                            @Override
                            protected boolean onLoadingFailed(String url, android.graphics.drawable.Drawable failedDrawable, Throwable error) {
                                roomInfo.imageLoadFailed = true;
                                binding.avatarImage.setDefaultImageResId(R.drawable.aa5);
                                binding.avatarImage.setImageUrl("res://com.yy.huanju/2131230936");
                                return super.onLoadingFailed(url, failedDrawable, error);
                            }
                        };
                        HelloImageView leftImg = binding.avatarImage;
                        Intrinsics.checkNotNullExpressionValue(leftImg, "leftImg");
                        AppHelper.setImageListener(leftImg, imageCallbackWrapper);
                        binding.avatarImage.setImageUrl("https://cdn-two.example/ktv/1c1/2GsQGR.webp");
                    }

                    binding.titleText.setText(roomInfo.content);
                    // These repeat the reset; the tag is still set even though the layout stays
                    // hidden.
                    binding.tagLayout.setVisibility(View.GONE);
                    binding.badgeImage.setVisibility(View.GONE);
                    binding.tagLayout.setTag(roomInfo);
                    break;
                }
            }
        }

    }


    /**
     * Shared by types 1 and 8: it makes the button visible and sets it to either a completed,
     * non-clickable state or a clickable retry state, recording the choice in
     * roomInfo.buttonEnabled.
     */
    public final void bindButton(MarqueeItemBinding binding, AnonymousRoomInfo roomInfo) {
        binding.tagLayout.setVisibility(View.VISIBLE);
        binding.badgeImage.setVisibility(View.VISIBLE);
        binding.tagLayout.setTag(roomInfo);
        // Once the identity is published, the text is dimmed to 0.4, the check icon is shown and
        // the click listener is removed. Disabling the layout alone would still leave a listener
        // attached from an earlier bind.
        if (roomInfo.selfIdentityPublished) {
            binding.countText.setText(AppUtils2.getString(R.string.d3));
            binding.countText.setAlpha(0.4f);
            binding.iconImage.setImageResource(R.drawable.aa2);
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setColorFilter(ContextCompat.getColor(binding.iconImage.getContext(), R.color.cf));
            binding.tagLayout.setOnClickListener((View.OnClickListener)null);
            roomInfo.buttonEnabled = false;
        } else {
            binding.countText.setText(AppUtils2.getString(R.string.d7));
            roomInfo.buttonEnabled = true;
            // A fresh listener is created on each bind, so it always holds the AnonymousRoomInfo
            // currently shown and not one from an earlier item of the recycled row.
            binding.tagLayout.setOnClickListener(new RetryIdentifyClickListener(this, roomInfo));
        }

        // Enabled state always matches the flag stored just above in both branches.
        binding.tagLayout.setEnabled(roomInfo.buttonEnabled);
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only if all six are
     * found; the result is also stored in the binding field.
     */
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // viewId is assigned inside each lookup condition, so after a failed lookup it holds the
        // id of the view that was missing.
        int viewId;
        TextView centerText;
        if ((centerText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId = R.id.center_text)) != null) {
            HelloImageView leftImg;
            if ((leftImg = (HelloImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId = R.id.left_img)) != null) {
                LinearLayout rightButton;
                if ((rightButton = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId = R.id.right_button)) != null) {
                    HelloImageView rightButtonBg;
                    if ((rightButtonBg = (HelloImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId = R.id.right_button_bg)) != null) {
                        ImageView rightImg;
                        if ((rightImg = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId = R.id.right_img)) != null) {
                            TextView rightText;
                            if ((rightText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId = R.id.right_text)) != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here instead of
                                // the NullPointerException below.
                                return binding = new MarqueeItemBinding((ConstraintLayout)view, centerText, leftImg, rightButton, rightButtonBg, rightImg, rightText);
                            }
                        }
                    }
                }
            }
        }

        // Example: if center_text and left_img are found but right_button is not, viewId still
        // equals R.id.right_button, so the message names that resource.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

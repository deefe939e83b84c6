/*
 * Lazily builds and caches the views of one inbox message row. getRootView inflates the row layout
 * once; each card sits behind a ViewStub that its getter inflates on first request, then finds by
 * id and stores in a field, and child views are found inside their card through that card's
 * getter. The showDefaultView flag decides whether a getter may create views: with true it
 * inflates what is missing, with false it only returns what already exists, possibly null. The
 * visibility setters turn GONE into false, so hiding a card that was never shown does not inflate
 * it.
 */
package chat.message.inbox;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.MyApplication;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;
import com.yy.huanju.widget.recyclerview.NoScrollLinearLayoutManager;
import com.yy.huanju.widget.textview.VariableFontTextView;

import dora.voice.changer.R;
import app.core.DensityUtils;

public class InboxMessageViews {
    /**
     * Every view field starts null and is filled by its getter on the first successful lookup;
     * later calls return the stored instance without searching again.
     */
    public TextView voicePlaceholderView;
    public TextView unknownMessageView;
    public View rootView;
    public LinearLayout hyperlinkCard;
    public TextView hyperlinkTitleView;
    public TextView tipsView;
    public ConstraintLayout shareContactCard;
    public ConstraintLayout reportCard;
    public TextView nickname;
    public TextView shareRoomName;
    public TextView shareRoomMessage;
    public TextView hyperlinkText;
    public TextView reportRoomValue;
    public TextView roomOwnerNameValue;
    public TextView roomOwnerIdValue;
    public TextView reportTimeValue;
    public TextView reportReasonValue;
    public TextView reportResultValue;
    public TextView reportDescription;
    public TextView reportRoomKey;
    public TextView roomOwnerNameKey;
    public HelloImageView shareRoomAvatar;
    public HelloImageView contactAvatar;
    public TextView roomOwnerIdKey;
    public TextView reportTimeKey;
    public TextView reportReasonKey;
    public TextView receiveStatusView;
    public HelloAvatar avatarView;
    public HelloImageView tietieImage;
    public LinearLayout textContainer;
    public ConstraintLayout tietieCard;
    public RelativeLayout picContainer;
    public ConstraintLayout feedbackReplyCard;
    public ConstraintLayout voiceContainer;
    public LinearLayout cardContainer;
    public LinearLayout callContainer;
    public ConstraintLayout shareRoomCard;
    public ConstraintLayout shareFarmCard;
    public ConstraintLayout bosomUpgradeInviteCard;
    public HelloImageView farmImage;
    public HelloImageView bosomInviteBackground;
    public TextView contactMessage;
    public TextView farmTitle;
    public TextView farmClickText;
    public TextView farmMessage;
    public TextView noticeView;
    public TextView contactName;
    public TextView reportResultKey;
    public VariableFontTextView textMessageView;
    public SimpleDraweeView picture;
    public VariableFontTextView voiceDuration;
    public ImageView unreadVoiceIcon;
    public ImageView voiceIcon;
    public View voiceLayout;
    public TextView textWarningView;
    public TextView preventFraudView;
    /**
     * Context used to inflate the root layout; when it is null, getRootView cannot inflate and
     * returns whatever rootView already holds.
     */
    public Context context;

    /**
     * The caller supplies the inflation context; nothing is inflated here, so views appear only
     * when a getter asks for them.
     */
    public InboxMessageViews(Context context) {
        this.context = context;
    }

    /**
     * Always asks for the root with true, so the root is created first if needed. Getters call
     * this only while their card field is still null, so in normal use each stub is inflated once;
     * a stub that is not found is skipped.
     */
    public final void inflateStub(int stubId) {
        // The second getRootView(true) call just returns the root cached by the first one.
        if (getRootView(true) != null) {
            ViewStub stub = getRootView(true).findViewById(stubId);
            if (stub != null) {
                stub.inflate();
            }
        }
    }

    /**
     * Pattern shared by every visibility setter below: View.GONE becomes showDefaultView false, so
     * the card is hidden only if it already exists, while VISIBLE or INVISIBLE passes true and
     * inflates it on demand. For example setPicVisibility(View.GONE) on a fresh instance returns
     * without inflating anything, while setPicVisibility(View.VISIBLE) inflates the root, then the
     * pic stub, then shows the container.
     */
    public void setBosomUpgradeInviteVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        // The getter is called twice; the first call creates and caches, the second only returns
        // the stored field.
        if (getBosomUpgradeInviteCard(showDefaultView) != null) {
            getBosomUpgradeInviteCard(showDefaultView).setVisibility(visibility);
        }
    }

    /**
     * The notice view is a plain child of the root, not a stub, so with false it is still found if
     * the root already exists, and with true the root is inflated first.
     */
    public void setNoticeVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getNoticeView(showDefaultView) != null) {
            getNoticeView(showDefaultView).setVisibility(visibility);
        }
    }

    public void setHyperlinkCardVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getHyperlinkCard(showDefaultView) != null) {
            getHyperlinkCard(showDefaultView).setVisibility(visibility);
        }
    }

    public void setPicVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getPicContainer(showDefaultView) != null) {
            getPicContainer(showDefaultView).setVisibility(visibility);
        }
    }

    public void setReportCardVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getReportCard(showDefaultView) != null) {
            getReportCard(showDefaultView).setVisibility(visibility);
        }
    }

    public void setShareContactCardVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getShareContactCard(showDefaultView) != null) {
            getShareContactCard(showDefaultView).setVisibility(visibility);
        }
    }

    public void setShareFarmCardVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getShareFarmCard(showDefaultView) != null) {
            getShareFarmCard(showDefaultView).setVisibility(visibility);
        }
    }

    public void setShareRoomCardVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getShareRoomCard(showDefaultView) != null) {
            getShareRoomCard(showDefaultView).setVisibility(visibility);
        }
    }

    /**
     * This also decides whether getTextMessageView and getTextWarningView can find anything, since
     * both search only inside this container.
     */
    public void setTextContainerVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getTextContainer(showDefaultView) != null) {
            getTextContainer(showDefaultView).setVisibility(visibility);
        }
    }

    public void setTietieCardVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getTietieCard(showDefaultView) != null) {
            getTietieCard(showDefaultView).setVisibility(visibility);
        }
    }

    /**
     * Showing this card the first time also sets up its reply list, through getFeedbackReplyCard.
     */
    public void setFeedbackReplyCardVisibility(int visibility) {
        boolean showDefaultView = visibility != View.GONE;
        if (getFeedbackReplyCard(showDefaultView) != null) {
            getFeedbackReplyCard(showDefaultView).setVisibility(visibility);
        }
    }

    /**
     * Unlike the card getters there is no stub and no early return: with false it still searches
     * an existing root, and returns null only when no root exists yet or the id is absent.
     */
    public HelloAvatar getAvatarView(boolean showDefaultView) {
        if (avatarView == null) {
            if (getRootView(showDefaultView) != null) {
                avatarView = (HelloAvatar) getRootView(showDefaultView).findViewById(R.id.iv_avatar_inbox);
            }
        }
        return avatarView;
    }

    /**
     * Card getter pattern used by every stub-backed card: a cached field wins; otherwise false
     * returns the still-null field without touching the layout, and true inflates the root if
     * needed, inflates the stub, then finds the card by id in the root and stores it.
     */
    public ConstraintLayout getBosomUpgradeInviteCard(boolean showDefaultView) {
        if (bosomUpgradeInviteCard == null) {
            // Returning here keeps a plain query or a hide request from inflating the stub.
            if (!showDefaultView) return bosomUpgradeInviteCard;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_inbox_message_bosom_friend_upgrade_invite);
                // The card is taken from a lookup in the root, not from the value inflate()
                // returns; if no view carries this id the field stays null and null is returned.
                bosomUpgradeInviteCard = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_bosom_friend_upgrade_invite);
            }
        }
        return bosomUpgradeInviteCard;
    }

    /**
     * Here the stub and the inflated container use different ids: the stub is inflated by one, and
     * the container is then found by the other.
     */
    public LinearLayout getCallCard(boolean showDefaultView) {
        if (callContainer == null) {
            if (!showDefaultView) return callContainer;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_id_inbox_message_call);
                callContainer = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_call);
            }
        }
        return callContainer;
    }

    public LinearLayout getCardContainer(boolean showDefaultView) {
        if (cardContainer == null) {
            if (!showDefaultView) return cardContainer;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_id_inbox_message_card);
                cardContainer = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_card);
            }
        }
        return cardContainer;
    }

    public TextView getNoticeView(boolean showDefaultView) {
        if (noticeView == null) {
            if (getRootView(showDefaultView) != null) {
                noticeView = getRootView(showDefaultView).findViewById(R.id.notice);
            }
        }
        return noticeView;
    }

    public LinearLayout getHyperlinkCard(boolean showDefaultView) {
        if (hyperlinkCard == null) {
            if (!showDefaultView) return hyperlinkCard;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_inbox_message_hyperlink_card);
                hyperlinkCard = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_hyperlink_card);
            }
        }
        return hyperlinkCard;
    }

    /**
     * Searches inside the hyperlink card, so a true request inflates that card's stub as a side
     * effect, and a false request returns null until the card exists.
     */
    public TextView getTipsView(boolean showDefaultView) {
        if (tipsView == null) {
            if (getHyperlinkCard(showDefaultView) != null) {
                tipsView = getHyperlinkCard(showDefaultView).findViewById(R.id.tv_tips);
            }
        }
        return tipsView;
    }

    public RelativeLayout getPicContainer(boolean showDefaultView) {
        if (picContainer == null) {
            if (!showDefaultView) return picContainer;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_id_inbox_message_pic);
                picContainer = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_pic);
            }
        }
        return picContainer;
    }

    public TextView getReceiveStatusTipsView(boolean showDefaultView) {
        if (receiveStatusView == null) {
            if (getRootView(showDefaultView) != null) {
                receiveStatusView = getRootView(showDefaultView).findViewById(R.id.tvReceiveStatusTips);
            }
        }
        return receiveStatusView;
    }

    public ConstraintLayout getReportCard(boolean showDefaultView) {
        if (reportCard == null) {
            if (!showDefaultView) return reportCard;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_inbox_message_report);
                reportCard = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_report);
            }
        }
        return reportCard;
    }

    /**
     * Inflates the row layout with no parent, so the view carries no parent layout params until it
     * is attached; inflation needs both a non-null context and a true flag, and the cached result
     * is the single root every other getter searches.
     */
    public View getRootView(boolean showDefaultView) {
        if (rootView == null) {
            if (context != null && showDefaultView) {
                rootView = View.inflate(context, R.layout.rc, null);
            }
        }
        return rootView;
    }

    public ConstraintLayout getShareContactCard(boolean showDefaultView) {
        if (shareContactCard == null) {
            if (!showDefaultView) return shareContactCard;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_inbox_message_share_contact_card);
                shareContactCard = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_share_contact_card);
            }
        }
        return shareContactCard;
    }

    public ConstraintLayout getShareFarmCard(boolean showDefaultView) {
        if (shareFarmCard == null) {
            if (!showDefaultView) return shareFarmCard;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_inbox_message_share_farm_card);
                shareFarmCard = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_share_farm_card);
            }
        }
        return shareFarmCard;
    }

    public ConstraintLayout getShareRoomCard(boolean showDefaultView) {
        if (shareRoomCard == null) {
            if (!showDefaultView) return shareRoomCard;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_inbox_message_share_room_card);
                shareRoomCard = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_share_room_card);
            }
        }
        return shareRoomCard;
    }

    public LinearLayout getTextContainer(boolean showDefaultView) {
        if (textContainer == null) {
            if (!showDefaultView) return textContainer;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_id_inbox_message_text);
                textContainer = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_text);
            }
        }
        return textContainer;
    }

    /**
     * Found inside the text container, so a true request inflates the text stub first.
     */
    public VariableFontTextView getTextMessageView(boolean showDefaultView) {
        if (textMessageView == null) {
            if (getTextContainer(showDefaultView) != null) {
                textMessageView = (VariableFontTextView) getTextContainer(showDefaultView).findViewById(R.id.tv_text_msg_inbox);
            }
        }
        return textMessageView;
    }

    public TextView getPreventFraudView(boolean showDefaultView) {
        if (preventFraudView == null) {
            if (getRootView(showDefaultView) != null) {
                preventFraudView = getRootView(showDefaultView).findViewById(R.id.tv_message_preventdefraud_new);
            }
        }
        return preventFraudView;
    }

    /**
     * Like the avatar and notice getters, this searches the root directly, so the flag only
     * matters for whether the root itself may be created.
     */
    public TextView getUnknownMessageView(boolean showDefaultView) {
        if (unknownMessageView == null) {
            if (getRootView(showDefaultView) != null) {
                unknownMessageView = getRootView(showDefaultView).findViewById(R.id.tv_receive_unknown_message);
            }
        }
        return unknownMessageView;
    }

    public TextView getTextWarningView(boolean showDefaultView) {
        if (textWarningView == null) {
            if (getTextContainer(showDefaultView) != null) {
                textWarningView = getTextContainer(showDefaultView).findViewById(R.id.tv_text_warming);
            }
        }
        return textWarningView;
    }

    public ConstraintLayout getTietieCard(boolean showDefaultView) {
        if (tietieCard == null) {
            if (!showDefaultView) return tietieCard;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_inbox_id_message_tietie);
                tietieCard = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_tietie);
            }
        }
        return tietieCard;
    }

    /**
     * This and the other voice children below all resolve through getVoiceContainer, so asking for
     * any of them with true inflates the voice stub once for all of them.
     */
    public ImageView getUnreadVoiceIcon(boolean showDefaultView) {
        if (unreadVoiceIcon == null) {
            if (getVoiceContainer(showDefaultView) != null) {
                unreadVoiceIcon = getVoiceContainer(showDefaultView).findViewById(R.id.iv_unread_voice);
            }
        }
        return unreadVoiceIcon;
    }

    /**
     * Beyond inflating, first creation configures the reply list with a vertical
     * NoScrollLinearLayoutManager and a spacing decoration. Because the card is then cached, this
     * setup runs once per instance and the decoration is not added again on later calls.
     */
    public ConstraintLayout getFeedbackReplyCard(boolean showDefaultView) {
        if (feedbackReplyCard == null) {
            if (!showDefaultView) return feedbackReplyCard;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_inbox_message_user_feedback_reply);
                feedbackReplyCard = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_user_feedback_reply);
                final RecyclerView feedbackList = feedbackReplyCard.findViewById(R.id.feedback_reply_list);
                NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                feedbackList.setLayoutManager(layoutManager);
                // dp2px converts 6 dp to pixels for the vertical spacing; the two trailing zeros
                // are passed as they stand.
                feedbackList.addItemDecoration(new LinearSpaceItemDecoration(LinearLayoutManager.VERTICAL, DensityUtils.dp2px(6.0F), 0, 0));
            }
        }
        return feedbackReplyCard;
    }

    public ConstraintLayout getVoiceContainer(boolean showDefaultView) {
        if (voiceContainer == null) {
            if (!showDefaultView) return voiceContainer;
            if (getRootView(showDefaultView) != null) {
                inflateStub(R.id.stub_id_inbox_message_voice);
                voiceContainer = getRootView(showDefaultView).findViewById(R.id.stub_inbox_message_voice);
            }
        }
        return voiceContainer;
    }

    public View getVoiceLayout(boolean showDefaultView) {
        if (voiceLayout == null) {
            if (getVoiceContainer(showDefaultView) != null) {
                voiceLayout = getVoiceContainer(showDefaultView).findViewById(R.id.layout_voice_inbox);
            }
        }
        return voiceLayout;
    }

    public ImageView getVoiceIcon(boolean showDefaultView) {
        if (voiceIcon == null) {
            if (getVoiceContainer(showDefaultView) != null) {
                voiceIcon = getVoiceContainer(showDefaultView).findViewById(R.id.iv_voice_left);
            }
        }
        return voiceIcon;
    }

    public TextView getVoicePlaceholderView(boolean showDefaultView) {
        if (voicePlaceholderView == null) {
            if (getVoiceContainer(showDefaultView) != null) {
                voicePlaceholderView = getVoiceContainer(showDefaultView).findViewById(R.id.tv_placeholder_left);
            }
        }
        return voicePlaceholderView;
    }

    /**
     * Falls back to the application instance as the inflation context, so views inflated this way
     * are tied to the application rather than to an activity.
     */
    public InboxMessageViews() {
        context = MyApplication.instance;
    }
}

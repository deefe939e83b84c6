/*
 * Binds a dice-result row on the room screen: two avatars, each with the dice face that user
 * rolled. onViewBinding finds the four child views and wraps them in an AvatarPairBinding.
 * updateView then fills them from the item's room screen info, choosing a real or substitute
 * avatar URL by each side's identity-published flag. getDiceResId turns each roll into a drawable,
 * and getLayoutId names the row layout the binding expects.
 */
package anonymous.matchedroom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.yy.huanju.torveVia.matchedroom.model.DiceResultItemData;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.anonymous.quiz.AnonymousQuizService;
import app.ui.binding.AvatarPairBinding;
import app.service.ServiceLocator;

@Metadata
public final class DiceResultViewHolder extends BaseHolderProxy {
    public DiceResultViewHolder() {
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // i always holds the id currently being looked up, so when a lookup fails the exception
        // names the first missing child.
        int i = R.id.ivScreenMyAvatar;
        HelloAvatar helloAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivScreenMyAvatar);
        if (helloAvatar != null) {
            i = R.id.ivScreenMyDiceNum;
            HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivScreenMyDiceNum);
            if (helloImageView != null) {
                i = R.id.ivScreenOtherAvatar;
                HelloAvatar helloAvatar2 = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivScreenOtherAvatar);
                if (helloAvatar2 != null) {
                    i = R.id.ivScreenOtherDiceNum;
                    HelloImageView helloImageView2 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivScreenOtherDiceNum);
                    if (helloImageView2 != null) {
                        // The item view itself must be the row's root LinearLayout, as the cast
                        // requires.
                        return new AvatarPairBinding((LinearLayout) view, helloAvatar, helloImageView, helloAvatar2, helloImageView2);
                    }
                }
            }
        }
        // Example: if ivScreenMyAvatar is found but ivScreenMyDiceNum is not, i is still
        // ivScreenMyDiceNum, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public void updateView(BaseItemData baseItemData, int i, View view, ViewBinding viewBinding) {
        AvatarPairBinding avatarPairBinding;
        Intrinsics.checkNotNullParameter(baseItemData, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        DiceResultItemData diceResultItemData = (DiceResultItemData) baseItemData;
        // The row is left as is only when neither roll lies in 1 to 6, or when no binding was
        // passed; one valid roll is enough to draw both sides. Example: with self 0 and other 4,
        // both sides are drawn, and self's face comes from the fallback in getDiceResId.
        if ((!(1 <= diceResultItemData.getRoomScreenInfo().selfDiceResult && diceResultItemData.getRoomScreenInfo().selfDiceResult < 7) && !(1 <= diceResultItemData.getRoomScreenInfo().otherDiceResult && diceResultItemData.getRoomScreenInfo().otherDiceResult < 7)) || (avatarPairBinding = (AvatarPairBinding) viewBinding) == null) {
            return;
        }
        if (diceResultItemData.getRoomScreenInfo().selfIdentityPublished) {
            avatarPairBinding.firstAvatar.setImageUrl(diceResultItemData.getRoomScreenInfo().selfAvatarUrl);
        } else {
            // For an unpublished identity, the URL comes from AnonymousQuizService.formatQuizTime
            // with the user's uid and gender. With no such service registered, the URL is null.
            HelloImageView helloAvatar = avatarPairBinding.firstAvatar;
            AnonymousQuizService anonymousQuizService = (AnonymousQuizService) ServiceLocator.getService(AnonymousQuizService.class);
            helloAvatar.setImageUrl(anonymousQuizService != null ? anonymousQuizService.formatQuizTime(diceResultItemData.getRoomScreenInfo().selfUid, diceResultItemData.getRoomScreenInfo().selfGender) : null);
        }
        // The other side follows the same rule, using its own flag, uid, gender and URL.
        if (diceResultItemData.getRoomScreenInfo().otherIdentityPublished) {
            avatarPairBinding.secondAvatar.setImageUrl(diceResultItemData.getRoomScreenInfo().otherAvatarUrl);
        } else {
            HelloImageView helloAvatar2 = avatarPairBinding.secondAvatar;
            AnonymousQuizService anonymousQuizService2 = (AnonymousQuizService) ServiceLocator.getService(AnonymousQuizService.class);
            helloAvatar2.setImageUrl(anonymousQuizService2 != null ? anonymousQuizService2.formatQuizTime(diceResultItemData.getRoomScreenInfo().otherUid, diceResultItemData.getRoomScreenInfo().otherGender) : null);
        }
        avatarPairBinding.firstImage.setImageResource(getDiceResId(diceResultItemData.getRoomScreenInfo().selfDiceResult));
        avatarPairBinding.secondImage.setImageResource(getDiceResId(diceResultItemData.getRoomScreenInfo().otherDiceResult));
    }

    /**
     * Values 1 to 5 each map to their own drawable; 6 and every other value, such as 0 or 7, fall
     * through to R.drawable.a_i.
     */
    public final int getDiceResId(int diceNum) {
        if (diceNum == 1) {
            return R.drawable.a_d;
        } else if (diceNum == 2) {
            return R.drawable.a_e;
        } else if (diceNum == 3) {
            return R.drawable.a_f;
        } else if (diceNum == 4) {
            return R.drawable.a_g;
        } else if (diceNum == 5) {
            return R.drawable.a_h;
        }
        return R.drawable.a_i;
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        return R.layout.cz;
    }
}

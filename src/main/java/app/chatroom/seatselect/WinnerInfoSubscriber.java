/*
 * RxJava 1 observer that fills the winner section of a cap result view from one fetched contact.
 * It sets the avatar URL, the nickname and a decoration image chosen by gender. Errors are only
 * logged and completion does nothing.
 */
package app.chatroom.seatselect;

import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.component.numeric.view.CapResultView;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import app.logging.Logger;

import kotlin.Metadata;

import rx.Observer;

@Metadata
public final class WinnerInfoSubscriber implements Observer {
    public final CapResultView view;

    public WinnerInfoSubscriber(CapResultView capResultView) {
        this.view = capResultView;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("CapResultView", "initWinnerInfo error -> " + e);
    }

    @Override
    public void onNext(Object obj) {
        // The cast requires the stream to emit SimpleContactStruct; a null contact leaves every
        // view unchanged.
        SimpleContactStruct simpleContactStruct = (SimpleContactStruct) obj;
        if (simpleContactStruct != null) {
            CapResultView capResultView = this.view;
            ((HelloAvatar) capResultView.findCachedView(R.id.iv_winner)).setImageUrl(simpleContactStruct.headiconUrl);
            ((TextView) capResultView.findCachedView(R.id.tv_winner_name)).setText(simpleContactStruct.nickname);
            // A gender of 2 selects one decoration drawable; every other value, including unknown
            // ones, selects the other.
            if (simpleContactStruct.gender == 2) {
                ((ImageView) capResultView.findCachedView(R.id.iv_winner_decorate)).setImageResource(R.drawable.acg);
            } else {
                ((ImageView) capResultView.findCachedView(R.id.iv_winner_decorate)).setImageResource(R.drawable.acf);
            }
        }
    }
}

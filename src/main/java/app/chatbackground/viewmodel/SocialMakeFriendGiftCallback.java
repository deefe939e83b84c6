/*
 * Gift-send logger that updates a SocialMakeFriendViewModel after the base logging has run. A
 * successful send stores the index argument as selectedIndex and sets pendingCount to 6. Server
 * info sets pendingCount to 5.
 */
package app.chatbackground.viewmodel;

import app.gift.pcs.SendGiftError;
import app.gift.send.callback.GiftSendLogger;

import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.socialintimacy.viewmodel.SocialMakeFriendViewModel;

public final class SocialMakeFriendGiftCallback extends GiftSendLogger {
    public final SocialMakeFriendViewModel viewModel;

    public SocialMakeFriendGiftCallback(SocialMakeFriendViewModel socialMakeFriendViewModel) {
        this.viewModel = socialMakeFriendViewModel;
    }

    @Override // app.gift.send.callback.GiftSendLogger
    public void logSendSucceed(SendGiftRequestModel sendGiftRequestModel, int i, SendGiftError sendGiftError) {
        // The base logging runs first, before any view model state changes.
        super.logSendSucceed(sendGiftRequestModel, i, sendGiftError);
        // selectedIndex is assigned before pendingCount is updated on the next line.
        this.viewModel.selectedIndex = i;
        this.viewModel.setLiveValue(this.viewModel.pendingCount, 6);
    }

    @Override // app.gift.send.callback.GiftSendLogger
    public void logServerInfo(SendGiftRequestModel sendGiftRequestModel, String str) {
        super.logServerInfo(sendGiftRequestModel, str);
        this.viewModel.setLiveValue(this.viewModel.pendingCount, 5);
    }
}

package com.yy.huanju.chatroom.vote.presenter;

import app.pk.proto.DeletePkResultRes;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Answer to deleting a PK history entry: the presenter's vote listeners get onDeleteWeldeNix with
 * the result code, or 13 on timeout.
 */
public class DeletePkCallback extends RequestUICallback<DeletePkResultRes> {
    public final VotePresenter presenter;

    public DeletePkCallback(VotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUIResponse(DeletePkResultRes res) {
        presenter.notifyDelete(res.resCode);
    }

    @Override
    public void onUITimeout() {
        presenter.notifyDelete(13);
    }
}

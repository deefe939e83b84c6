package app.zalmefen.callback;

import b0.Metadata;

@Metadata
public interface AutoExitListener {
    void onAutoExit();
}

/*
 * Wires each test button of CocosGiftTestActivity to one BigoCocosView action, chosen by the
 * action index given at construction. Most branches do nothing until the activity's bigoCocosView
 * exists. Engine-side changes and resets are posted to the Cocos game thread through
 * CocosHelper.runOnGameThread. The FPS query and signature generation are called directly on the
 * view. Index 2 creates the view, and any index outside 0–9 throws.
 */
package com.draravik.gift3d;

import android.view.View;

import com.cocos.lib.CocosHelper;

import kotlin.jvm.internal.Intrinsics;

import sdk.platform.cocos.core.ChangeAvatarTask;
import sdk.platform.cocos.core.ChangeColorTask;
import sdk.platform.cocos.core.ChangeSkinTask;
import sdk.platform.cocos.core.ResetAvatarTask;
import sdk.platform.cocos.core.ResetColorTask;
import sdk.platform.cocos.core.ResetSignatureTask;
import sdk.platform.cocos.core.ResetSkinTask;

import sg.bigo.android.cocos.BigoCocosView;

/**
 * Handles the test buttons of {@link CocosGiftTestActivity}; the action index selects the button.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick, as assigned in CocosGiftTestActivity.onCreate: 0 reset
     * signature, 1 reset color, 2 show view, 3 get FPS, 4 change skin, 5 change avatar, 6 generate
     * signature, 7 change color, 8 reset skin, 9 reset avatar.
     */
    public final int action;
    /**
     * Typed as Object but cast to CocosGiftTestActivity in every case 0–9, so passing any other
     * object makes a click throw ClassCastException.
     */
    public final Object activity;

    public ClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // All branches except 2 read bigoCocosView and silently return while it is null, so these
        // buttons are no-ops until the show button has created the view.
        switch (this.action) {
            case 0: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    // Engine state changes go through runOnGameThread instead of running on the UI
                    // thread that delivers onClick.
                    CocosHelper.runOnGameThread(ResetSignatureTask.INSTANCE);
                    return;
                }
                return;
            }
            case 1: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    CocosHelper.runOnGameThread(ResetColorTask.INSTANCE);
                    return;
                }
                return;
            }
            case 2:
                ((CocosGiftTestActivity) this.activity).showBigoCocos();
                return;
            case 3: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    // Called directly on the view from the UI thread rather than posted to the
                    // game thread.
                    bigoCocosView.getFps();
                    return;
                }
                return;
            }
            case 4: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    Intrinsics.checkParameterIsNotNull("/sdcard/Android/data/com.example.app/files/skin.png", "path");
                    // Posts a skin change using the same fixed path that was checked on the line
                    // above.
                    CocosHelper.runOnGameThread(new ChangeSkinTask("/sdcard/Android/data/com.example.app/files/skin.png", null));
                    return;
                }
                return;
            }
            case 5: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    Intrinsics.checkParameterIsNotNull("/sdcard/Android/data/com.example.app/files/avatar.png", "path");
                    CocosHelper.runOnGameThread(new ChangeAvatarTask(true, "/sdcard/Android/data/com.example.app/files/avatar.png", null));
                    return;
                }
                return;
            }
            case 6: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    // Called directly on the view, not through runOnGameThread, with a fixed text
                    // and fixed numeric arguments.
                    bigoCocosView.generateSignature("哈喽你好吗", -1, -16777216, 256, 256, true, null);
                    return;
                }
                return;
            }
            case 7: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    // Posts a color change built from three fixed integer components.
                    CocosHelper.runOnGameThread(new ChangeColorTask(0, 0, 255, null));
                    return;
                }
                return;
            }
            case 8: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    CocosHelper.runOnGameThread(ResetSkinTask.INSTANCE);
                    return;
                }
                return;
            }
            case 9: {
                CocosGiftTestActivity cocosGiftTestActivity = (CocosGiftTestActivity) this.activity;
                BigoCocosView bigoCocosView = cocosGiftTestActivity.bigoCocosView;
                if (bigoCocosView != null) {
                    CocosHelper.runOnGameThread(ResetAvatarTask.INSTANCE);
                    return;
                }
                return;
            }
            default:
                // In Java, throw null raises a NullPointerException, so any action value outside
                // 0–9 crashes on click.
                throw null;
        }
    }
}

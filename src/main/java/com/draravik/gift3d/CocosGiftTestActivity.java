/*
 * Activity hosting a BigoCocosView test screen. onCreate binds every button to a ClickListener by
 * action index and installs three static BigoCocosView listeners, each of which shows a toast on
 * the UI thread. Tapping show calls showBigoCocos, which checks that the native library is ready,
 * downloading it if needed while progress appears in tvShow. It then calls doShowBigoCocos to
 * create the view once, set its animation path and add it to flContainer. Once the view exists,
 * lifecycle callbacks forward start, resume, pause and stop to it. onDestroy clears the static
 * listeners only where they are still this instance's, and finish releases the view and tears down
 * Cocos globals.
 */
package com.draravik.gift3d;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import main.app.core.gift.GiftUtils;

import com.cocos.lib.CanvasRenderingContext2DImpl;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.GlobalObject;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import sdk.platform.cocos.core.CocosSoLoader;

import sg.bigo.android.cocos.BigoCocosView;

public final class CocosGiftTestActivity extends AppCompatActivity {

    /**
     * Serves as both the show button and the label where download progress is written.
     */
    private TextView tvShow;
    private FrameLayout flContainer;
    /**
     * Package-private so ClickListener can read it; it stays null until doShowBigoCocos runs, and
     * every caller null-checks it.
     */
    BigoCocosView bigoCocosView;
    /**
     * Kept as instance fields so onDestroy can compare them with the static BigoCocosView fields
     * by identity.
     */
    private BigoCocosView.FrameRateListener frameRateListener;
    private BigoCocosView.LoadListener loadListener;
    private BigoCocosView.PlayListener playListener;

    private void doShowBigoCocos() {
        // Makes repeated show taps idempotent: once the view exists, nothing else is created or
        // added to the container.
        if (bigoCocosView != null) {
            return;
        }
        BigoCocosView view = new BigoCocosView(this);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills the container in both
        // directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        view.setLayoutParams(params);
        bigoCocosView = view;

        BigoCocosView bigoCocosView = this.bigoCocosView;
        if (bigoCocosView != null) {
            bigoCocosView.setAnimationPath("/sdcard/Android/data/com.example.app/files/demo/");
        }
        FrameLayout flContainer = this.flContainer;
        if (flContainer != null) {
            flContainer.addView(this.bigoCocosView);
        } else {
            // flContainer is assigned in onCreate, so reaching this branch means the method ran
            // before onCreate; an UninitializedPropertyAccessException is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("flContainer");
            throw null;
        }
    }

    final void showBigoCocos() {
        // If the library is already present, the view is created at once on the calling thread.
        if (CocosSoLoader.INSTANCE.isSoReady(this)) {
            doShowBigoCocos();
        } else {
            // Both download callbacks switch to the UI thread with runOnUiThread before touching
            // views or showing toasts.
            GiftUtils.downloadCocosSo(this, new CocosSoLoader.DownloadListener() {
                @Override
                public void onComplete(final boolean success) {
                    CocosGiftTestActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // On failure only a toast appears and bigoCocosView stays null, so
                            // tapping show again starts another download attempt.
                            if (success) {
                                CocosGiftTestActivity.this.doShowBigoCocos();
                            } else {
                                Toast.makeText(CocosGiftTestActivity.this, "Download so failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                @Override
                public void onProgress(final int current, final int total) {
                    CocosGiftTestActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            TextView textView = CocosGiftTestActivity.this.tvShow;
                            if (textView != null) {
                                // For example, current 3 and total 10 produce "Downloaded 3/10".
                                StringBuilder text = new StringBuilder("Downloaded ");
                                text.append(current);
                                text.append('/');
                                text.append(total);
                                textView.setText(text.toString());
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tvShow");
                            throw null;
                        }
                    });
                }
            });
        }
    }

    @Override
    public void finish() {
        // Release is skipped when the view was never created or is already marked released, so a
        // second finish does not release it twice.
        super.finish();
        BigoCocosView bigoCocosView = this.bigoCocosView;
        if (bigoCocosView == null || bigoCocosView.released) {
            return;
        }
        bigoCocosView.release();
        // After the view is released, the static Cocos helpers are destroyed and GlobalObject's
        // activity reference is set to null.
        CanvasRenderingContext2DImpl.destroy();
        CocosHelper.destroy();
        GlobalObject.setActivity(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ae);
        View showView = findViewById(R.id.tv_show);
        Intrinsics.checkExpressionValueIsNotNull(showView, "findViewById(R.id.tv_show)");
        this.tvShow = (TextView) showView;
        View containerView = findViewById(R.id.fl_container);
        Intrinsics.checkExpressionValueIsNotNull(containerView, "findViewById(R.id.fl_container)");
        this.flContainer = (FrameLayout) containerView;
        ((TextView) findViewById(R.id.tv_show)).setOnClickListener(new ClickListener(2, this));
        ((TextView) findViewById(R.id.tv_get_fps)).setOnClickListener(new ClickListener(3, this));
        // The listener is stored both in the static field read by BigoCocosView and in this
        // instance's field for the identity check in onDestroy. For example, a reported value of
        // 60.0 shows "Animation fps: 60.0".
        BigoCocosView.frameRateListener = frameRateListener = new BigoCocosView.FrameRateListener() {
            @Override
            public void onFrameRate(final float fps) {
                CocosGiftTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Toast.makeText(CocosGiftTestActivity.this, "Animation fps: " + fps, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
        ((TextView) findViewById(R.id.tv_change_skin)).setOnClickListener(new ClickListener(4, this));
        ((TextView) findViewById(R.id.tv_change_avatar)).setOnClickListener(new ClickListener(5, this));
        ((TextView) findViewById(R.id.tv_change_signature)).setOnClickListener(new ClickListener(6, this));
        ((TextView) findViewById(R.id.tv_change_color)).setOnClickListener(new ClickListener(7, this));
        ((TextView) findViewById(R.id.tv_reset_skin)).setOnClickListener(new ClickListener(8, this));
        ((TextView) findViewById(R.id.tv_reset_avatar)).setOnClickListener(new ClickListener(9, this));
        ((TextView) findViewById(R.id.tv_reset_signature)).setOnClickListener(new ClickListener(0, this));
        ((TextView) findViewById(R.id.tv_reset_color)).setOnClickListener(new ClickListener(1, this));
        // Load outcomes are reported as toasts posted to the UI thread.
        BigoCocosView.loadListener = loadListener = new BigoCocosView.LoadListener() {
            @Override
            public void onLoadFail() {
                CocosGiftTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Toast.makeText(CocosGiftTestActivity.this, "Animation load fail", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onLoadDone() {
                CocosGiftTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Toast.makeText(CocosGiftTestActivity.this, "Animation load done", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
        // Play outcomes are reported the same way as load outcomes.
        BigoCocosView.playListener = playListener = new BigoCocosView.PlayListener() {
            @Override
            public void onPlayFail() {
                CocosGiftTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Toast.makeText(CocosGiftTestActivity.this, "Animation play fail", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onPlayDone() {
                CocosGiftTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Toast.makeText(CocosGiftTestActivity.this, "Animation play done", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }

    @Override
    public void onDestroy() {
        // This marks the view as detached and clears the static listeners this activity still
        // holds. The actual release happens in finish.
        super.onDestroy();
        // Compared by identity so that a listener installed since then by another instance is left
        // untouched.
        if (BigoCocosView.frameRateListener == frameRateListener) {
            BigoCocosView.frameRateListener = null;
        }
        if (BigoCocosView.loadListener == loadListener) {
            BigoCocosView.loadListener = null;
        }
        if (BigoCocosView.playListener == playListener) {
            BigoCocosView.playListener = null;
        }
        BigoCocosView bigoCocosView = this.bigoCocosView;
        if (bigoCocosView != null) {
            bigoCocosView.detached = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BigoCocosView bigoCocosView = this.bigoCocosView;
        if (bigoCocosView != null) {
            // Forwarding happens only when the view exists, so a view created after onStart or
            // onResume does not receive start or resume until the next lifecycle pass.
            bigoCocosView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BigoCocosView bigoCocosView = this.bigoCocosView;
        if (bigoCocosView != null) {
            bigoCocosView.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BigoCocosView bigoCocosView = this.bigoCocosView;
        if (bigoCocosView != null) {
            bigoCocosView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BigoCocosView bigoCocosView = this.bigoCocosView;
        if (bigoCocosView != null) {
            bigoCocosView.stop();
        }
    }
}

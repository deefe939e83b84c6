/*
 * Tracks one rain through five integer states: 0 before the rain, 1 raining with no requests out,
 * 2 raining with requests out, 3 rain over but results still expected, and 4 finished.
 * moveToNextState marks the end of a phase and onPendingDone a returned request. onStateChanged
 * turns entries into 3 and 4 into handler messages on RainManager.
 */
package app.gift.animation;

import androidx.annotation.MainThread;

import app.logging.Logger;

/**
 * 红包状态机，有待处理请求且当前状态为待机时，状态变为有任务，
 * 有任务计数为0后切回待机状态
 */
@MainThread
public class RainStateMachine {

    public int state;
    public int pendingCount;

    public StateListener listener;

    public interface StateListener {
    }

    /**
     * State 2 goes to 3 rather than 4 because results are still expected; state 4 and unknown
     * states stay unchanged.
     */
    public void moveToNextState() {
        Logger.info("RainStateMachine", "moveToNextState: oldState = " + state);

        switch (state) {
            case 0: {
                int oldState = state;
                state = 1;
                onStateChanged(oldState, state);
                break;
            }
            case 1: {
                int oldState = state;
                state = 4;
                onStateChanged(oldState, state);
                break;
            }
            case 2: {
                int oldState = state;
                state = 3;
                onStateChanged(oldState, state);
                break;
            }
            case 3: {
                int oldState = state;
                state = 4;
                onStateChanged(oldState, state);
                break;
            }
        }
    }

    /**
     * When the count reaches 0, state 2 falls back to 1 and state 3 finishes at 4, while state 1
     * stays where it is.
     */
    public void onPendingDone() {
        if (state == 0 || state == 4) return; //初始状态，invisible状态忽略
        pendingCount--;
        if (pendingCount == 0) {
            switch (state) {
                case 1: {
                    break;
                }
                case 2: {
                    int oldState = state;
                    state = 1;
                    onStateChanged(oldState, state);
                    break;
                }
                case 3: {
                    int oldState = state;
                    state = 4;
                    onStateChanged(oldState, state);
                    break;
                }
            }
        }
    }


    /**
     * Entering 3 resets the views at once and posts a 6-second timeout that forces 3 to 4.
     * Entering 4 cancels that timeout and posts stop. The listener must be a RainManager, since it
     * is cast.
     */
    public final void onStateChanged(int oldState, int newState) {
        if (listener == null) return;
        RainManager v = (RainManager) listener;
        switch (newState) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                v.handler.sendEmptyMessage(4);
                v.handler.sendEmptyMessageDelayed(3, 6000);
                break;
            }
            case 4: {
                v.handler.removeMessages(3);
                v.handler.sendEmptyMessage(2);
                break;
            }
        }
    }
}

/*
 * Keeps process-wide verify session data: account, ticket, a per-type cache of VerifyState objects
 * and a timer that sends the user back to login. getState creates states lazily and reuses them,
 * so getStateValue and setStateValue act on the same cached instance for a given type. The
 * auto-exit timer counts from startTime, which callers set before rescheduleAutoExit. When the
 * task runs, it opens login from the top activity, shows a toast and reports finish result 2 to
 * VerifyStatistics.
 */
package app.zalmefen.state;

import android.os.SystemClock;
import android.util.SparseArray;

import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.core.AppState;
import app.core.MainThreadHandler;
import app.logging.Logger;
import app.zalmefen.stats.VerifyStatistics;

public class VerifyManager {
  public static final String TAG = "f";

  public static volatile VerifyManager sInstance;

  public String account;
  public String pinCode;
  public SNSType snsType;
  public String ticket;
  public long startTime;
  public AutoExitTask autoExitTask;

  public SparseArray<VerifyState> states = new SparseArray<>();

  /**
   * Double-checked locking; the volatile field lets other threads see the fully built instance.
   */
  public static final VerifyManager getInstance() {
    if (sInstance == null) {
      synchronized (VerifyManager.class) {
        if (sInstance == null) {
          sInstance = new VerifyManager();
        }
      }
    }

    return sInstance;
  }

  public class AutoExitTask implements Runnable {
    @Override
    public void run() {
      openLogin();
      HelloToast.showResToastAt(R.string.c5t, 1);
      VerifyStatistics.getInstance().reportFinish(2);
    }
  }

  /**
   * Returns the cached state for stateType or builds one: 1 QRCodeState, 2 OtherInfoState, 3
   * SafeQuestionState, 4 PhoneState. Any other type returns null and caches nothing.
   */
  public VerifyState getState(int stateType) {
    VerifyState state = this.states != null ? this.states.get(stateType) : null;
    if (state != null) {
      return state;
    }

    switch (stateType) {
      case 1:
        state = new QRCodeState();
        break;
      case 2:
        state = new OtherInfoState();
        break;
      case 3:
        state = new SafeQuestionState();
        break;
      case 4:
        state = new PhoneState();
        break;
    }

    if (state != null) {
      if (this.states == null) {
        this.states = new SparseArray<>();
      }
      this.states.put(stateType, state);
    }

    return state;
  }

  public int getStateValue(int stateType) {
    VerifyState state = getState(stateType);
    return state == null ? 0 : state.value;
  }

  public void setStateValue(int stateType, int value) {
    VerifyState state = getState(stateType);
    if (state == null) {
      return;
    }

    state.value = value;
  }

  public String getTicket() {
    return ticket == null ? "" : ticket;
  }


  public void openLogin() {
    LoginActivity.startActivity(AppState.getTopActivity());
  }

  public void cancelAutoExit() {
    if (autoExitTask != null) {
      Logger.e(TAG, "removeAutoExitTimer");
      MainThreadHandler.MainHandler.removeCallbacks(autoExitTask);
      autoExitTask = null;
    }
  }

  public void rescheduleAutoExit() {
    if (autoExitTask == null) {
      return;
    }

    // For example, 600000 ms after startTime leftTime is 1200000; once 100 ms or less remain, the
    // task still runs after 100 ms.
    long marginTime = SystemClock.elapsedRealtime() - startTime;
    long leftTime = 1800000 - marginTime;
    if (leftTime <= 100) {
      MainThreadHandler.MainHandler.postDelayed(autoExitTask, 100);
      return;
    }
    MainThreadHandler.MainHandler.postDelayed(autoExitTask, leftTime);
  }
}

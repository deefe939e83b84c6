/*
 * Collects counters and timings for one verify session and sends each milestone as a string map
 * under one fixed event key through StatisManager. startSession clears everything and opens a new
 * session id, and selectVerifyType starts a verify attempt. The step methods time and count up to
 * three sub-steps, and reportOperate, reportVerifyResult and reportFinish send the results. All
 * fields live on one shared instance, so values carry across screens until the next startSession.
 */
package app.zalmefen.stats;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.livestats.StatisManager;

public class VerifyStatistics {

  public static volatile VerifyStatistics sInstance;

  public long sessionStartTime;
  public String sessionId;
  public byte source;
  public String userId;

  public long verifyStartTime;
  public byte verifyType;

  public int totalSubmit;
  public int qrcodeCount;
  public int safeQuestionCount;
  public int otherInfoCount;

  private static final String EVENT_KEY = "050301001";

  /**
   * Per-step timings and counts for the current verify attempt; startSession and selectVerifyType
   * both clear them.
   */
  public StepStats stats = new StepStats();


  public static final VerifyStatistics getInstance() {
    if (sInstance == null) {
      synchronized (VerifyStatistics.class) {
        if (sInstance == null) {
          sInstance = new VerifyStatistics();
        }
      }
    }

    return sInstance;
  }

  /**
   * Fields are zeroed first and then set, so the opening report (action 1) already carries the new
   * session_id, source and user_id.
   */
  public void startSession(byte source, String userId) {
    sessionStartTime = 0;
    sessionId = null;
    this.source = 0;
    this.userId = null;

    verifyStartTime = 0;
    verifyType = 0;

    totalSubmit = 0;
    qrcodeCount = 0;
    safeQuestionCount = 0;
    otherInfoCount = 0;

    stats.reset();

    sessionStartTime = SystemClock.elapsedRealtime();
    sessionId = UUID.randomUUID().toString();
    this.source = source;
    this.userId = userId;

    Map<String, String> params = new HashMap<>();
    report(params, "1");
  }

  /**
   * Only type 1 is counted here; countSubmit counts submits for types 2 and 3.
   */
  public void selectVerifyType(byte verifyType) {
    verifyStartTime = SystemClock.elapsedRealtime();
    this.verifyType = verifyType;

    if (verifyType == 1) {
      qrcodeCount++;
      totalSubmit++;
    }

    stats.reset();

    Map<String, String> params = new HashMap<>();
    params.put("verify_type", String.valueOf(this.verifyType));
    report(params, "2");

  }

  /**
   * Step timings are sent only when verifyType is 3. period_time runs from the last
   * selectVerifyType: selected at 5000 ms and reported at 12000 ms gives 7000.
   */
  public void reportOperate(byte result, int code) {
    Map<String, String> params = new HashMap<>();
    params.put("verify_type", String.valueOf(verifyType));

    if (verifyType == 3) {
      params.put("operate_time", String.valueOf(stats.step1Duration));
      params.put("operate_count", String.valueOf(stats.step1Count));
      params.put("operate_time2", String.valueOf(stats.step2Duration));
      params.put("operate_count2", String.valueOf(stats.step2Count));
      params.put("operate_time3", String.valueOf(stats.step3Duration));
      params.put("operate_count3", String.valueOf(stats.step3Count));
    }
    params.put("result", String.valueOf(result));
    params.put("err_code", String.valueOf(code));

    params.put("total_submit", String.valueOf(totalSubmit));
    params.put("period_time", String.valueOf(SystemClock.elapsedRealtime() - verifyStartTime));

    report(params, "3");
  }

  /**
   * Other values change nothing, so through these methods totalSubmit stays equal to the sum of
   * the three per-type counts.
   */
  public void countSubmit(int verifyType) {
    switch (verifyType) {
      case 2:
        safeQuestionCount++;
        totalSubmit++;
        break;
      case 3:
        otherInfoCount++;
        totalSubmit++;
        break;
    }
  }

  /**
   * Duration is measured from the start that markStepStart recorded. If no start was recorded
   * since the last reset, the start is 0 and the duration equals elapsedRealtime itself.
   */
  public void recordStepElapsed(byte step) {
    switch (step) {
      case 1:
        stats.step1Duration = SystemClock.elapsedRealtime() - stats.step1Start;
        break;
      case 2:
        stats.step2Duration = SystemClock.elapsedRealtime() - stats.step2Start;
        break;
      case 3:
        stats.step3Duration = SystemClock.elapsedRealtime() - stats.step3Start;
        break;
    }
  }

  public void countStep(byte step) {
    switch (step) {
      case 1:
        stats.step1Count++;
        break;
      case 2:
        stats.step2Count++;
        break;
      case 3:
        stats.step3Count++;
        break;
    }
  }

  /**
   * Records the start that recordStepElapsed subtracts; this method, countStep and
   * recordStepElapsed ignore values outside 1 to 3.
   */
  public void markStepStart(byte step) {
    switch (step) {
      case 1:
        stats.step1Start = SystemClock.elapsedRealtime();
        break;
      case 2:
        stats.step2Start = SystemClock.elapsedRealtime();
        break;
      case 3:
        stats.step3Start = SystemClock.elapsedRealtime();
        break;
    }
  }

  public void reportVerifyResult(int result, int errCode) {
    Map<String, String> params = new HashMap<>();
    params.put("verify_type", String.valueOf(verifyType));
    params.put("result", String.valueOf(result));
    params.put("err_code", String.valueOf(errCode));

    report(params, "5");
  }

  /**
   * Unlike reportOperate, period_time here covers the whole session from startSession, and the
   * four counters give its submit totals.
   */
  public void reportFinish(int result) {
    Map<String, String> params = new HashMap<>();
    params.put("result", String.valueOf(result));
    params.put("period_time", String.valueOf(SystemClock.elapsedRealtime() - sessionStartTime));
    params.put("total_submit", String.valueOf(totalSubmit));
    params.put("qrcode_count", String.valueOf(qrcodeCount));
    params.put("safe_question_count", String.valueOf(safeQuestionCount));
    params.put("other_info_count", String.valueOf(otherInfoCount));

    report(params, "6");
  }

  /**
   * Adds the common fields to the caller's map, overwriting any keys with the same names; user_id
   * is left out when userId is null.
   */
  public final void report(Map<String, String> params, String step) {
    params.put("action", step);
    params.put("session_id", sessionId);
    params.put("source", String.valueOf(source));

    if (userId != null) {
      params.put("user_id", userId);
    }

    StatisManager.instance.reportEvent(EVENT_KEY, params);
  }

  /**
   * Three fixed slots, each with a start time, duration and count, indexed by step numbers 1 to 3.
   */
  public static class StepStats {
    public long step1Start;
    public long step1Duration;
    public int step1Count;
    public long step2Start;
    public long step2Duration;
    public int step2Count;
    public long step3Start;
    public long step3Duration;
    public int step3Count;

    public void reset() {
      step1Start = 0;
      step1Duration = 0;
      step1Count = 0;
      step2Start = 0;
      step2Duration = 0;
      step2Count = 0;
      step3Start = 0;
      step3Duration = 0;
      step3Count = 0;
    }
  }

}

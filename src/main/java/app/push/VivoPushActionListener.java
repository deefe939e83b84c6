/*
 * Logs each state code the push SDK reports to this action listener, under the push log tag.
 */
package app.push;

import com.vivo.push.IPushActionListener;

import app.util.CommonUtils;

public final class VivoPushActionListener implements IPushActionListener {
  @Override
  public void onStateChanged(int state) {
    CommonUtils.logValue("turnOnVivoPush onStateChanged:", state, "bigo-push");
  }
}

/*
 * Verify state that caches a GetLoginQuestionRsp, which reset sets back to null.
 */
package app.zalmefen.state;

import app.login.pcs.GetLoginQuestionRsp;

public class SafeQuestionState extends VerifyState {
  public GetLoginQuestionRsp safeQuestions;

  @Override
  public void reset() {
    safeQuestions = null;
  }
}

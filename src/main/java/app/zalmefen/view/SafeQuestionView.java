package app.zalmefen.view;

import app.login.pcs.LoginQuestionList;

/**
 * Security question verification: the questions as loaded, and the retries left.
 */
public interface SafeQuestionView extends ZalmeFenLoginView {
  void showAnswerError(int retryTimes);
  void showAnswerFailed(int retryTimes);
  void showAnswerSuccess();
  void showLoadFailAndExit();
  void showSafeQuestions(LoginQuestionList questions);
  void updateRetryTimes(int retryTimes);
}

/*
 * Extends the login view to display safe questions, update remaining retry counts and show answer
 * errors, failures or success.
 */
package app.zalmefen.view;

import app.login.pcs.SafeQuestionInfo;

public interface SafeQuestionVerifyView extends ZalmeFenLoginView {
  void showAnswerError(int retryTimes);

  void showAnswerFailed(int errCode);

  void showAnswerSuccess();

  void showLoadFailAndExit();

  void showSafeQuestions(SafeQuestionInfo questions);

  void updateRetryTimes(int retryTimes);
}

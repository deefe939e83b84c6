/*
 * View contract the pay presenter uses to show progress, bind failures, pay results and the pay
 * page.
 */
package app.ktv.view;

public interface KtvView {
    public void onBindKtvFail(int pResCode);
    public void showProgress(int pMsgRes);
    public void hideProgress();
    public void onPayCallBack(int pPayType, int pWXResultCode);
    public void showPay(String pHref);
}

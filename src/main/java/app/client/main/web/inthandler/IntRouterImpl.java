/*
 * Creates a new IntHandler on each call, chosen by the code, and passes the same code into it.
 */
package app.client.main.web.inthandler;

public class IntRouterImpl implements IntRouter {

    @Override
    public void route(int num) {
        IntHandler intHandler;
        // Codes 2 and 3 both end in a bind-phone status request. Every other value, including 0
        // and 1, goes to the no-op handler.
        switch (num) {
            case 2:
                intHandler = new BindPhoneCancelHandler();
                break;
            case 3:
                intHandler = new BindPhoneCloseHandler();
                break;
            default:
                intHandler = new NoopIntHandler();
                break;
        }
        intHandler.handle(num);
    }
}

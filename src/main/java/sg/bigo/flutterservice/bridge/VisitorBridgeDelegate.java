/*
 * Forwards each visitor_bridge operation to an optional inner VisitorBridgeDelegate of the same
 * type. Every method reads the delegate field into a local and calls the same-named method on it
 * with the unchanged call and result when it is non-null. Otherwise the method returns without
 * touching result. getModuleName supplies the "visitor_bridge" prefix used by the channel names
 * that VisitorBridgeDelegateDelegate dispatches on.
 */
package sg.bigo.flutterservice.bridge;

import java.util.Map;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

public class VisitorBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Null when built with the no-argument constructor, in which case every method here returns
     * without answering; a subclass can override the public methods to reply instead.
     */
    public final VisitorBridgeDelegate delegate;

    @Override
    public String getModuleName() {
        return "visitor_bridge";
    }

    public VisitorBridgeDelegate(VisitorBridgeDelegate delegate) {
        this.delegate = delegate;
    }

    public VisitorBridgeDelegate() {
        this(null);
    }

    /**
     * This signature fixes the reply type, so the dispatcher's new MethodResult<>(result) is
     * inferred as MethodResult<Boolean> for this call.
     */
    public void checkIsNobleUser(MethodCall2<?> call,
                                 MethodResult<Boolean> result) {
        VisitorBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.checkIsNobleUser(call, result);
        }
    }

    /**
     * The reply is a map keyed by String with untyped Object values, again inferred from this
     * parameter when the dispatcher builds the MethodResult.
     */
    public void getPrivilegeAboutVisitor(MethodCall2<?> call,
                                         MethodResult<Map<String, Object>> result) {
        VisitorBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.getPrivilegeAboutVisitor(call, result);
        }
    }

    public void gotoFindFriends(MethodCall2<?> call,
                                MethodResult<Void> result) {
        VisitorBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.gotoFindFriends(call, result);
        }
    }

    public void jumpToOpenNobelWebPage(MethodCall2<?> call,
                                       MethodResult<Void> result) {
        VisitorBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.jumpToOpenNobelWebPage(call, result);
        }
    }

    public void showGenderSelectPage(MethodCall2<?> call,
                                     MethodResult<Void> result) {
        VisitorBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.showGenderSelectPage(call, result);
        }
    }

    public void showTagSelectPage(MethodCall2<?> call,
                                  MethodResult<Void> result) {
        VisitorBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.showTagSelectPage(call, result);
        }
    }

    public void toSendMsg(MethodCall2<?> call,
                          MethodResult<Void> result) {
        VisitorBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.toSendMsg(call, result);
        }
    }
}

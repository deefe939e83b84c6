/*
 * Base class for the search bridge module: it declares the eight search entry points reachable
 * from Flutter and, by default, hands each call to an optional wrapped delegate of the same type.
 * Each entry point throws on a null call or result, then forwards only when wrappedDelegate is
 * set. With none set, the call returns and result gets no reply from here. A subclass overrides
 * the entry points it serves, and any it leaves alone keep this forwarding behaviour.
 */
package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

import java.util.List;

@Metadata
public class SearchBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Stays null for instances made by the no-argument constructor; only the single-argument
     * constructor stores a delegate.
     */
    public final SearchBridgeDelegate wrappedDelegate;

    public SearchBridgeDelegate() {
        this(null, 1);
    }

    public SearchBridgeDelegate(SearchBridgeDelegate wrappedDelegate) {
        this.wrappedDelegate = wrappedDelegate;
    }

    @Override
    public String getModuleName() {
        // Key prefix used by SearchBridgeDelegateDelegate, so calls arrive as keys such as
        // "search_bridge/performSearch".
        return "search_bridge";
    }

    // default-argument constructor; always starts without a wrapped delegate
    public SearchBridgeDelegate(SearchBridgeDelegate delegate, int i) {
        this.wrappedDelegate = null;
    }

    /**
     * The result type is Void, so the caller learns only that the call finished, with no value.
     */
    public void callUserCareHotLine(MethodCall2<?> call, MethodResult<Void> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        SearchBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.callUserCareHotLine(call, result);
        }
    }

    /**
     * Answers with a Boolean when a wrapped delegate handles it.
     */
    public void checkSearchDiscoryWords(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        SearchBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.checkSearchDiscoryWords(call, result);
        }
    }

    /**
     * The promised result is a List of byte arrays, passed through unchanged when forwarded.
     */
    public void getAllSearchDiscoryWords(MethodCall2<?> call, MethodResult<List<byte[]>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        SearchBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getAllSearchDiscoryWords(call, result);
        }
    }

    /**
     * The promised result is a List of strings.
     */
    public void getAllSearchHistory(MethodCall2<?> call, MethodResult<List<String>> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        SearchBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getAllSearchHistory(call, result);
        }
    }

    /**
     * The promised result is a single String.
     */
    public void getSecondaryLabel(MethodCall2<?> call, MethodResult<String> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        SearchBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.getSecondaryLabel(call, result);
        }
    }

    /**
     * Void result, like callUserCareHotLine; any input travels only inside call, which is
     * forwarded unchanged.
     */
    public void performClearSearchHistory(MethodCall2<?> call, MethodResult<Void> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        SearchBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.performClearSearchHistory(call, result);
        }
    }

    /**
     * Void result; the keyword to act on can only come from call's arguments, since result carries
     * nothing back.
     */
    public void performDeleteSearchKeywordFromSearchHistory(MethodCall2<?> call, MethodResult<Void> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        SearchBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.performDeleteSearchKeywordFromSearchHistory(call, result);
        }
    }

    /**
     * Void result; a wrapped delegate receives the same call and result objects, not copies made
     * here.
     */
    public void performSearch(MethodCall2<?> call, MethodResult<Void> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        SearchBridgeDelegate delegate = this.wrappedDelegate;
        if (delegate != null) {
            delegate.performSearch(call, result);
        }
    }
}

/*
 * Refreshes home page state when a page asks, choosing the work by the string form of refreshType;
 * no reply is ever sent back to the page.
 */
package app.webview.jsaction;

import com.yy.huanju.mainpage.gametab.model.WelfareActivityManager;

import org.json.JSONObject;

import norlevia.callback.NorleViaPresenter;
import app.callbacks.RennoRexUtils;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.main.common.json.JsonUtils;
import app.service.ServiceLocator;

/**
 * Refreshes home page data by the "refreshType" param: "1", "3" (with a "data" object holding a uid) or "4".
 */
public class RefreshDataAction extends JsEventAction {

    public RefreshDataAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent event) {
        if(event==null ||dispatcher==null) {
            return;
        }
        if(event.params==null){
            return;
        }
        String refreshType = "";
        if(event.params.get("refreshType")!=null){
            // String.valueOf turns a number 3 into "3", but 3.0 becomes "3.0", which matches no
            // case and does nothing.
            refreshType = String.valueOf(event.params.get("refreshType"));
        }

        NorleViaPresenter presenter = ServiceLocator.get(NorleViaPresenter.class);

        // Any value other than "1", "3" or "4" falls through with no effect.
        switch(refreshType){
            case "1":
                WelfareActivityManager.getInstance().markForceRefresh();
                break;
            case "3":
                if(event.params.get("data")==null) return;
                // Parses the data's string form; optInt below yields 0 when the uid key is
                // missing.
                JSONObject jsonObject = JsonUtils.toJsonObjectSafe(event.params.get("data").toString());

                if(presenter!=null){
                    // The page's uid feeds both presenter calls, then onRemoveFriend runs again
                    // for the current user, the same step case "4" does alone.
                    presenter.onTabSelected(jsonObject.optInt("uid"));
                    presenter.onRemoveFriend(jsonObject.optInt("uid"));
                    presenter.onRemoveFriend(RennoRexUtils.getCurrentUid());
                }
                break;
            case "4":
                if(presenter!=null){
                    presenter.onRemoveFriend(RennoRexUtils.getCurrentUid());
                }
                break;
        }
    }
}

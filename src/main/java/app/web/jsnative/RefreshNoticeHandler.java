/*
 * Handles refreshNotice requests, which pick what to refresh with a string refreshType from "1" to
 * "4". Type 1 marks welfare activities for a forced refresh and type 2 only replies success. Type
 * 3 reads a uid from a JSON data string and passes it to the NorleViaPresenter, then notifies the
 * presenter about the current user. Type 4 notifies the presenter about the current user alone. A
 * missing refreshType, an unknown type, or type 3 without data ends in failCode -1.
 */
package app.web.jsnative;

import app.callbacks.RennoRexUtils;
import norlevia.callback.NorleViaPresenter;
import app.webview.bridge.WebHost;
import app.main.common.json.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.model.WelfareActivityManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.ServiceLocator;
import app.jsbridge.EventListener;

@kotlin.Metadata
public final class RefreshNoticeHandler extends JsNativeMethodBase {


    /**
     * Error code for every rejected request in this handler.
     */
    public final int failCode = -1;

    public RefreshNoticeHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(params, "p0");
        if (!params.has("refreshType")) {
            callbackErrorDefault(this, eventListener, this.failCode, null, 4, null);
            return;
        }
        String refreshType = params.optString("refreshType");
        if (refreshType != null) {
            // The branches compare hash codes first; a one-character string's hash equals its char
            // value, so "1" hashes to 49 and "4" to 52, and equals() then rules out longer strings
            // that share a hash.
            int hashCode = refreshType.hashCode();
            if (hashCode != 49) {
                if (hashCode != 50) {
                    if (hashCode != 51) {
                        if (hashCode == 52 && refreshType.equals("4")) {
                            // The presenter is looked up from ServiceLocator and may be absent;
                            // success is replied either way.
                            NorleViaPresenter presenter = ServiceLocator.get(NorleViaPresenter.class);
                            if (presenter != null) {
                                presenter.onRemoveFriend(RennoRexUtils.getMyUid());
                            }
                            callbackSuccess(eventListener);
                            return;
                        }
                    } else if (refreshType.equals("3")) {
                        if (!params.has("data")) {
                            callbackErrorDefault(this, eventListener, this.failCode, null, 4, null);
                            return;
                        }
                        try {
                            // lets the JSONException handler below compile
                            if (false) {
                                throw (JSONException) null;
                            }
                            // toJsonObjectSafe parses the data string; a missing or non-numeric
                            // uid field gives 0 through optInt.
                            JSONObject jsonObjectSafe = JsonUtils.toJsonObjectSafe(params.optString("data"));
                            // Each presenter call does its own lookup, so a null result skips only
                            // that call while the others still run.
                            NorleViaPresenter presenter2 = ServiceLocator.get(NorleViaPresenter.class);
                            if (presenter2 != null) {
                                presenter2.onTabSelected(jsonObjectSafe.optInt("uid"));
                            }
                            NorleViaPresenter presenter3 = ServiceLocator.get(NorleViaPresenter.class);
                            if (presenter3 != null) {
                                presenter3.onRemoveFriend(jsonObjectSafe.optInt("uid"));
                            }
                            // After the uid from data, the current user's uid is passed as well,
                            // so type 3 ends with the same call that type 4 makes.
                            NorleViaPresenter presenter4 = ServiceLocator.get(NorleViaPresenter.class);
                            if (presenter4 != null) {
                                presenter4.onRemoveFriend(RennoRexUtils.getMyUid());
                            }
                            callbackSuccess(eventListener);
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callbackErrorDefault(this, eventListener, this.failCode, null, 4, null);
                            return;
                        }
                    }
                } else if (refreshType.equals("2")) {
                    callbackSuccess(eventListener);
                    return;
                }
            } else if (refreshType.equals("1")) {
                WelfareActivityManager.getInstance().markForceRefresh();
                callbackSuccess(eventListener);
                return;
            }
            // Reached when refreshType matches none of the four values, for instance "5" or an
            // empty string.
            callbackErrorDefault(this, eventListener, this.failCode, null, 4, null);
            return;
        }
        callbackErrorDefault(this, eventListener, this.failCode, null, 4, null);
    }

    @Override
    public String getMethodName() {
        return "refreshNotice";
    }
}

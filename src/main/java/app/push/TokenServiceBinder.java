/*
 * Gives bound clients push token registration, app binding and link connection status through the
 * PushBinder interface. registerPush and bindApp both need tokenService set first. Each builds a
 * request carrying the connection's app id and sends it through the binding's listener, and
 * results and timeouts go back to the caller's IntCallback. Connection status events arrive
 * through onLinkdConnStat and are passed on to every registered LinkdConnStatListener. params and
 * connection are read by the status getters and isConnected but are not assigned in this class.
 */
package app.push;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import app.core3.ConnectionService;
import net.renvatec.listener.LinkdConnListener;
import app.log.Log2;
import app.push.pcs.AppUidSeqRequest;
import app.push.pcs.UpdateTokenRequest;
import app.push.token.TokenBinding;
import app.push.token.TokenTag;
import com.yy.sdk.config2.RequestParams;
import sg.bigo.sdk.push.token.PushTokenServiceImp$1;
import sg.bigo.sdk.push.token.PushTokenServiceImp$2;

public class TokenServiceBinder extends PushBinder.Stub implements LinkdConnListener {
  /**
   * Remote listeners registered by clients; the list drops a listener whose process dies.
   */
  public final RemoteCallbackList<LinkdConnStatListener> tokenCallbacks = new RemoteCallbackList<>();
  public RequestParams params;
  public TokenTag tokenService;
  public ConnectionService connection;

  @Override
  public int getNetworkStatus() {
    return params == null ? 0 : params.getUserData().visitorUid;
  }

  @Override
  public void removeConnStatListener(LinkdConnStatListener callback) {
    this.tokenCallbacks.unregister(callback);
  }

  @Override
  public void addConnStatListener(LinkdConnStatListener tokenCallback) {
    this.tokenCallbacks.register(tokenCallback);
  }

  @Override
  public int getConnectType() {
    if (params == null) {
      return 0;
    }
    return params.getUid();
  }

  @Override
  public void registerPush(int uid, String token, final int platform, String region,
      final IntCallback callback) throws RemoteException {
    // Stays -1 when platform matches no case, and is then sent as that value cast to short.
    int tokenType = -1;
    if (this.tokenService == null) {
      callback.onError(-1);
      return;
    }
    // Adapts the internal callback to the remote one: a result is cast to Integer and passed on, a
    // timeout becomes error code 13, and a RemoteException from the caller is only printed.
    PushTokenCallback tokenCallback = new PushTokenCallback() {
      @Override public void onResult(Object result) {
        try {
          callback.onResult((Integer) result);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }

      @Override public void onTimeOut() {
        try {
          callback.onError(13);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }
    };
    TokenBinding binding = (TokenBinding) this.tokenService;
    // Each platform maps to a second set of type codes when the flag is on
    boolean alternate = PushSettings.useAlternateTypes;
    // For example, platform 2 gives type 2, or 7 with the flag set; platform 31 gives 31, or 33
    // with the flag set.
    switch (platform) {
      case 1:
        tokenType = alternate ? 6 : 1;
        break;
      case 2:
        tokenType = alternate ? 7 : 2;
        break;
      case 3:
        tokenType = alternate ? 8 : 3;
        break;
      case 31:
        tokenType = alternate ? 33 : 31;
        break;
      case 32:
        tokenType = alternate ? 34 : 32;
        break;
      default:
        break;
    }
    UpdateTokenRequest request = new UpdateTokenRequest();
    request.uid = uid;
    request.appId = binding.connection.getAppId();
    // getBytes uses the platform default charset.
    request.token = token.getBytes();
    request.tokenType = (short) tokenType;
    request.region = region;
    Log2.info("bigo-push",
        new StringBuilder().append("updateTokenToServer type=")
            .append(platform)
            .append(", uid=")
            .append(request.uid & 0xffffffffL)
            .append(", region=")
            .append(request.region)
            .toString());
    binding.listener.sendCallback(request,
        new PushTokenServiceImp$1(binding, platform, token, tokenCallback));
  }

  @Override
  public boolean isConnected() {
    return this.connection != null && this.connection.isConnected();
  }

  @Override
  public void onLinkdConnCookieChanged(int mode, byte[] cookie) {
  }

  @Override
  public void onLinkdConnStat(int isNew) {
    // Locking the list stops two events from running overlapping broadcasts, which
    // RemoteCallbackList does not allow.
    synchronized (this.tokenCallbacks) {
      int n = this.tokenCallbacks.beginBroadcast();
      // Even with no listeners, finishBroadcast must follow beginBroadcast so the next event can
      // begin.
      if (n == 0) {
        this.tokenCallbacks.finishBroadcast();
        return;
      }
      try {
        // A callback throwing RemoteException is skipped, and the callbacks after it still get
        // this event.
        for (int i = 0; i < n; i++) {
          try {
            this.tokenCallbacks.getBroadcastItem(i).onLinkdConnStat(isNew);
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
      } finally {
        this.tokenCallbacks.finishBroadcast();
      }
    }
  }

  @Override
  public void bindApp(int uid, final IntCallback callback) throws RemoteException {
    if (this.tokenService == null) {
      callback.onError(-1);
      return;
    }
    // Uses the same result and timeout mapping as registerPush: results are cast to Integer and a
    // timeout is reported as error 13.
    PushTokenCallback tokenCallback = new PushTokenCallback() {
      @Override public void onResult(Object result) {
        try {
          callback.onResult((Integer) result);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }

      @Override public void onTimeOut() {
        try {
          callback.onError(13);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }
    };
    TokenBinding binding = (TokenBinding) this.tokenService;
    AppUidSeqRequest request = new AppUidSeqRequest();
    request.uid = uid;
    request.appId = binding.connection.getAppId();
    binding.listener.sendCallback(request, new PushTokenServiceImp$2(binding, tokenCallback));
  }
}

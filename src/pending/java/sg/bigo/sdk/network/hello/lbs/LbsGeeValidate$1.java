/*
 * A RequestCallback for GeeValidateRes replies, with a public GeeValidateOperation field named
 * this$0.
 */
package sg.bigo.sdk.network.hello.lbs;

import platform.sdk.network.impl.auth.captcha.GeeValidateOperation;
import app.auth.proto.GeeValidateRes;

import sg.bigo.svcapi.RequestCallback;

public class LbsGeeValidate$1 extends RequestCallback<GeeValidateRes> {

  public GeeValidateOperation this$0;

  public LbsGeeValidate$1(GeeValidateOperation operation) {}

  @Override
  public void onTimeout() {
    throw null;
  }

  @Override
  public void onResponse(GeeValidateRes res) {
    throw null;
  }
}

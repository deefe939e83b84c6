/*
 * Abstract MessageContext subclass that only passes the Android Context to its superclass.
 */
package app.chat;

import android.content.Context;

import im.sdk.base.MessageContext;

public abstract class BaseMessageManager extends MessageContext {
  public BaseMessageManager(Context context) {
    super(context);
  }
}

/*
 * A serializable record that pairs a ProtoMessage payload with its uri, response uri and sequence
 * number.
 */
package sg.bigo.sdk.stat;

import java.io.Serializable;

import app.core3.ProtoMessage;

public class HistoryItem implements Serializable {
      private static final long serialVersionUID = 3;
      public ProtoMessage mData;
      public int resUri;
      public int seq;
      public int uri;
  }

/*
 * Holds a temporary token followed by a collection of StringPair entries, encoded through
 * PushHelper as a Marshallable structure rather than a ProtoMessage, so it has no uri or sequence
 * id. marshall, size and unmarshall all put tempToken before the collection.
 */
package app.login.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * A string followed by a list of login question entries.
 */
public class LoginQuestionList implements Marshallable {
  /**
   * Starts as an empty list, so size and marshall work before anything is added, and unmarshall
   * reads into this same instance.
   */
  public List<StringPair> questions = new ArrayList<>();

  public String tempToken;

  @Override
  public ByteBuffer marshall(ByteBuffer out) {
    PushHelper.marshallString(out, tempToken);
    PushHelper.marshallCollection(out, questions, StringPair.class);
    return out;
  }

  @Override
  public int size() {
    int size = PushHelper.calcStringMarshallSize(tempToken);
    size += PushHelper.calcCollectionMarshallSize(questions);
    return size;
  }

  @Override
  public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    tempToken = PushHelper.readShortString(in);
    PushHelper.unmarshallCollection(in, questions, StringPair.class);
  }
}

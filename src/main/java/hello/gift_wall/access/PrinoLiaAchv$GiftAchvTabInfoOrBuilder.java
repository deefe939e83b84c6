package hello.gift_wall.access;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PrinoLiaAchv$GiftAchvTabInfoOrBuilder extends MessageLiteOrBuilder {
    String getTabName();

    String getTabIconUrl();

    boolean getLighted();

    int getTabId();
}

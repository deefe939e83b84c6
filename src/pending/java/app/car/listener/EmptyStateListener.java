package app.car.listener;

@b0.Metadata
public interface EmptyStateListener {
    void isEmpty(boolean empty);
}

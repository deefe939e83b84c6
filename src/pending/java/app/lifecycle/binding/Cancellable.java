package app.lifecycle.binding;

@b0.c
public interface Cancellable {
   void cancel();
}

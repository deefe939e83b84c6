package q.y.a.ime;

import b0.c;

@c
public interface ImeObserver {
    void onImeHeightChanged(int height);

    void onImeHidden();

    void onImeShown(int height);
}

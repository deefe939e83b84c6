package app.numeric.ui.jaldevik;

import b0.c;

import java.util.List;

@c
public interface JaldeVikEventListener {
    /**
     * The list holds the seat numbers whose state changed.
     */
    void onMicStatusChanged(List<Integer> list);

    void onOwnerJaldeVikStatusChange();

    void onUserInfoReturn();
}

package com.yy.huanju.gamelab.model;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Ids of game-lab pushes already handled, kept per push kind so a repeated push is dropped.
 * Callers lock notifyIdRecords while they read or change it.
 */
public class GameStateHolder {
    public final SparseArray<ArrayList<Long>> notifyIdRecords = new SparseArray<>();
}

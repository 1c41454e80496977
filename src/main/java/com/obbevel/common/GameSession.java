package com.obbevel.common;

import com.obbevel.common.ui.Board;

/**
 * One game's score and busy flag. It is made before the activity has a context, so it only keeps
 * the activity.
 */
public class GameSession {
    private final ObbevelActivity activity;
    private Board board;
    private int score;
    private boolean busy;

    public GameSession(ObbevelActivity activity) {
        this.activity = activity;
    }

    public ObbevelActivity getActivity() {
        return activity;
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    /**
     * Starts at score 0, busy until the board is ready.
     */
    public void start() {
        score = 0;
        busy = true;
    }

    public int getScore() {
        return score;
    }

    public void addScore(int points) {
        score += points;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}

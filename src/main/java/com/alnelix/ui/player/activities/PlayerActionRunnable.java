/*
 * Runs one of two storage actions for the player as an RxJava Action. Code 0 inserts the player's
 * current resume record through the resume DAO, and any other code saves its history entry through
 * the repository.
 */
package com.alnelix.ui.player.activities;

public final class PlayerActionRunnable implements io.reactivex.rxjava3.functions.Action {

    public final int action;
    public final IxvaRiaMainPlayer player;


    @Override
    public final void run() {
        switch (action) {
            case 0: {
                player.repository.resumeDao.insertResume(player.resume);
                break;
            }
            default: {
                player.repository.saveHistory(player.history);
                break;
            }
        }
    }

    public PlayerActionRunnable(IxvaRiaMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }
}

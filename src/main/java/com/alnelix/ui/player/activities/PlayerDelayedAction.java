/*
 * Runs a storage action for the player as an RxJava Action. Code 0 inserts the current resume
 * record through the resume DAO, while code 1 and any other code save the player's history entry
 * through the repository.
 */
package com.alnelix.ui.player.activities;

public final class PlayerDelayedAction implements io.reactivex.rxjava3.functions.Action {

    public final int action;
    public final IxvaRiaMainPlayer player;


    @Override
    public final void run() {
        switch (action) {
            case 0: {
                player.repository.resumeDao.insertResume(player.resume);
                break;
            }
            case 1: {
                player.repository.saveHistory(player.history);
                break;
            }
            default: {
                player.repository.saveHistory(player.history);
                break;
            }
        }
    }

    public PlayerDelayedAction(IxvaRiaMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }
}

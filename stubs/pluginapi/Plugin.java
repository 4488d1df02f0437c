// Stand-in for the ad player SDK's plugin API: something that joins a player and follows its events.
package pluginapi;

import player.PlayerView;

public interface Plugin {

    /** Joins the player, usually by registering subscribers on its event bus. **/
    void attach(PlayerView player);

    /** Leaves the player again, undoing what attach did. **/
    void detach(PlayerView player);
}

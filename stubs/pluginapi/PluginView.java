// Stand-in for the ad player SDK's plugin API: a plugin that shows a view on top of the player.
package pluginapi;

import android.content.Context;
import android.widget.RelativeLayout;

import player.PlayerView;

/**
 * A plugin that is a view: attach adds it to the player's views and calls onAttached, detach
 * calls onDetached and takes it out again.
 */
public class PluginView extends RelativeLayout implements Plugin {

    private PlayerView videoView;

    public PluginView(Context context) {
        super(context);
    }

    @Override
    public void attach(PlayerView player) {
        videoView = player;
        player.addView(this);
        onAttached();
    }

    @Override
    public void detach(PlayerView player) {
        onDetached();
        player.removeView(this);
        videoView = null;
    }

    /** Called once the plugin is on the player; getVideoView() returns the player from here on. **/
    public void onAttached() {
    }

    /** Called while the plugin is still on the player, before it leaves. **/
    public void onDetached() {
    }

    /** The player this plugin is attached to, or null. **/
    public PlayerView getVideoView() {
        return videoView;
    }
}

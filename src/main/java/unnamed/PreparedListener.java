/*
 * Starts the MediaPlayer it is registered on as soon as that player reports it is prepared.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * 提示音准备好后开始播放
 */
public class PreparedListener implements MediaPlayer.OnPreparedListener {

    private final PushKeepAliveNotifier notifier;

    public PreparedListener(PushKeepAliveNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}

package MusicPlayer;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Owns the player and follows it through its listener: whether it plays, its state, its current
 * item and its last error.
 */
public class MusicPlayer
{
	private final ExoPlayer player;
	private boolean playing;
	private int playbackState = Player.STATE_IDLE;
	private MediaItem currentMediaItem;
	private PlaybackException playerError;

	public MusicPlayer (android.content.Context context)
	{
		player = new ExoPlayer.Builder (context).build ();
		player.addListener (mono.android.TypeManager.createPeer (new PlayerListener (this), dorlero.MusicPlayer_PlayerListener.class));
	}

	public ExoPlayer getPlayer ()
	{
		return player;
	}

	public boolean isPlaying ()
	{
		return playing;
	}

	public int getPlaybackState ()
	{
		return playbackState;
	}

	public MediaItem getCurrentMediaItem ()
	{
		return currentMediaItem;
	}

	public PlaybackException getPlayerError ()
	{
		return playerError;
	}

	public void release ()
	{
		player.release ();
	}

	/**
	 * The managed side of dorlero.MusicPlayer_PlayerListener; the callbacks it does not implement
	 * do nothing.
	 */
	public static class PlayerListener
	{
		private final MusicPlayer musicPlayer;

		public PlayerListener (MusicPlayer musicPlayer)
		{
			this.musicPlayer = musicPlayer;
		}

		public void onIsPlayingChanged (boolean isPlaying)
		{
			musicPlayer.playing = isPlaying;
		}

		public void onPlaybackStateChanged (int playbackState)
		{
			musicPlayer.playbackState = playbackState;
		}

		public void onMediaItemTransition (MediaItem mediaItem, int reason)
		{
			musicPlayer.currentMediaItem = mediaItem;
		}

		public void onPlayerError (PlaybackException error)
		{
			musicPlayer.playerError = error;
		}
	}
}

// Stand-in for media3's ExoPlayer, which is not on Maven Central. It stands for the device and
// plays no audio: it keeps a playlist, an index, a position and a state, and tells its listeners
// what changes.
package androidx.media3.exoplayer;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public class ExoPlayer
	implements Player
{
	private final Player.Commands availableCommands = new Player.Commands ();
	private final java.util.List<Player.Listener> listeners = new java.util.ArrayList<> ();
	private java.util.List<MediaItem> mediaItems = new java.util.ArrayList<> ();
	private int currentMediaItemIndex;
	private long currentPosition;
	private int playbackState = STATE_IDLE;
	private boolean playWhenReady;
	private boolean playing;

	public static class Builder
	{
		/**
		 * The context is ignored here; media3's builder uses it to build the player.
		 */
		public Builder (android.content.Context context)
		{
		}

		public ExoPlayer build ()
		{
			return new ExoPlayer ();
		}
	}

	public void addListener (Player.Listener listener)
	{
		listeners.add (listener);
	}

	public void setMediaItems (java.util.List<MediaItem> mediaItems, int startIndex, long startPositionMs)
	{
		this.mediaItems = new java.util.ArrayList<> (mediaItems);
		currentMediaItemIndex = startIndex;
		currentPosition = startPositionMs;
		for (Player.Listener listener : listeners)
			listener.onMediaItemTransition (getCurrentMediaItem (), MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
	}

	/**
	 * Goes to READY at once and calls listeners during the call; media3's ExoPlayer prepares in
	 * the background, passes through buffering and calls listeners later on its application
	 * thread.
	 */
	public void prepare ()
	{
		MediaItem item = getCurrentMediaItem ();
		// An item without a URI cannot be loaded: the player reports an error instead of becoming ready.
		if (item == null || item.localConfiguration == null) {
			PlaybackException error = new PlaybackException ("No URI to play at index " + currentMediaItemIndex);
			for (Player.Listener listener : listeners)
				listener.onPlayerError (error);
		} else if (playbackState != STATE_READY) {
			playbackState = STATE_READY;
			for (Player.Listener listener : listeners)
				listener.onPlaybackStateChanged (playbackState);
		}
		updatePlaying ();
	}

	public void play ()
	{
		playWhenReady = true;
		updatePlaying ();
	}

	public void pause ()
	{
		playWhenReady = false;
		updatePlaying ();
	}

	private void updatePlaying ()
	{
		if (playing == (playWhenReady && playbackState == STATE_READY))
			return;
		playing = !playing;
		for (Player.Listener listener : listeners)
			listener.onIsPlayingChanged (playing);
	}

	public MediaItem getCurrentMediaItem ()
	{
		return currentMediaItemIndex < mediaItems.size () ? mediaItems.get (currentMediaItemIndex) : null;
	}

	public Player.Commands getAvailableCommands ()
	{
		return availableCommands;
	}

	public int getMediaItemCount ()
	{
		return mediaItems.size ();
	}

	public MediaItem getMediaItemAt (int index)
	{
		return mediaItems.get (index);
	}

	public int getCurrentMediaItemIndex ()
	{
		return currentMediaItemIndex;
	}

	public long getCurrentPosition ()
	{
		return currentPosition;
	}

	public void release ()
	{
		listeners.clear ();
	}
}

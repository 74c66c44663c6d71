// Stand-in for media3's Player, which is not on Maven Central.
package androidx.media3.common;

public interface Player
{
	int STATE_IDLE = 1;
	int STATE_READY = 3;
	int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

	Commands getAvailableCommands ();

	int getMediaItemCount ();

	MediaItem getMediaItemAt (int index);

	int getCurrentMediaItemIndex ();

	long getCurrentPosition ();

	interface Listener
	{
		default void onIsPlayingChanged (boolean isPlaying)
		{
		}

		default void onPlaybackStateChanged (int playbackState)
		{
		}

		default void onMediaItemTransition (MediaItem mediaItem, int reason)
		{
		}

		default void onPlayerError (PlaybackException error)
		{
		}
	}

	/**
	 * Holds no commands here, unlike media3's Commands, which holds a set.
	 */
	class Commands
	{
	}

	class Events
	{
	}

	class PositionInfo
	{
	}
}

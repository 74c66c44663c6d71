/*
 * Implements the media3 Player.Listener interface by overriding its callbacks and forwarding each
 * one, with arguments unchanged, to a matching private native method, so playback events raised by
 * a player reach the managed listener activated in the constructor. The class holds no playback
 * state of its own, and every decision about an event is made on the native side. refList lets the
 * managed peer pin Java objects it still needs.
 */
package dorlero;

public class MusicPlayer_PlayerListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.media3.common.Player.Listener
{

	public MusicPlayer_PlayerListener ()
	{
		super ();
		// Activation happens only for this exact class, so a subclass instance is not activated
		// here as this listener type.
		if (getClass () == MusicPlayer_PlayerListener.class) {
			mono.android.TypeManager.Activate ("MusicPlayer.MusicPlayer+PlayerListener, MusicPlayer", "", this, new java.lang.Object[] {  });
		}
	}

	public void onAudioAttributesChanged (androidx.media3.common.AudioAttributes audioAttributes)
	{
		n_onAudioAttributesChanged (audioAttributes);
	}

	private native void n_onAudioAttributesChanged (androidx.media3.common.AudioAttributes audioAttributes);

	public void onAudioSessionIdChanged (int audioSessionId)
	{
		n_onAudioSessionIdChanged (audioSessionId);
	}

	private native void n_onAudioSessionIdChanged (int audioSessionId);

	public void onAvailableCommandsChanged (androidx.media3.common.Player.Commands availableCommands)
	{
		n_onAvailableCommandsChanged (availableCommands);
	}

	private native void n_onAvailableCommandsChanged (androidx.media3.common.Player.Commands availableCommands);

	/**
	 * Two onCues overloads exist, one taking a CueGroup and one a plain List; each reaches the
	 * n_onCues overload with the same parameter type, so the native side sees whichever form the
	 * player invokes.
	 */
	public void onCues (androidx.media3.common.text.CueGroup cueGroup)
	{
		n_onCues (cueGroup);
	}

	private native void n_onCues (androidx.media3.common.text.CueGroup cueGroup);

	public void onCues (java.util.List cues)
	{
		n_onCues (cues);
	}

	private native void n_onCues (java.util.List cues);

	public void onDeviceInfoChanged (androidx.media3.common.DeviceInfo deviceInfo)
	{
		n_onDeviceInfoChanged (deviceInfo);
	}

	private native void n_onDeviceInfoChanged (androidx.media3.common.DeviceInfo deviceInfo);

	public void onDeviceVolumeChanged (int volume, boolean muted)
	{
		n_onDeviceVolumeChanged (volume, muted);
	}

	private native void n_onDeviceVolumeChanged (int volume, boolean muted);

	/**
	 * Receives the player and the set of events together; under the media3 listener contract it
	 * runs after the individual callbacks for the same changes, so native code can react once to
	 * several of them.
	 */
	public void onEvents (androidx.media3.common.Player player, androidx.media3.common.Player.Events events)
	{
		n_onEvents (player, events);
	}

	private native void n_onEvents (androidx.media3.common.Player player, androidx.media3.common.Player.Events events);

	public void onIsLoadingChanged (boolean isLoading)
	{
		n_onIsLoadingChanged (isLoading);
	}

	private native void n_onIsLoadingChanged (boolean isLoading);

	public void onIsPlayingChanged (boolean isPlaying)
	{
		n_onIsPlayingChanged (isPlaying);
	}

	private native void n_onIsPlayingChanged (boolean isPlaying);

	public void onLoadingChanged (boolean isLoading)
	{
		n_onLoadingChanged (isLoading);
	}

	private native void n_onLoadingChanged (boolean isLoading);

	public void onMaxSeekToPreviousPositionChanged (long maxSeekToPreviousPositionMs)
	{
		n_onMaxSeekToPreviousPositionChanged (maxSeekToPreviousPositionMs);
	}

	private native void n_onMaxSeekToPreviousPositionChanged (long maxSeekToPreviousPositionMs);

	/**
	 * reason is an int code from the player and is passed through without checking, so any range
	 * handling belongs to the native side.
	 */
	public void onMediaItemTransition (androidx.media3.common.MediaItem mediaItem, int reason)
	{
		n_onMediaItemTransition (mediaItem, reason);
	}

	private native void n_onMediaItemTransition (androidx.media3.common.MediaItem mediaItem, int reason);

	public void onMediaMetadataChanged (androidx.media3.common.MediaMetadata mediaMetadata)
	{
		n_onMediaMetadataChanged (mediaMetadata);
	}

	private native void n_onMediaMetadataChanged (androidx.media3.common.MediaMetadata mediaMetadata);

	public void onMetadata (androidx.media3.common.Metadata metadata)
	{
		n_onMetadata (metadata);
	}

	private native void n_onMetadata (androidx.media3.common.Metadata metadata);

	public void onPlayWhenReadyChanged (boolean playWhenReady, int reason)
	{
		n_onPlayWhenReadyChanged (playWhenReady, reason);
	}

	private native void n_onPlayWhenReadyChanged (boolean playWhenReady, int reason);

	public void onPlaybackParametersChanged (androidx.media3.common.PlaybackParameters playbackParameters)
	{
		n_onPlaybackParametersChanged (playbackParameters);
	}

	private native void n_onPlaybackParametersChanged (androidx.media3.common.PlaybackParameters playbackParameters);

	/**
	 * playbackState is the player's int state constant, forwarded without mapping to any other
	 * value.
	 */
	public void onPlaybackStateChanged (int playbackState)
	{
		n_onPlaybackStateChanged (playbackState);
	}

	private native void n_onPlaybackStateChanged (int playbackState);

	public void onPlaybackSuppressionReasonChanged (int playbackSuppressionReason)
	{
		n_onPlaybackSuppressionReasonChanged (playbackSuppressionReason);
	}

	private native void n_onPlaybackSuppressionReasonChanged (int playbackSuppressionReason);

	/**
	 * A non-null error is forwarded here when playback fails; the native side decides whether to
	 * retry, report or stop.
	 */
	public void onPlayerError (androidx.media3.common.PlaybackException error)
	{
		n_onPlayerError (error);
	}

	private native void n_onPlayerError (androidx.media3.common.PlaybackException error);

	/**
	 * In media3 the error passed here may be null when a previous error clears, and that null is
	 * forwarded unchanged.
	 */
	public void onPlayerErrorChanged (androidx.media3.common.PlaybackException error)
	{
		n_onPlayerErrorChanged (error);
	}

	private native void n_onPlayerErrorChanged (androidx.media3.common.PlaybackException error);

	/**
	 * This and onLoadingChanged overlap with onPlayWhenReadyChanged, onPlaybackStateChanged and
	 * onIsLoadingChanged; if the player invokes both forms, a native handler implementing both
	 * will see the same change twice.
	 */
	public void onPlayerStateChanged (boolean playWhenReady, int playbackState)
	{
		n_onPlayerStateChanged (playWhenReady, playbackState);
	}

	private native void n_onPlayerStateChanged (boolean playWhenReady, int playbackState);

	public void onPlaylistMetadataChanged (androidx.media3.common.MediaMetadata mediaMetadata)
	{
		n_onPlaylistMetadataChanged (mediaMetadata);
	}

	private native void n_onPlaylistMetadataChanged (androidx.media3.common.MediaMetadata mediaMetadata);

	/**
	 * Both the old and new positions are passed, so native code can compare where playback was
	 * with where it jumped to, with reason saying why.
	 */
	public void onPositionDiscontinuity (androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason)
	{
		n_onPositionDiscontinuity (oldPosition, newPosition, reason);
	}

	private native void n_onPositionDiscontinuity (androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason);

	/**
	 * Takes no arguments; the call itself is the signal forwarded to the native side.
	 */
	public void onRenderedFirstFrame ()
	{
		n_onRenderedFirstFrame ();
	}

	private native void n_onRenderedFirstFrame ();

	public void onRepeatModeChanged (int repeatMode)
	{
		n_onRepeatModeChanged (repeatMode);
	}

	private native void n_onRepeatModeChanged (int repeatMode);

	public void onSeekBackIncrementChanged (long seekBackIncrementMs)
	{
		n_onSeekBackIncrementChanged (seekBackIncrementMs);
	}

	private native void n_onSeekBackIncrementChanged (long seekBackIncrementMs);

	public void onSeekForwardIncrementChanged (long seekForwardIncrementMs)
	{
		n_onSeekForwardIncrementChanged (seekForwardIncrementMs);
	}

	private native void n_onSeekForwardIncrementChanged (long seekForwardIncrementMs);

	public void onShuffleModeEnabledChanged (boolean shuffleModeEnabled)
	{
		n_onShuffleModeEnabledChanged (shuffleModeEnabled);
	}

	private native void n_onShuffleModeEnabledChanged (boolean shuffleModeEnabled);

	public void onSkipSilenceEnabledChanged (boolean skipSilenceEnabled)
	{
		n_onSkipSilenceEnabledChanged (skipSilenceEnabled);
	}

	private native void n_onSkipSilenceEnabledChanged (boolean skipSilenceEnabled);

	/**
	 * width and height are forwarded as the player reports them, with no scaling or validation
	 * here.
	 */
	public void onSurfaceSizeChanged (int width, int height)
	{
		n_onSurfaceSizeChanged (width, height);
	}

	private native void n_onSurfaceSizeChanged (int width, int height);

	/**
	 * The new timeline and the reason code travel together, so native code can tell what changed
	 * without querying the player.
	 */
	public void onTimelineChanged (androidx.media3.common.Timeline timeline, int reason)
	{
		n_onTimelineChanged (timeline, reason);
	}

	private native void n_onTimelineChanged (androidx.media3.common.Timeline timeline, int reason);

	public void onTrackSelectionParametersChanged (androidx.media3.common.TrackSelectionParameters parameters)
	{
		n_onTrackSelectionParametersChanged (parameters);
	}

	private native void n_onTrackSelectionParametersChanged (androidx.media3.common.TrackSelectionParameters parameters);

	public void onTracksChanged (androidx.media3.common.Tracks tracks)
	{
		n_onTracksChanged (tracks);
	}

	private native void n_onTracksChanged (androidx.media3.common.Tracks tracks);

	public void onVideoSizeChanged (androidx.media3.common.VideoSize videoSize)
	{
		n_onVideoSizeChanged (videoSize);
	}

	private native void n_onVideoSizeChanged (androidx.media3.common.VideoSize videoSize);

	/**
	 * volume is forwarded as the float the player reports, unchanged.
	 */
	public void onVolumeChanged (float volume)
	{
		n_onVolumeChanged (volume);
	}

	private native void n_onVolumeChanged (float volume);

	/**
	 * Allocated on the first monodroidAddReference call; holds strong references so the listed
	 * objects stay reachable from Java while this listener is alive.
	 */
	private java.util.ArrayList refList;
	/**
	 * Duplicates are kept, since ArrayList.add does not check for an existing entry.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing drops all held references but keeps the list allocated; called before any add, it
	 * does nothing because refList is still null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

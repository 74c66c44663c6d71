package MusicPlayer;

/**
 * The service that keeps the music playing; bound clients reach it, and its MusicPlayer, through
 * its binder.
 */
public class MediaControlsService
	extends android.app.Service
{
	private MusicPlayer musicPlayer;

	public void onCreate ()
	{
		super.onCreate ();
		musicPlayer = new MusicPlayer (this);
	}

	public void onDestroy ()
	{
		musicPlayer.release ();
		super.onDestroy ();
	}

	public MusicPlayer getMusicPlayer ()
	{
		return musicPlayer;
	}

	public android.os.IBinder onBind (android.content.Intent intent)
	{
		// Each bind gets a new binder, yet all of them lead to this same service.
		return new dorlero.BoundServiceBinder (this);
	}
}

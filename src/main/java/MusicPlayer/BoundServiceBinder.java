package MusicPlayer;

/**
 * The managed side of the binder that the service hands to bound clients; through it a client
 * reaches the service.
 */
public class BoundServiceBinder
{
	/**
	 * Set once, so every client bound through this binder reaches the same service.
	 */
	private final MediaControlsService service;

	public BoundServiceBinder (MediaControlsService service)
	{
		this.service = service;
	}

	public MediaControlsService getService ()
	{
		return service;
	}
}

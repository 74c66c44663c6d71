package MusicPlayer;

/**
 * The managed side of a client's connection to the service. onNullBinding and onBindingDied keep
 * the binding's default: nothing changes.
 */
public class BoundServiceConnection
{
	private BoundServiceBinder binder;

	// The binder comes as its managed peer; one from another process has none, and leaves the
	// connection disconnected.
	public void onServiceConnected (android.content.ComponentName name, Object service)
	{
		if (service instanceof BoundServiceBinder)
			binder = (BoundServiceBinder) service;
	}

	public void onServiceDisconnected (android.content.ComponentName name)
	{
		// Dropping the binder makes isConnected false until the service connects again.
		binder = null;
	}

	public BoundServiceBinder getBinder ()
	{
		return binder;
	}

	/**
	 * True only while a managed binder is held.
	 */
	public boolean isConnected ()
	{
		return binder != null;
	}
}

/*
 * Receives ServiceConnection callbacks from Android and hands each one, with its arguments
 * unchanged, to a private native method of the same name prefixed by n_, so the bound-service
 * handling runs in the managed peer activated by the constructor. No Java-side state is kept
 * besides refList.
 */
package dorlero;

public class BoundServiceConnection
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.content.ServiceConnection
{

	public BoundServiceConnection ()
	{
		super ();
		if (getClass () == BoundServiceConnection.class) {
			mono.android.TypeManager.Activate ("MusicPlayer.BoundServiceConnection, MusicPlayer", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * The binder passed here is the one the service returned from binding, forwarded as is to the
	 * native side.
	 */
	public void onServiceConnected (android.content.ComponentName name, android.os.IBinder binder)
	{
		n_onServiceConnected (name, binder);
	}

	private native void n_onServiceConnected (android.content.ComponentName name, android.os.IBinder binder);

	public void onServiceDisconnected (android.content.ComponentName name)
	{
		n_onServiceDisconnected (name);
	}

	private native void n_onServiceDisconnected (android.content.ComponentName name);

	public void onBindingDied (android.content.ComponentName name)
	{
		n_onBindingDied (name);
	}

	private native void n_onBindingDied (android.content.ComponentName name);

	public void onNullBinding (android.content.ComponentName name)
	{
		n_onNullBinding (name);
	}

	private native void n_onNullBinding (android.content.ComponentName name);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

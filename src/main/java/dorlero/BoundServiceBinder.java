/*
 * Ties an android.os.Binder to a managed peer type: the static block registers the class under its
 * managed name once at class load, each constructor activates the matching managed constructor,
 * and refList keeps Java-side references alive.
 */
package dorlero;

public class BoundServiceBinder
	extends android.os.Binder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("MusicPlayer.BoundServiceBinder, MusicPlayer", BoundServiceBinder.class, __md_methods);
	}


	public BoundServiceBinder ()
	{
		super ();
		// Activation runs only when this exact class is instantiated, so a subclass instance is
		// not activated here as this type.
		if (getClass () == BoundServiceBinder.class) {
			mono.android.TypeManager.Activate ("MusicPlayer.BoundServiceBinder, MusicPlayer", "", this, new java.lang.Object[] {  });
		}
	}


	public BoundServiceBinder (MusicPlayer.MediaControlsService service)
	{
		super ();
		if (getClass () == BoundServiceBinder.class) {
			// The second argument names the managed parameter types, matching the one service
			// object in the array.
			mono.android.TypeManager.Activate ("MusicPlayer.BoundServiceBinder, MusicPlayer", "MusicPlayer.MediaControlsService, MusicPlayer", this, new java.lang.Object[] { service });
		}
	}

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

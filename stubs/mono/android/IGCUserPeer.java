// Stand-in for the .NET for Android runtime's IGCUserPeer, which no registry serves: the mark of a
// Java peer whose natives the agent in Runtime binds to its managed peer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}

/*
 * Tests BoundServiceConnection through its Java peer dorlero.BoundServiceConnection, reading state
 * from the managed object that TypeManager returns for it. One test binds to a
 * MediaControlsService built by Robolectric and checks that the connection reaches that service
 * until it is disconnected; the other checks that a plain Binder or a null binding leaves it
 * disconnected.
 */
package MusicPlayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class BoundServiceConnectionTest
{
	final Application application = RuntimeEnvironment.getApplication ();
	final ComponentName name = new ComponentName (application, MediaControlsService.class);

	// The tests drive the peer but assert on the managed state, so this fetches the object behind
	// it.
	static BoundServiceConnection managed (dorlero.BoundServiceConnection connection)
	{
		return (BoundServiceConnection) mono.android.TypeManager.getManagedPeer (connection);
	}

	@Test
	public void bindingReachesTheServiceUntilDisconnected ()
	{
		Intent intent = new Intent ().setComponent (name);
		MediaControlsService service = Robolectric.buildService (MediaControlsService.class, intent).create ().get ();
		// Makes bindService hand the connection this service's own binder for the intent.
		shadowOf (application).setComponentNameAndServiceForBindServiceForIntent (intent, name, service.onBind (intent));
		dorlero.BoundServiceConnection connection = new dorlero.BoundServiceConnection ();

		application.bindService (intent, connection, Context.BIND_AUTO_CREATE);
		// Robolectric delivers onServiceConnected through the main looper, so it is idled before
		// the assertions.
		shadowOf (Looper.getMainLooper ()).idle ();

		assertTrue (managed (connection).isConnected ());
		assertSame (service, managed (connection).getBinder ().getService ());

		connection.onServiceDisconnected (name);

		assertFalse (managed (connection).isConnected ());
		assertNull (managed (connection).getBinder ());
	}

	@Test
	public void foreignOrNullBindingLeavesItDisconnected ()
	{
		dorlero.BoundServiceConnection foreign = new dorlero.BoundServiceConnection ();
		// A plain Binder is not a BoundServiceBinder, so onServiceConnected drops it.
		foreign.onServiceConnected (name, new android.os.Binder ());
		assertFalse (managed (foreign).isConnected ());

		dorlero.BoundServiceConnection unbound = new dorlero.BoundServiceConnection ();
		unbound.onNullBinding (name);
		assertFalse (managed (unbound).isConnected ());
	}
}

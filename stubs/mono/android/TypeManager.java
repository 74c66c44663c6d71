// Stand-in for the .NET for Android runtime's TypeManager, which no registry serves. The managed
// side is Java here: "Ns.Outer+Inner, Assembly" names the class Ns.Outer$Inner. It joins each Java
// peer to its managed peer and hands the natives' calls on to that peer.
package mono.android;

public class TypeManager
{
	static final java.util.Map<Object, Object> managedPeers = java.util.Collections.synchronizedMap (new java.util.IdentityHashMap<> ());
	// The managed object whose Java peer is being made from managed code, if any.
	static final ThreadLocal<Object> creating = new ThreadLocal<> ();

	/**
	 * Activate here builds the managed object through Java reflection, unlike the real
	 * TypeManager, whose Activate hands the call to native code in the .NET runtime.
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		Object managed = creating.get ();
		creating.remove ();
		try {
			if (managed == null) {
				ClassLoader loader = instance.getClass ().getClassLoader ();
				Class<?>[] types = new Class<?> [args.length];
				for (int i = 0; i < args.length; i++)
					types [i] = type (signature.split (":") [i], loader);
				managed = type (typeName, loader).getConstructor (types).newInstance (args);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException ("Cannot activate " + typeName, e);
		}
		managedPeers.put (instance, managed);
	}

	static Class<?> type (String name, ClassLoader loader) throws ClassNotFoundException
	{
		return Class.forName (name.substring (0, name.indexOf (',')).trim ().replace ('+', '$'), true, loader);
	}

	// Makes the Java peer of an object that managed code created, as the real runtime does, and
	// binds the two instead of activating another managed object.
	public static <T> T createPeer (Object managed, Class<T> javaClass)
	{
		creating.set (managed);
		try {
			return javaClass.getConstructor ().newInstance ();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException (e);
		} finally {
			creating.remove ();
		}
	}

	public static Object getManagedPeer (Object instance)
	{
		return managedPeers.get (instance);
	}

	// The body of every rewritten native: calls the managed method named as the native less "n_",
	// with managed peers in place of their Java peers. Where the managed class has no such method,
	// the Java default comes back, as the binding's interface defaults do.
	public static Object dispatch (Object instance, String nativeName, String descriptor, Object[] args) throws Throwable
	{
		Object managed = managedPeers.get (instance);
		for (int i = 0; i < args.length; i++)
			args [i] = managedPeers.getOrDefault (args [i], args [i]);
		for (java.lang.reflect.Method method : managed.getClass ().getMethods ()) {
			if (method.getName ().equals (nativeName.substring (2)) && accepts (method.getParameterTypes (), args)) {
				try {
					return method.invoke (managed, args);
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw e.getCause ();
				}
			}
		}
		switch (descriptor.charAt (descriptor.indexOf (')') + 1)) {
		case 'Z':
			return false;
		case 'I':
			return 0;
		default:
			return null;
		}
	}

	static boolean accepts (Class<?>[] types, Object[] args)
	{
		if (types.length != args.length)
			return false;
		for (int i = 0; i < args.length; i++) {
			Class<?> type = types [i].isPrimitive () ? java.lang.invoke.MethodType.methodType (types [i]).wrap ().returnType () : types [i];
			if (args [i] != null && !type.isInstance (args [i]))
				return false;
		}
		return true;
	}
}

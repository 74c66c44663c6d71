// Stand-in for the .NET for Android runtime, which no registry serves. It records each Java peer's
// managed type, and as a -javaagent it rewrites the natives of every IGCUserPeer into calls of
// TypeManager.dispatch, where the real runtime registers them through JNI.
package mono.android;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class Runtime
{
	static final java.util.Map<Class<?>, String> managedTypes = new java.util.concurrent.ConcurrentHashMap<> ();

	// Wrapper classes by Type.getSort (), for boxing arguments and unboxing results.
	static final String[] boxes = { null, "java/lang/Boolean", "java/lang/Character", "java/lang/Byte", "java/lang/Short", "java/lang/Integer", "java/lang/Float", "java/lang/Long", "java/lang/Double" };

	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		// methods is ignored here; the real runtime registers the natives it lists, while this
		// stub binds them by rewriting.
		managedTypes.put (javaClass, managedType);
	}

	public static void premain (String args, java.lang.instrument.Instrumentation instrumentation)
	{
		instrumentation.addTransformer (new java.lang.instrument.ClassFileTransformer () {
			public byte[] transform (ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes)
			{
				// Looking at the bytes first keeps ASM's own classes, loaded while transforming, untouched.
				if (!new String (bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains ("mono/android/IGCUserPeer"))
					return null;
				try {
					return bindNatives (bytes);
				} catch (Throwable e) {
					// The JVM drops what a transformer throws, so say it here.
					e.printStackTrace ();
					return null;
				}
			}
		});
	}

	static byte[] bindNatives (byte[] bytes)
	{
		ClassReader reader = new ClassReader (bytes);
		if (!java.util.Arrays.asList (reader.getInterfaces ()).contains ("mono/android/IGCUserPeer"))
			return null;
		ClassWriter writer = new ClassWriter (ClassWriter.COMPUTE_MAXS);
		reader.accept (new ClassVisitor (Opcodes.ASM9, writer) {
			public MethodVisitor visitMethod (int access, String name, String desc, String signature, String[] exceptions)
			{
				if ((access & Opcodes.ACC_NATIVE) == 0)
					return super.visitMethod (access, name, desc, signature, exceptions);
				MethodVisitor mv = super.visitMethod (access & ~Opcodes.ACC_NATIVE, name, desc, signature, exceptions);
				mv.visitCode ();
				mv.visitVarInsn (Opcodes.ALOAD, 0);
				mv.visitLdcInsn (name);
				mv.visitLdcInsn (desc);
				Type[] argumentTypes = Type.getArgumentTypes (desc);
				mv.visitLdcInsn (argumentTypes.length);
				mv.visitTypeInsn (Opcodes.ANEWARRAY, "java/lang/Object");
				int slot = 1;
				for (int i = 0; i < argumentTypes.length; i++) {
					Type type = argumentTypes [i];
					mv.visitInsn (Opcodes.DUP);
					mv.visitLdcInsn (i);
					mv.visitVarInsn (type.getOpcode (Opcodes.ILOAD), slot);
					slot += type.getSize ();
					if (type.getSort () <= Type.DOUBLE)
						mv.visitMethodInsn (Opcodes.INVOKESTATIC, boxes [type.getSort ()], "valueOf", "(" + type.getDescriptor () + ")L" + boxes [type.getSort ()] + ";", false);
					mv.visitInsn (Opcodes.AASTORE);
				}
				mv.visitMethodInsn (Opcodes.INVOKESTATIC, "mono/android/TypeManager", "dispatch", "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", false);
				Type returnType = Type.getReturnType (desc);
				if (returnType.getSort () == Type.VOID) {
					mv.visitInsn (Opcodes.POP);
				} else if (returnType.getSort () <= Type.DOUBLE) {
					mv.visitTypeInsn (Opcodes.CHECKCAST, boxes [returnType.getSort ()]);
					mv.visitMethodInsn (Opcodes.INVOKEVIRTUAL, boxes [returnType.getSort ()], returnType.getClassName () + "Value", "()" + returnType.getDescriptor (), false);
				} else {
					mv.visitTypeInsn (Opcodes.CHECKCAST, returnType.getInternalName ());
				}
				mv.visitInsn (returnType.getOpcode (Opcodes.IRETURN));
				mv.visitMaxs (0, 0);
				mv.visitEnd ();
				return null;
			}
		}, 0);
		return writer.toByteArray ();
	}
}

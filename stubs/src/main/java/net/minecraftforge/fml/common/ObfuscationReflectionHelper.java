// Stand-in for Forge's ObfuscationReflectionHelper: reads and writes private fields by their SRG names (the stand-in's own names).
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName) {
		try {
			return (T) field(classToAccess, fieldName).get(instance);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to access field " + fieldName + " of " + classToAccess.getName(), e);
		}
	}

	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName) {
		try {
			field(classToAccess, fieldName).set(instance, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to access field " + fieldName + " of " + classToAccess.getName(), e);
		}
	}

	/**
	 * Takes the name as given, with no SRG remapping, and failures raise IllegalStateException
	 * where Forge raises UnableToAccessFieldException.
	 */
	private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
		Field f = owner.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}

// Stand-in for Forge's OnlyIn: marks code of one side; the stand-in runs both sides in one process.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();

	// An interface stripped on the other side
	Class<?> _interface() default Object.class;
}

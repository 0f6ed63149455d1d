// Alias: the decompiled code's name for Kotlin's coroutine DebugMetadata annotation; it only
// records where a coroutine body came from.
package vd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}

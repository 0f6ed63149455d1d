// Alias: another of the decompiled code's names for Kotlin's class references; lang.ClassRefs does the work.
package runtime;

public final class ClassRefs extends lang.ClassRefs {
    private ClassRefs() {
    }
}

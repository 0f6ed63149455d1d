// Alias: another of the decompiled code's names for koin-android's getKoinScope; extensions.Extensions does the work.
package util;

public final class Extensions extends extensions.Extensions {
    private Extensions() {
    }
}

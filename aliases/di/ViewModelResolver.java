// Alias: another of the decompiled code's names for koin-android's resolveViewModel; injection.ViewModelResolver does the work.
package di;

public final class ViewModelResolver extends injection.ViewModelResolver {
    private ViewModelResolver() {
    }
}

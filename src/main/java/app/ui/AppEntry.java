/*
 * Immutable record of one installed app: package name, display label and system flag. Equality,
 * hashing and text form cover all three fields. LoadInstalledAppsTask creates these and
 * AppRowContent reads them by index.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
    public final String packageName;
    public final String label;
    public final boolean isSystem;

    public AppEntry(String packageName, String label, boolean isSystem) {
        // Only label is checked, so a null label throws before any field is set.
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
        this.isSystem = isSystem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }
        AppEntry appEntry = (AppEntry) other;
        if (Intrinsics.areEqual(this.packageName, appEntry.packageName) && Intrinsics.areEqual(this.label, appEntry.label) && this.isSystem == appEntry.isSystem) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, in the order equals compares them, so
        // equal entries hash alike.
        return (this.packageName.hashCode() * 31 + this.label.hashCode()) * 31 + Boolean.hashCode(this.isSystem);
    }

    @Override
    public final String toString() {
        return "AppEntry(packageName=" + this.packageName + ", label=" + this.label + ", isSystem=" + this.isSystem + ")";
    }
}

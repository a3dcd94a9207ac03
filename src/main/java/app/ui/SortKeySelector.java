/*
 * Supplies key values for AppEntry objects, with one shared static instance per caseIndex. Case 1
 * gives isSystem, case 2 the label lowercased with Locale.ROOT, case 3 the package name, and cases
 * 0 and 4 give null. The untyped invoke picks the branch, while the typed overload only tells case
 * 1 apart from the rest.
 */
package app.ui;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortKeySelector extends Lambda<Object> implements Function1<Object, Object> {
    public static final SortKeySelector SERVER_CONTENT_TYPE = new SortKeySelector(0);
    public static final SortKeySelector IS_SYSTEM = new SortKeySelector(1);
    public static final SortKeySelector LOWERCASE_LABEL = new SortKeySelector(2);
    public static final SortKeySelector PACKAGE_NAME = new SortKeySelector(3);
    public static final SortKeySelector APP_CONTENT_TYPE = new SortKeySelector(4);
    public final int caseIndex;

    public SortKeySelector(int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    /**
     * Called directly, every instance except IS_SYSTEM gets the lowercased label, PACKAGE_NAME
     * included. Locale.ROOT keeps the result the same whatever the default locale is, so "Maps"
     * becomes "maps".
     */
    public final Comparable invoke(AppEntry appEntry) {
        switch (this.caseIndex) {
            case 1:
                Intrinsics.checkNotNullParameter(appEntry, "it");
                return appEntry.isSystem;
            default:
                Intrinsics.checkNotNullParameter(appEntry, "it");
                String lowerCase = appEntry.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 1:
                // isSystem is returned boxed as a Boolean, whose natural order puts false before
                // true.
                return invoke((AppEntry) obj);
            case 2:
                // Falls through to the lowercased label in the typed overload
                return invoke((AppEntry) obj);
            case 3:
                AppEntry appEntry = (AppEntry) obj;
                Intrinsics.checkNotNullParameter(appEntry, "it");
                return appEntry.packageName;
            default:
                return null;
        }
    }
}

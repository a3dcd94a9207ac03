/*
 * Coroutine body that builds the installed-apps list for a MainViewModel. invoke creates a fresh
 * instance bound to the given continuation and runs invokeSuspend. That step reads every installed
 * application from PackageManager, drops this app's own package, turns each remaining one into an
 * AppEntry and returns them sorted by the SortKeySelector keys.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadInstalledAppsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel this$0;

    public LoadInstalledAppsTask(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model is carried over, so each run starts with no state left from an
        // earlier one.
        return new LoadInstalledAppsTask(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadInstalledAppsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any package query runs.
        ResultKt.throwOnFailure(result);
        PackageManager packageManager = this.this$0.getApplication().getPackageManager();
        Iterable<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
        String packageName = this.this$0.getApplication().getPackageName();
        ArrayList arrayList = new ArrayList();
        for (ApplicationInfo applicationInfo : installedApplications) {
            // Compares against this app's own package name, so the app never lists itself.
            if (!Intrinsics.areEqual(applicationInfo.packageName, packageName)) {
                arrayList.add(applicationInfo);
            }
        }
        // The list is presized to the filtered count; with 80 apps left after filtering, it starts
        // at capacity 80.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ApplicationInfo appInfo = (ApplicationInfo) it.next();
            String appPackage = appInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(appPackage, "packageName");
            // loadLabel runs once per app through the same PackageManager. isSystem is true when
            // the FLAG_SYSTEM bit is set in flags, whatever other bits are set.
            arrayList2.add(new AppEntry(appPackage, appInfo.loadLabel(packageManager).toString(), (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
        }
        // The order comes from compareBy over the two SortKeySelector keys. The sorted list is
        // returned as this task's value, with no suspension point.
        Function1[] selectors = {SortKeySelector.IS_SYSTEM, SortKeySelector.LOWERCASE_LABEL};
        return CollectionsKt.sortedWith(arrayList2, ComparisonsKt.compareBy(selectors));
    }
}

package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the sorted list of installed apps, leaving out this app itself.
 */
public final class LoadInstalledAppsTask extends y4.i_2 implements d5.e_2 {
    public final MainViewModel this$0;

    public LoadInstalledAppsTask(MainViewModel mainViewModel, w4.e_2 continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final w4.e_2 create(Object value, w4.e_2 continuation) {
        return new LoadInstalledAppsTask(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadInstalledAppsTask) create((n5.x_2) scope, (w4.e_2) continuation)).invokeSuspend(s4.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x4.a_2 suspended = x4.a_2.COROUTINE_SUSPENDED;
        x2.i_2.t1(result);
        PackageManager packageManager = this.this$0.d().getPackageManager();
        // 128 is PackageManager.GET_META_DATA.
        Iterable<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
        w2.c_2.p("getInstalledApplications(...)", installedApplications);
        String packageName = this.this$0.d().getPackageName();
        ArrayList arrayList = new ArrayList();
        for (ApplicationInfo applicationInfo : installedApplications) {
            // This app's own package is dropped, so it never appears in its own list.
            if (!w2.c_2.h(((ApplicationInfo) applicationInfo).packageName, packageName)) {
                arrayList.add(applicationInfo);
            }
        }
        // Sized to the filtered list. If no other apps are installed, the result is empty.
        ArrayList arrayList2 = new ArrayList(l5.m_2.o0(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ApplicationInfo appInfo = (ApplicationInfo) it.next();
            String appPackage = appInfo.packageName;
            w2.c_2.p("packageName", appPackage);
            // Bit 1 of the flags marks a system application
            arrayList2.add(new AppEntry(appPackage, appInfo.loadLabel(packageManager).toString(), (appInfo.flags & 1) != 0));
        }
        // The order comes from p1.z_2 over the two SortKeySelector keys. The sorted list is
        // returned as this task's value, with no suspension point.
        d5.c_2[] selectors = {SortKeySelector.VALUE_KEY, SortKeySelector.VALUE_KEY_COPY};
        return t4.q_2.G0(arrayList2, new p1.z_2(1, selectors));
    }
}

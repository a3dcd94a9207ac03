package app.ui;

import com.bridabex.app.data.ServerInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * LazyColumn contents keyed by caseIndex. Case 2: one ServerItemsContent row per server. Any other
 * index: one AppRowContent row per installed app, keyed by package name.
 */
public final class LazyColumnContent extends Lambda<Object> implements Function1<Object, Object> {
    public final Object $captured0;
    public final Object $captured1;
    public final Object $captured2;
    public final Object $captured3;
    public final Object $captured4;
    public final int caseIndex;

    public LazyColumnContent(Object captured0, Object captured1, Object captured2, Object captured3, Object captured4, int caseIndex) {
        super(1);
        this.$captured0 = captured0;
        this.$captured1 = captured1;
        this.$captured2 = captured2;
        this.$captured3 = captured3;
        this.$captured4 = captured4;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        w.d_2 lazyListScope = (w.d_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = (List) this.$captured0;
        switch (this.caseIndex) {
            case 2:
                lazyListScope.a(list.size(), null, new MappedItemLambda(SortKeySelector.SERVER_CONTENT_TYPE, list, 2),
                        new ServerItemsContent(list, (ServerInfo) this.$captured1, (Function1<Object, Object>) this.$captured2, (CoroutineScope) this.$captured3, (g0.n4_2) this.$captured4));
                break;
            default:
                lazyListScope.a(list.size(), new MappedItemLambda(SortKeySelector.PACKAGE_NAME, list, 0), new MappedItemLambda(SortKeySelector.APP_CONTENT_TYPE, list, 1),
                        new AppRowContent(list, (i0.l3_2) this.$captured1, (MainViewModel) this.$captured2));
                break;
        }
        return Unit.INSTANCE;
    }
}

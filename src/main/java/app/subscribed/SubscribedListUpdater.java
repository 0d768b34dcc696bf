/*
 * A coroutine body that replaces a SubscribedAdapter's items with a new list and notifies the
 * adapter over the changed range. invoke builds a fresh copy bound to the given continuation and
 * runs its body directly, because that body never suspends.
 */
package app.subscribed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.home.SubscribedAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubscribedListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView.Adapter adapter;
    public final List data;

    public SubscribedListUpdater(SubscribedAdapter adapter, List data, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance that shares the same adapter and data.
        return new SubscribedListUpdater((SubscribedAdapter) this.adapter, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscribedListUpdater updater = (SubscribedListUpdater) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        SubscribedAdapter subscribedAdapter = (SubscribedAdapter) this.adapter;
        subscribedAdapter.getClass();
        List list = this.data;
        Intrinsics.checkNotNullParameter(list, "newData");
        List items = subscribedAdapter.items;
        // Clearing before addAll leaves the adapter holding exactly newData, in its order.
        items.clear();
        items.addAll((Collection) list);
        // The notified range covers the new size; for example, 3 items notify positions 0 through
        // 2.
        subscribedAdapter.notifyItemRangeChanged(0, items.size());
        return Unit.INSTANCE;
    }
}

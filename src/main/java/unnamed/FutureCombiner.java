/*
 * Collects the values of several input futures into a list indexed by input position. Once all
 * inputs are done, combine turns that list into a single result.
 */
package unnamed;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class FutureCombiner<V, C> extends CombiningFuture<V, C> {
    public FutureCombiner(ReadOnlyCollection<? extends ObservableFuture<? extends V>> inputs, boolean strict) {
        super(inputs, true, true);
        List<ValueHolder<V>> synchronizedList;
        // With no inputs this is ReadOnlyList.of(), and the loop below then adds nothing, so the
        // read-only list is never written.
        if (inputs.isEmpty()) {
            synchronizedList = ReadOnlyList.of();
        } else {
            synchronizedList = ListFactory.withCapacity(inputs.size());
        }
        for (int i = 0; i < inputs.size(); i++) {
            // The list is pre-filled with nulls so that storeValue can set any index below
            // inputs.size() in whatever order inputs finish.
            synchronizedList.add(null);
        }
        futures = synchronizedList;
    }

    @Override
    public final void releaseResources(CombiningFuture.ReleaseReason reason) {
        super.releaseResources(reason);
        // After release, futures is null, so any later storeValue or onAllDone call does nothing.
        futures = null;
    }

    public abstract C combine(List<ValueHolder<V>> list);

    @Override
    public final void onAllDone() {
        List<ValueHolder<V>> list = futures;
        if (list != null) {
            setResult(combine(list));
        }
    }

    @Override
    public final void storeValue(int i, @NullableDecl V v) {
        List<ValueHolder<V>> list = futures;
        if (list != null) {
            list.set(i, new ValueHolder<>(v));
        }
    }

    public List<ValueHolder<V>> futures;
}

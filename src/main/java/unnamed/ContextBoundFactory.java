/*
 * Supplies a new xv1 on each get(), built from the Context that contextSupplier returns at that
 * moment, so calls never share an instance.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements hd3 {
    public final td3<Context> contextSupplier;

    public ContextBoundFactory(td3<Context> contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object get() {
        Context context = this.contextSupplier.get();
        return new xv1(context);
    }

    public static ContextBoundFactory create(td3<Context> contextFactory) {
        return new ContextBoundFactory(contextFactory);
    }
}

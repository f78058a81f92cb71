/*
 * Callable that, on each call, builds a ConnectionSource from the owning ConnectionService's
 * options value and target with the flag false, then wraps it in a new ConnectionHandle.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConnectionCallable implements Callable {
    public final ConnectionService outer;

    public ConnectionCallable(ConnectionService service) {
        this.outer = service;
    }

    @Override
    public final Object call() {
        ConnectionSource source = ConnectionSource.create(ConnectionService.optionsOf(this.outer).value, ConnectionService.targetOf(this.outer), false);
        return new ConnectionHandle(source);
    }

}

/*
 * Routes lifecycle events to AppOpenManager by hand: only a non-ON_ANY ON_START event calls
 * manager.onStart(). When a MethodCallsLogger is supplied, approveCall decides whether the call
 * goes ahead, so the same method is not run twice for one event.
 */
package com.solralor.cashcalculator;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if(onAny) {
        } else {
            if(event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    manager.onStart();
                }
            }
        }
    }
}

package com.solralor.cashcalculator;

import unnamed.AppLifecycle;
import unnamed.LifecycleAdapter;
import unnamed.LifecycleCallLog;
import unnamed.LifecycleSource;

public class AppOpenManager_LifecycleAdapter implements LifecycleAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleSource owner, AppLifecycle.Event event, boolean onAny, LifecycleCallLog logger) {
        boolean hasLogger = logger != null;
        if(onAny) {
        } else {
            if(event == AppLifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    manager.onStart();
                }
            }
        }
    }
}

/*
 * Application subclass that, when the process starts, stores itself in a field and sets up Branch
 * with logging turned on.
 */
package com.zensaren.partner;

import android.app.Application;

import io.branch.referral.Branch;

public class MyApp extends Application {
    private MyApp myAppInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        myAppInstance = this;
        Branch.enableLogging();
        Branch.getAutoInstance(this);
    }

    public MyApp getMyAppInstance() {
        return myAppInstance;
    }

    public void setMyAppInstance(MyApp myAppInstance) {
        this.myAppInstance = myAppInstance;
    }
}

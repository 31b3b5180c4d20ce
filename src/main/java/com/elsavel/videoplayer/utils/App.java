package com.elsavel.videoplayer.utils;

import android.content.Context;

/**
 * Process-wide holder of the context that the component was created for.
 */
public class App {

    private static final App INSTANCE = new App();

    private Context context;

    public static App getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // PlayerContainerView.onBackPress casts this context to Activity, so it must be one before
        // a landscape back press.
        this.context = context;
    }
}

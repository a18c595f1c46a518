package ru.pelraro.mailapp;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's Application: hands out the one {@link MailAppComponent}, which is what
 * {@code EntryPointAccessors.fromApplication} reads the entry points from.
 */
public class MailApplication extends Application implements GeneratedComponentManager<Object> {

    private volatile MailAppComponent mComponent;

    @Override
    public Object generatedComponent() {
        if (mComponent == null) {
            synchronized (this) {
                if (mComponent == null) {
                    mComponent = new MailAppComponent(this);
                }
            }
        }
        return mComponent;
    }
}

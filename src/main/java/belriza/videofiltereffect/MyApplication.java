package belriza.videofiltereffect;

import android.app.Application;

/**
 * The application object, reachable from anywhere through getInstance once it has been created.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

package unnamed;

import com.galrabex.play.common.util.Utils;

/**
 * Hands every screen the one {@link ApplicationComponent}, built on first use around the data
 * component of the running application.
 */
public final class AppComponent {

    /**
     * Volatile so that the double-checked lock below never hands out a half-built component.
     */
    private static volatile ApplicationComponent instance;

    private AppComponent() {
    }

    public static ApplicationComponent getInstance() {
        if (instance == null) {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    // Built once under the class lock; after that, calls return without locking.
                    instance = DaggerApplicationComponent.builder()
                            .appComponent(DaggerDataComponent.builder().application(Utils.getApplication()).build())
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Same as getInstance.
     */
    public static ApplicationComponent get() {
        return getInstance();
    }
}

package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's entry to ARouter: builds routes by path, injects {@code @Autowired} fields and looks up
 * services. {@link #d()} and {@link #b(String)} are the short names some screens call.
 */
public class RouterManager {
    /**
     * The single shared instance. getInstance, get and d all return this same object.
     */
    public static final RouterManager INSTANCE = new RouterManager();

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public static RouterManager get() {
        return INSTANCE;
    }

    public static RouterManager d() {
        return INSTANCE;
    }

    /**
     * ARouter resolves the path. Nothing opens until navigation is called on the returned
     * Postcard.
     */
    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard build(android.net.Uri uri) {
        return ARouter.getInstance().build(uri);
    }

    public Postcard b(String path) {
        return build(path);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    /**
     * Looks a service up through ARouter by its class. getService makes the same call.
     */
    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }
}

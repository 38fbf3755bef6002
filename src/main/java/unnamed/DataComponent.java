package unnamed;

import android.app.Application;

/**
 * The data component: the application and the {@link DataRepository} that
 * {@link DaggerApplicationComponent} builds every model from. {@link DaggerDataComponent} implements it.
 */
public interface DataComponent {

    Application getApplication();

    DataRepository getDataRepository();

    /**
     * Builder of the data component: give it the application, then call build().
     */
    interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        DataComponent build();
    }
}

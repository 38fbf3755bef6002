package unnamed;

import com.galrabex.play.common.common.base.BaseActivity;

/**
 * Sets mViewModelFactory on a BaseActivity: the factory that hands the screen its view model.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    /**
     * Overwrites any factory the activity holds; set it before the screen asks for its view model.
     */
    public static void injectMViewModelFactory(BaseActivity<?, ?> instance, ViewModelFactory<?> viewModelFactory) {
        instance.mViewModelFactory = viewModelFactory;
    }
}

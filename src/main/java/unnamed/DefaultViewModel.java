package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galrabex.play.common.common.base.BaseModel;
import com.galrabex.play.common.common.base.BaseViewModel;

/**
 * The view model of a screen that names none of its own: no model, no data of its own.
 */
public class DefaultViewModel extends BaseViewModel<BaseModel> {
    public DefaultViewModel(@NonNull Application application) {
        // Passes null as the model, so nothing using this view model gets one.
        super(application, null);
    }
}

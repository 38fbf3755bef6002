/*
 * Contract for supplying a list of string parameters, declared never null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface DialogParams {
    @NonNull
    List<String> getParamList();
}

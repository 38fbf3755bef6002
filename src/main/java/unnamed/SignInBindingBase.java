package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.play.common.data.model.SignInConfig;

/**
 * Data binding class for layout_daily_sign_item: one day of the sign-in row, with its signEnabled
 * and signInConfig variables.
 */
public abstract class SignInBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivSign;

  @Nullable
  protected Boolean mSignEnabled;

  @Nullable
  protected SignInConfig mSignInConfig;

  /**
   * ivSign is the only view this layout exposes; the other three arguments go straight to
   * ViewDataBinding.
   */
  public SignInBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
  }
}

/*
 * Data binding for a user record item. It fills four text views with a sign-up coin amount, a
 * scene line, a status text and a reward text from a UserRecord. The status code picks the branch:
 * 0 means not over, 1 means success, and any other value means failure. Extra dirty bits 0x10 and
 * 0x40 are set only for finished records, and they gate the reading of the reward amount and the
 * choice of the result text. All view updates run when bit 0x1 or 0x2 is set.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.UserRecord;

public class LayoutMyRecordItemBinding extends UserRecordItemBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, then the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // No view is found by id alone, so the five slots come only from binding tags.
    sViewsWithIds = null;
  }

  public LayoutMyRecordItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutMyRecordItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvReward.setTag(null);
    this.tvScene.setTag(null);
    this.tvStatus.setTag(null);
    this.tvSignUpCoin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setUserRecord((UserRecord) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserRecord(@Nullable UserRecord userRecord) {
    this.mUserRecord = userRecord;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userRecordPerTime = null;
    // With a null record every number stays 0, so the item reads as not over, normal play is false
    // and the novice name is used.
    boolean userRecordStatusSuccess = false;
    boolean userRecordStatusNotOver = false;
    int userRecordFunGold = 0;
    int userRecordStatus = 0;
    java.lang.String userRecordFunGoldSignUpCoin = null;
    int userRecordPunchType = 0;
    boolean userRecordPunchTypeNormal = false;
    java.lang.String userRecordSceneItem = null;
    com.galrabex.play.common.data.model.UserRecord userRecord = super.mUserRecord;

    if ((dirtyFlags & 0x3L) != 0) {

      if (userRecord != null) {
        // read userRecord.perTime
        userRecordPerTime = userRecord.getPerTime();
        // read userRecord.status
        userRecordStatus = userRecord.getStatus();
        // read userRecord.funGold
        userRecordFunGold = userRecord.getFunGold();
        // read userRecord.punchType
        userRecordPunchType = userRecord.getPunchType();
      }


      // read userRecord.status == 1
      userRecordStatusSuccess = userRecordStatus == 1;
      // read userRecord.status == 0
      userRecordStatusNotOver = userRecordStatus == 0;
      // read tvSignUpCoin.getResources().getString(R.string.text_sign_up_coin, userRecordFunGold)
      userRecordFunGoldSignUpCoin = tvSignUpCoin.getResources().getString(R.string.text_sign_up_coin, Integer.valueOf(userRecordFunGold));
      // read userRecord.punchType == 1
      userRecordPunchTypeNormal = userRecordPunchType == 1;
      if ((dirtyFlags & 0x40L) != 0) {
        if (userRecordStatusSuccess) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // A not-over record sets 0x20 and 0x80, and a finished one sets 0x10 and 0x40, which enable
      // the reward and result texts below.
      if ((dirtyFlags & 0x3L) != 0) {
        if (userRecordStatusNotOver) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (userRecordPunchTypeNormal) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      Resources sceneResources;
      int sceneNameRes;
      // punchType 1 selects the normal scene name and any other value selects the novice name,
      // e.g. punchType 2 gives novice. That name is then formatted with perTime into the scene
      // line.
      if (userRecordPunchTypeNormal) {
          sceneResources = tvScene.getResources();
          sceneNameRes = R.string.text_normal;
      }
      else {
          sceneResources = tvScene.getResources();
          sceneNameRes = R.string.text_novice;
      }
      java.lang.String sceneName = sceneResources.getString(sceneNameRes);
      // read tvScene.getResources().getString(R.string.text_record_scene_item, sceneName, perTime)
      userRecordSceneItem = tvScene.getResources().getString(R.string.text_record_scene_item, sceneName, userRecordPerTime);
    }
    java.lang.String userRecordStatusResult = null;
    // For a finished record, status 1 picks the success text and any other status picks the failed
    // text, e.g. status 2 shows failed.
    if ((dirtyFlags & 0x40L) != 0) {
        if (userRecordStatusSuccess) {
            userRecordStatusResult = tvStatus.getResources().getString(R.string.text_challenge_success);
        }
        else {
            userRecordStatusResult = tvStatus.getResources().getString(R.string.text_challenge_failed);
        }
    }
    java.lang.String userRecordRewardCoin = null;
    // funGoldReward is read only for finished records, so a not-over record never reads it.
    if ((dirtyFlags & 0x10L) != 0) {
      int userRecordFunGoldReward = 0;
      if (userRecord != null) {
        // read userRecord.funGoldReward
        userRecordFunGoldReward = userRecord.getFunGoldReward();
      }
      userRecordRewardCoin = tvReward.getResources().getString(R.string.text_clock_reward_coin, Integer.valueOf(userRecordFunGoldReward));
    }
    java.lang.String rewardText = null;
    java.lang.String statusText = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // A not-over record shows fixed not-over texts in both views and ignores the two values
        // computed above.
        rewardText = userRecordStatusNotOver
            ? tvReward.getResources().getString(R.string.text_award_not_over)
            : userRecordRewardCoin;
        statusText = userRecordStatusNotOver
            ? tvStatus.getResources().getString(R.string.text_not_over)
            : userRecordStatusResult;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The reward view is enabled only on success, and the status view only while not over. For
      // status 2, both views are disabled and the status view is not selected.
      this.tvReward.setEnabled(userRecordStatusSuccess);
      TextViewBindingAdapter.setText(this.tvReward, rewardText);
      TextViewBindingAdapter.setText(this.tvScene, userRecordSceneItem);
      TextViewBindingAdapter.setText(this.tvStatus, statusText);
      this.tvStatus.setEnabled(userRecordStatusNotOver);
      ViewAdapter.setSelected(this.tvStatus, userRecordStatusSuccess);
      TextViewBindingAdapter.setText(this.tvSignUpCoin, userRecordFunGoldSignUpCoin);
    }
  }
}

/*
 * Data binding for a watch-video list row: setVideoItem stores the item, marks bit 1 and requests
 * a rebind, and executeBindings writes the reward and duration texts. invalidateAll uses bit 2,
 * and both bits fall under the single mask 3.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.WatchVideosItem;

public class WatchVideoItemBinding extends BaseItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Layout ids for the picture and title views, at slots 3 and 4 of the bindings array.
	 */
	@Nullable
	public static final SparseIntArray viewIdValues = new SparseIntArray();
	/**
	 * All bits start set; the constructor's invalidateAll replaces them with 2.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;

	static {
		viewIdValues.put(R.id.ivVideoPic, 3);
		viewIdValues.put(R.id.tv_VideoTitle, 4);
	}

	public WatchVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 view slots: the root, two bound texts and the two id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdValues));
	}

	public void setVideoItem(@Nullable WatchVideosItem videoItem) {
		this.videoItem = videoItem;
		synchronized(this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock so a concurrent setVideoItem marks the next pass
		// instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		WatchVideosItem videoItem = this.videoItem;
		int videoItemAdSce = 0;
		String maxRewardText = null;
		String videoItemRedGold = null;
		String yuanSuffix = null;
		String adSceText = null;
		// A null item leaves redGold null and adSce 0.
		if ((dirtyFlags & 3) != 0) {
			if (videoItem != null) {
				videoItemRedGold = videoItem.getRedGold();
				videoItemAdSce = videoItem.getAdSce();
			}
			adSceText = videoItemAdSce + "秒";
			maxRewardText = "最高";
			yuanSuffix = "元";
		}
		if ((dirtyFlags & 3) != 0) {
			// Title becomes "最高" + redGold + "元" and subtitle adSce + "秒": redGold "0.5" and adSce
			// 30 give "最高0.5元" and "30秒", while a null item gives "最高null元" and "0秒".
			maxRewardText += videoItemRedGold;
			maxRewardText += yuanSuffix;
			TextViewBindingAdapter.setText(titleText, maxRewardText);
			TextViewBindingAdapter.setText(subtitleText, adSceText);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assignment replaces any bit 1 with 2; both lead to the same full refresh.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = false;
		// Only id 50 is handled, matching setVideoItem's notification; any other id returns false.
		if (50 == variableId) {
			variableSet = true;
			setVideoItem((WatchVideosItem) variable);
		}
		return variableSet;
	}

	public WatchVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			,(ImageView) bindings[3]
			,(TextView) bindings[4]
			);
		// Slots 0 to 2 are held here; 3 and 4 went to the base class.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.subtitleText = (TextView) bindings[2];
		this.subtitleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so field changes never rebind.
		return false;
	}

}

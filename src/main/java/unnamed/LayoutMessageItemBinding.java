/*
 * Data binding for a message list item. It holds a MessageNotice and on rebind shows its title,
 * content, formatted creation time and an unread marker. The flag bits work as in the other item
 * bindings: 0x1 means the notice was replaced, 0x2 means a full invalidation. Either bit makes
 * executeBindings read the notice once and refresh four views. The icon view is mapped but never
 * written here.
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

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.util.DateUtil;

public class LayoutMessageItemBinding extends MessageItemBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Set to all bits at first, then reduced to 0x2 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The message icon is located by id and stored in slot 5, outside the bound views.
    sViewsWithIds.put(R.id.iv_MessageIcon, 5);
  }

  public LayoutMessageItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indices 0 to 5, cover the root, four bound views and the id-only icon.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutMessageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    // Only the tagged views are cleared; the icon in slot 5 was found by id and has no binding
    // tag.
    this.viewUnread.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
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
    // Only variable id 60 is accepted; other ids return false.
    if (60 == variableId) {
      setMessageNotice((MessageNotice) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageNotice(@Nullable MessageNotice MessageNotice) {
    super.mMessageNotice = MessageNotice;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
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
    // These stay null when the notice is null, and the null time is still passed to formatDate.
    java.lang.String messageNoticeCreateTime = null;
    java.lang.Boolean messageNoticeHaveRead = null;
    java.lang.String messageNoticeTitle = null;
    java.lang.String messageNoticeContent = null;
    com.galrabex.play.common.data.model.MessageNotice MessageNotice = super.mMessageNotice;

    java.lang.String messageNoticeCreateTimeMessageTimeDescInt = null;
    // safeUnbox turns a null Boolean into false, so a notice with null haveRead, or no notice at
    // all, counts as unread and shows the marker.
    boolean messageNoticeHaveReadUnreadInt = false;

    if ((dirtyFlags & 0x3L) != 0) {

      if (MessageNotice != null) {
        // read messageNotice.createTime
        messageNoticeCreateTime = MessageNotice.getCreateTime();
        // read messageNotice.haveRead
        messageNoticeHaveRead = MessageNotice.getHaveRead();
        // read messageNotice.title
        messageNoticeTitle = MessageNotice.getTitle();
        // read messageNotice.content
        messageNoticeContent = MessageNotice.getContent();
      }


      // read DateUtil.formatDate(messageNotice.createTime, DateUtil.FormatType.MMddHHmm)
      messageNoticeCreateTimeMessageTimeDescInt = DateUtil.formatDate(messageNoticeCreateTime, com.galrabex.play.common.util.DateUtil.FormatType.MMddHHmm);
      // read !messageNotice.haveRead()
      messageNoticeHaveReadUnreadInt = !androidx.databinding.ViewDataBinding.safeUnbox(messageNoticeHaveRead);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The marker is visible exactly when the notice is not read, e.g. haveRead false shows it
      // and true hides it.
      com.galrabex.play.common.binding.viewadapter.view.ViewAdapter
          .isVisible(this.viewUnread, messageNoticeHaveReadUnreadInt);
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvContent, messageNoticeContent);
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvTime, messageNoticeCreateTimeMessageTimeDescInt);
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvTitle, messageNoticeTitle);
    }
  }
}

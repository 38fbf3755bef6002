/*
 * Binds a system notice to an unread dot, an icon, a title, HTML-rendered content and a formatted
 * time. setNotice sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits under the lock. When either bit is set, it derives
 * every view value from the single notice. A noticeType of 0 counts as a system message, which
 * selects both the icon and the source of the title.
 */
package unnamed;

import android.text.Html;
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
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.util.DateUtil;

public class SystemNoticeItemBinding extends BaseSystemNoticeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2, so the
     * first pass fills every view.
     */
    public long dirtyFlags = -1L;

    public SystemNoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 6 views: index 0 is the root layout and indexes 1 to 5 go to the base
        // class in the order its constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SystemNoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.vUnreadDot.setTag(null);
        this.ivIcon.setTag(null);
        // set this layout root view
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that is also passed to notifyPropertyChanged is accepted; any other id
        // returns false without touching state.
        if (60 == variableId) {
            setNotice((com.galrabex.play.common.data.model.SystemNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable SystemNotice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and clearing under the lock means a setNotice during binding leaves its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.galrabex.play.common.data.model.SystemNotice notice = this.mNotice;
        int iconRes = 0;
        boolean unreadMarkVisible = false;
        java.lang.Boolean haveRead = null;
        int noticeType = 0;
        java.lang.String content = null;
        int msgType = 0;
        boolean isSystemMessage = false;
        java.lang.String noticeTitle = null;
        java.lang.String updateTime = null;
        java.lang.String dateUpdatetimeMMddHHmm = null;
        boolean contentVisible = false;
        java.lang.String titleText = null;
        android.text.Spanned contentFromHtml = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice every local keeps its default: noticeType 0 makes it a system
                // message, haveRead stays null, and msgType 0 marks the content visible.
                if (notice != null) {
                    // read notice.noticeType
                    noticeType = notice.getNoticeType();
                    // read notice.updateTime
                    updateTime = notice.getUpdateTime();
                    // read notice.haveRead
                    haveRead = notice.getHaveRead();
                    // read notice.content
                    content = notice.getContent();
                    // read notice.msgType
                    msgType = notice.getMsgType();
                }


                // read (noticeType) == (0)

                isSystemMessage = (noticeType) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isSystemMessage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Bit 0x8 is added only to the local copy, and only for system messages. It gates
                // the title read below, so getTitle is called only when that title will be shown.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isSystemMessage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read DateUtil.formatDate(updateTime, DateUtil.FormatType.MMddHHmm)
                dateUpdatetimeMMddHHmm = DateUtil.formatDate(updateTime, DateUtil.FormatType.MMddHHmm);
                // read safeUnbox(haveRead)
                unreadMarkVisible = androidx.databinding.ViewDataBinding.safeUnbox(haveRead);
                // read Html.fromHtml(content)
                contentFromHtml = Html.fromHtml(content);
                // read (msgType) == (0)
                contentVisible = (msgType) == (0);


                // read noticeType == 0 ? R.mipmap.ic_system_message : R.mipmap.ic_system_gift
                iconRes = isSystemMessage ? R.mipmap.ic_system_message : R.mipmap.ic_system_gift;
                // read !(safeUnbox(haveRead))
                unreadMarkVisible = !(unreadMarkVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.getTitle();
                }
        }
        // For example, noticeType 2 gives the ic_system_gift icon and takes the title from the
        // text_system_activity_notice string, ignoring notice.title. noticeType 0 uses
        // notice.title, which is null when the notice is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read noticeType == 0 ? notice.title : R.string.text_system_activity_notice
                titleText = isSystemMessage ? noticeTitle : tvTitle.getResources().getString(R.string.text_system_activity_notice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The dot shows when haveRead is false or null, because safeUnbox maps null to false
            // before the value is negated; read notices hide it.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.isVisible(this.vUnreadDot, unreadMarkVisible);
            // The icon is passed as a resource id rather than a URL, with zeros in the remaining
            // slots.
            com.galrabex.play.common.binding.viewadapter.image.ViewAdapter.loadPath(this.ivIcon, iconRes, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentFromHtml);
            // Visibility follows msgType: only 0 shows the content, though the text is set for
            // every value.
            com.galrabex.play.common.binding.viewadapter.view.ViewAdapter.visibleInvisible(this.tvContent, contentVisible);
            // updateTime goes through DateUtil's MMddHHmm pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dateUpdatetimeMMddHHmm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}

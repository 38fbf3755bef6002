/*
 * Binds a FeedBackVM to a feedback form with an included toolbar, three type selectors, a content
 * editor with a length counter, a contact field, an optional image and a submit button. Setters
 * and field-change callbacks set bits in a shared dirty mask under the binding's lock.
 * executeBindings takes and clears that mask, reads only the view-model parts whose bits are set,
 * re-registers six ObservableFields under fixed slots, then pushes values and click commands to
 * the views. Two-way text flows back through two InverseBindingListeners that write EditText
 * contents into the view model's contact and feedBackContent fields. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.ui.system.vm.FeedBackVM;

public class FeedBackBinding extends ActivityFeedBackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. The toolbar layout is included inside slot 0, the root, and its
        // binding goes to slot 11, which the constructor casts to LayoutToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        // Only the scroll view, slot 12, is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 12);
    }
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    // Inverse Binding Event Handlers
    public InverseBindingListener feedBackContentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the contact EditText's text into viewModel.contact; with no view model, or a null
        // contact field, the edit is dropped.
        @Override
        public void onChange() {
            // contactEditText.getText()
            String contactEditTextGetText = TextViewBindingAdapter.getTextString(contactEditText);
            // feedBackTextViewModel
            FeedBackVM feedBackTextViewModel = viewModel;

            if (feedBackTextViewModel != null) {
                // feedBackTextViewModel.contact
                ObservableField<String> feedBackTextViewModelContact = feedBackTextViewModel.contact;
                if (feedBackTextViewModelContact != null) {
                    feedBackTextViewModelContact.set(contactEditTextGetText);
                }
            }
        }
    };
    /**
     * Same as the listener above, but copies feedBackContentEditText's text into
     * viewModel.feedBackContent.
     */
    public InverseBindingListener feedBackContentEditTextandroidTextAttrChanged1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // feedBackContentEditText.getText()
            String feedBackContentEditTextGetText = TextViewBindingAdapter.getTextString(feedBackContentEditText);
            // feedBackTextViewModel
            FeedBackVM feedBackTextViewModel = viewModel;

            if (feedBackTextViewModel != null) {
                // feedBackTextViewModel.feedBackContent
                ObservableField<String> feedBackTextViewModelFeedBackContent = feedBackTextViewModel.feedBackContent;
                if (feedBackTextViewModelFeedBackContent != null) {
                    feedBackTextViewModelFeedBackContent.set(feedBackContentEditTextGetText);
                }
            }
        }
    };
    // State
    public long mDirtyFlags = -1L;
    /**
     * Views kept only by this class; the constructor fills them from slots 0, 1, 2, 3, 7 and 9.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView typeOneView;
    @NonNull
    public final TextView typeTwoView;
    @NonNull
    public final TextView typeThreeView;
    @NonNull
    public final RelativeLayout submitLayout;
    @NonNull
    public final ImageView addPhotoView;

    public FeedBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull 
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FeedBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable field slots, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[10]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (ImageView) bindings[8]
            , (ScrollView) bindings[12]
            , (TextView) bindings[5]
            );
        this.contactEditText.setTag(null);
        this.feedBackContentEditText.setTag(null);
        this.imageView.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[11];
        // Making the toolbar a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.typeOneView = (TextView) bindings[1];
        this.typeOneView.setTag(null);
        this.typeTwoView = (TextView) bindings[2];
        this.typeTwoView.setTag(null);
        this.typeThreeView = (TextView) bindings[3];
        this.typeThreeView.setTag(null);
        this.submitLayout = (RelativeLayout) bindings[7];
        this.submitLayout.setTag(null);
        this.addPhotoView = (ImageView) bindings[9];
        this.addPhotoView.setTag(null);
        this.lengthDescView.setTag(null);
        setRootTag(root);
        // Runs last, since invalidateAll reaches into toolbarBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every group mask in executeBindings contains it, so
                // one pass recomputes every group and also runs the one-time setup block.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so its own values are rebound.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included toolbar still has unconsumed changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setViewModel((FeedBackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedBackVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask except the 0x80-only setup block. A new view model
            // therefore rereads all its fields and commands without re-adding the text watchers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 0 to 5 map to bits 0x1, 0x2,
        // 0x4, 0x8, 0x10 and 0x20.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onLengthDescChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onCountChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onTypeChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onSubTextChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onContentChanged(ObservableField<String> ObservableContent, int fieldId) {
        // Only whole-value notifications count, and ObservableField.set reports its change as
        // BR._all. Returning true lets the caller request a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 drives the 0xc1 group, which reads viewModel.imageUrl.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onLengthDescChanged(ObservableField<String> ObservableLengthDesc, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 drives the 0xc2 group, which reads viewModel.title.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onTitleChanged(ObservableField<String> ObservableTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 drives the 0xc4 group, which reads viewModel.contact.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    public final boolean onCountChanged(ObservableField<String> ObservableCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 drives the 0xc8 group, which reads viewModel.feedBackContent and picks the
            // counter color.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    public final boolean onTypeChanged(ObservableField<Integer> ObservableType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 drives the 0xd0 group, which reads viewModel.feedBackTypeIndex.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    public final boolean onSubTextChanged(ObservableField<Integer> ObservableSubText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 drives the 0xe0 group, which reads viewModel.contentLength.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a change that arrives during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBackVM viewModel = this.viewModel;
        BindingCommand viewModelImageCommand = null;
        BindingCommand viewModelClearImageCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelTypeChangeCommand = null;
        BindingCommand<String> viewModelTextChangeCommand = null;
        boolean imagePathNotEmpty = false;
        String titleGet = null;
        String contactGet = null;
        String feedBackContentGet = null;
        int lengthDescColor = 0;
        boolean typeIsZero = false;
        boolean typeIsOne = false;
        boolean typeIsTwo = false;
        String lengthDescText = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // Commands are read only for a new view model or a full rebind; with a null view model
            // they stay null and are passed on as null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read the commands of viewModel
                viewModelImageCommand = viewModel.imageCommand;
                viewModelClearImageCommand = viewModel.clearImageCommand;
                viewModelSubmitCommand = viewModel.submitCommand;
                viewModelTypeChangeCommand = viewModel.typeChangeCommand;
                viewModelTextChangeCommand = viewModel.textChangeCommand;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> imagePath = null;
                if (viewModel != null) {
                    // read viewModel.imagePath
                    imagePath = viewModel.imageUrl;
                }
                // Binds slot 0 to this field, replacing whatever it watched before, so a field
                // from an earlier view model stops causing rebinds.
                updateRegistration(0, imagePath);

                String imagePathGet = null;
                if (imagePath != null) {
                    // read viewModel.imagePath.get()
                    imagePathGet = imagePath.get();
                }
                // A null path and an empty path both give false; a path such as "a.jpg" gives
                // true.
                imagePathNotEmpty = (imagePathGet != null ? imagePathGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                updateRegistration(1, title);

                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> contact = null;
                if (viewModel != null) {
                    // read viewModel.contact
                    contact = viewModel.contact;
                }
                updateRegistration(2, contact);

                if (contact != null) {
                    // read viewModel.contact.get()
                    contactGet = contact.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> feedBackContent = null;
                if (viewModel != null) {
                    // read viewModel.feedBackContent
                    feedBackContent = viewModel.feedBackContent;
                }
                updateRegistration(3, feedBackContent);

                if (feedBackContent != null) {
                    // read viewModel.feedBackContent.get()
                    feedBackContentGet = feedBackContent.get();
                }
                // the length counter changes color when the content is exactly 200 characters long
                boolean contentFull = (feedBackContentGet != null ? feedBackContentGet.length() : 0) == 200;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= contentFull ? 0x200L : 0x100L;
                }
                // Null content counts as length 0. For example, 199 or 201 characters keep
                // R.color.text_color_shallow, and only 200 gives R.color.color_ff6400.
                lengthDescColor = ViewDataBinding.getColorFromResource(lengthDescView, contentFull ? R.color.color_ff6400 : R.color.text_color_shallow);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Integer> type = null;
                if (viewModel != null) {
                    // read viewModel.type
                    type = viewModel.feedBackTypeIndex;
                }
                updateRegistration(4, type);

                // read ViewDataBindingSafeUnbox(viewModel.type.get())
                int typeGet = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
                // safeUnbox turns a missing field or a null value into 0, so the first type view
                // is selected by default; a value outside 0 to 2 selects none.
                typeIsOne = typeGet == 1;
                typeIsTwo = typeGet == 2;
                typeIsZero = typeGet == 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Integer> contentLength = null;
                if (viewModel != null) {
                    // read viewModel.contentLength
                    contentLength = viewModel.contentLength;
                }
                updateRegistration(5, contentLength);

                Integer contentLengthGet = contentLength != null ? contentLength.get() : null;
                // The boxed length is passed as the format argument even when it is null.
                lengthDescText = lengthDescView.getResources().getString(R.string.edit_text_length_des, contentLengthGet);
            }
        }

        // Listeners are reattached only for a new view model or a full rebind, each wrapping the
        // current commands.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
            com.galrabex.play.common.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.feedBackContentEditText, viewModelTextChangeCommand);
            onClickType(this.typeOneView, viewModelTypeChangeCommand, 0);
            onClickType(this.typeTwoView, viewModelTypeChangeCommand, 1);
            onClickType(this.typeThreeView, viewModelTypeChangeCommand, 2);
            // A click on submitLayout runs imageCommand, and a click on addPhotoView runs
            // clearImageCommand.
            ViewAdapter.onClickCommand(this.submitLayout, viewModelImageCommand, false);
            ViewAdapter.onClickCommand(this.addPhotoView, viewModelClearImageCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.contactEditText, contactGet);
        }
        // Tested against 0x80 alone, so only invalidateAll runs this block again. It hooks the two
        // inverse listeners to the edit texts, hides the toolbar line and preselects the first
        // type view.
        if ((dirtyFlags & 0x80L) != 0) {
            // one-time setup on the first binding pass
            TextViewBindingAdapter.setTextWatcher(this.contactEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedBackContentEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.feedBackContentEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedBackContentEditTextandroidTextAttrChanged1);
            this.toolbarBinding.setHideLine(Boolean.TRUE);
            // This preselection is overridden later in the same pass by the 0xd0 block, whose mask
            // also contains 0x80.
            ViewAdapter.setSelected(this.typeOneView, true);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.feedBackContentEditText, feedBackContentGet);
            this.lengthDescView.setTextColor(lengthDescColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The image and addPhotoView show only while the image path is non-empty.
            ViewAdapter.isVisible(this.imageView, imagePathNotEmpty);
            ViewAdapter.isVisible(this.addPhotoView, imagePathNotEmpty);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.toolbarBinding.setTitle(titleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Type index 0, 1 and 2 select typeOneView, typeTwoView and typeThreeView, the same
            // indexes their click listeners send.
            this.typeOneView.setSelected(typeIsZero);
            this.typeTwoView.setSelected(typeIsOne);
            this.typeThreeView.setSelected(typeIsTwo);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.lengthDescView, lengthDescText);
        }
        // The toolbar's own bindings run after its title and hide-line values were set above, so
        // they appear in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * A click on a type view runs the type command with that type's index.
     */
    private static void onClickType(View view, final BindingCommand<Integer> command, final int index) {
        // Each call replaces the view's previous click listener, so rebinding does not stack
        // listeners.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null command makes the click do nothing.
                if (command != null) {
                    command.execute(index);
                }
            }
        });
    }
}

/*
 * Binds a SearchVM to the search screen's views. setViewModel and invalidateAll set high dirty
 * bits, and each observable slot reports through onFieldChange into its own low bit.
 * executeBindings later snapshots the bits, re-reads only the affected observables and pushes
 * hint, text, visibility and click commands to the views. Bits 0x1 to 0x200 belong to the ten
 * slots, 0x400 to the view model reference and 0x800 to a full rebind, so every mask containing
 * 0xc00 is refreshed by either of those two. Inside executeBindings, bits from 0x1000 upward are
 * set only on the local copy, to decide which follow-up values must be read. The search field is
 * two-way: keywordListener writes edits back to the keyword observable, which then flows out again
 * through the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.binding.viewadapter.view.ViewAdapter;
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.data.model.SearchHistory;
import com.galrabex.play.common.util.Utils;
import com.galrabex.play.ui.game.viewmodel.SearchVM;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentSearchBinding extends SearchActivityBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; the value is the array index
        // mapBindings stores them at, after indices 0 to 16 that the constructor reads as bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_search, 17);
        sViewsWithIds.put(R.id.fl_search_history, 18);
    }
    // two-way binding: copies the edit text back into the view model's keyword
    public InverseBindingListener keywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String keywordString = TextViewBindingAdapter.getTextString(etSearch);
            SearchVM viewModel = FragmentSearchBinding.this.viewModel;
            // If either the view model or its keyword field is null, the typed text is dropped
            // rather than stored.
            if (viewModel != null) {
                ObservableField<String> keywordField = viewModel.keyword;
                if (keywordField != null) {
                    keywordField.set(keywordString);
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this); -1 marks every bit dirty, though the
     * constructor's invalidateAll replaces it with 0x800 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView tvSearchTagsTitle;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final ConstraintLayout clSearchContent;

    public FragmentSearchBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 19 is the number of view slots mapBindings fills, indices 0 to 18.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    public FragmentSearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 10 is the count of observable slots, matching the localFieldId values 0 to 9 that
        // onFieldChange handles; the casts fix which array index feeds each base-class view, so
        // the index order must match the layout.
        super(component, view, 10, (ConstraintLayout) bindings[0], (EditText) bindings[3], (TagFlowLayout) bindings[18],
                (TagFlowLayout) bindings[16], (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[7],
                (ImageView) bindings[17], (Toolbar) bindings[1], (RecyclerView) bindings[14], (RecyclerView) bindings[12], (TextView) bindings[10],
                (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[5]);
        // Clears the tags mapBindings used to find each bound view; the views at 17 and 18 were
        // found by id and are not touched here.
        clRoot.setTag(null);
        etSearch.setTag(null);
        flSearchTags.setTag(null);
        ivNoSearch.setTag(null);
        ivClear.setTag(null);
        ivBack.setTag(null);
        ivDeleteHistory.setTag(null);
        toolbar.setTag(null);
        tvSearchTagsTitle = (TextView) bindings[15];
        tvSearchTagsTitle.setTag(null);
        llHistory = (LinearLayout) bindings[6];
        llHistory.setTag(null);
        clSearchContent = (ConstraintLayout) bindings[8];
        clSearchContent.setTag(null);
        rvCpaResult.setTag(null);
        rvResult.setTag(null);
        tvNoSearchResult.setTag(null);
        tvCpaResult.setTag(null);
        tvResult.setTag(null);
        tvSearch.setTag(null);
        setRootTag(view);
        // Runs last so the first pass sees 0x800 and does the one-time setup as well as every
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132 is the view model's id, the same one notified in setViewModel; any other id is
        // rejected with false.
        if (132 == variableId) {
            setViewModel((SearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x400 is part of every first-stage mask in executeBindings, so swapping the view
            // model re-reads and re-registers all its observables and commands; a null view model
            // leaves all of them null or false.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }


    /**
     *
     * @return true if any pending data bindings are dirty, false otherwise
     */
    @Override
    public boolean hasPendingBindings()  {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()  {
        synchronized(this) {
            // Assignment, not OR: the single 0x800 bit is enough because every first-stage mask
            // includes it, and it also triggers the one-time setup at the end of executeBindings.
            mDirtyFlags = 0x800L;
        }
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, whatever the
        // handler is called. Slot 0 is hotKeyword, 1 isEmptyResult, 2 isSearching, 3 resultKeyword,
        // 4 isHotVisible, 5 keyword, 6 isHotVisible (tags), 7 cplGames, 8 historyList and 9 cpaGames.
        switch (localFieldId) {
            case 0 :
                return onKeywordChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onEmptyFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onKeywordFlagChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onResultListChanged((ObservableArrayList<GameItem>) object, fieldId);
            case 8 :
                return onHistoryChanged((ObservableArrayList<SearchHistory>) object, fieldId);
            case 9 :
                return onGameListChanged((ObservableArrayList<GameItem>) object, fieldId);
        }
        // Unknown slots return false, which the base class treats as nothing to rebind.
        return false;
    }
    // each observable sets its own dirty bit, evaluated together in executeBindings
    public final boolean onKeywordChanged(ObservableField<String> observable, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1 for the hotKeyword slot; any
        // other property id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, isEmptyResult, sets 0x2.
     */
    public final boolean onLoadingChanged(ObservableField<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Slot 2, isSearching, sets 0x4; executeBindings only reads it while the keyword is non-empty.
     */
    public final boolean onEmptyFlagChanged(ObservableField<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Slot 4, the isHotVisible read for the history area, sets 0x10.
     */
    public final boolean onFlagChanged(ObservableField<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }




    /**
     * Slot 5, keyword, sets 0x20.
     */
    public final boolean onKeywordFlagChanged(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }



    /**
     * Slot 3, resultKeyword, sets 0x8, which also dirties both result texts and the no-search
     * text.
     */
    public final boolean onHintChanged(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, isHotVisible for the tags, sets 0x40; the same observable can also be registered at
     * slot 4, so one change may set both bits.
     */
    public final boolean onCountChanged(ObservableField<Integer> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Slot 7, cplGames, sets 0x80.
     */
    public final boolean onResultListChanged(ObservableArrayList<GameItem> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, historyList, sets 0x100.
     */
    public final boolean onHistoryChanged(ObservableArrayList<SearchHistory> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Slot 9, cpaGames, sets 0x200.
     */
    public final boolean onGameListChanged(ObservableArrayList<GameItem> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving while this pass runs set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchVM viewModel = this.viewModel;
        boolean keywordIsNull;
        boolean showSearchTags;
        boolean hasHistory;
        String hint;
        Boolean showNoSearch;
        boolean keywordNotEmpty;
        boolean keywordEmpty;
        String searchedKeyword;
        BindingCommand clearCommand;
        BindingCommand searchCommand;
        BindingCommand backCommand;
        BindingCommand deleteHistoryCommand;
        String resultText;
        ObservableField<String> searchedKeywordField;
        String cpaResultText;
        boolean showResult;
        ObservableField<String> keywordField;
        String keyword;
        boolean showCpaResult;
        // 0xfff covers the ten slot bits plus 0x400 and 0x800; when none is set every value falls
        // back to null or false in the else branch.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // hotKeyword is read when its own bit, the view model or a full rebind is dirty; the
            // pattern of 0xc00 plus slot bits repeats in the masks below.
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableField<String> hintField = viewModel != null ? viewModel.hotKeyword : null;
                updateRegistration(0, hintField);
                hint = hintField != null ? hintField.get() : null;
            } else {
                hint = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<Boolean> showNoSearchField = viewModel != null ? viewModel.isEmptyResult : null;
                updateRegistration(1, showNoSearchField);
                showNoSearch = showNoSearchField != null ? showNoSearchField.get() : null;
            } else {
                showNoSearch = null;
            }
            // 0xe88 adds both result-list bits to resultKeyword's 0x8, because both result texts
            // embed the searched keyword.
            if ((dirtyFlags & 0xe88L) != 0L) {
                searchedKeywordField = viewModel != null ? viewModel.resultKeyword : null;
                updateRegistration(3, searchedKeywordField);
                searchedKeyword = searchedKeywordField != null ? searchedKeywordField.get() : null;
            } else {
                searchedKeywordField = null;
                searchedKeyword = null;
            }
            // Commands are plain fields, not observables, so they only change with the view model
            // or a full rebind.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                searchCommand = viewModel.searchCommand;
                deleteHistoryCommand = viewModel.deleteAllCommand;
                backCommand = viewModel.backCommand;
                clearCommand = viewModel.clearCommand;
            } else {
                deleteHistoryCommand = null;
                backCommand = null;
                searchCommand = null;
                clearCommand = null;
            }
            // keyword is also needed when isSearching (0x4) or resultKeyword (0x8) changes, since
            // its emptiness gates the clear icon and its nullness picks the no-search text.
            if ((dirtyFlags & 0xc2cL) != 0L) {
                keywordField = viewModel != null ? viewModel.keyword : null;
                updateRegistration(5, keywordField);
                keyword = keywordField != null ? keywordField.get() : null;
                if ((dirtyFlags & 0xc24L) != 0L) {
                    keywordEmpty = Utils.isEmpty(keyword);
                    keywordNotEmpty = !keywordEmpty;
                    // 0x8000 and 0x4000 exist only in this local copy; 0x8000 tells the second
                    // stage to read isSearching.
                    if (keywordNotEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    keywordEmpty = false;
                    keywordNotEmpty = false;
                }
                if ((dirtyFlags & 0xc28L) != 0L) {
                    keywordIsNull = keyword == null;
                    // A non-null keyword sets 0x10000, which makes the second stage re-read
                    // resultKeyword for the no-search text.
                    if (keywordIsNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    keywordIsNull = false;
                }
            } else {
                keywordField = null;
                keyword = null;
                keywordEmpty = false;
                keywordNotEmpty = false;
                keywordIsNull = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<Boolean> searchStatusField = viewModel != null ? viewModel.isHotVisible : null;
                updateRegistration(6, searchStatusField);
                // The hot tags show while the view model keeps the hot area visible.
                showSearchTags = ViewDataBinding.safeUnbox(searchStatusField != null ? searchStatusField.get() : null);
            } else {
                showSearchTags = false;
            }
            // Also runs on 0x8, so a new searched keyword refreshes the count text even when the
            // list is unchanged.
            if ((dirtyFlags & 0xc88L) != 0L) {
                ObservableArrayList<GameItem> gameList = viewModel != null ? viewModel.cplGames : null;
                updateRegistration(7, gameList);
                int resultCount = gameList != null ? gameList.size() : 0;
                // Visibility counts only when 0xc80 is set: with three games and 0x80 set
                // showResult is true, with zero games false; on a resultKeyword change alone it is
                // false but the visibility step below is skipped.
                showResult = (dirtyFlags & 0xc80L) != 0L && resultCount > 0;
                // The format gets the searched keyword and the count; a null keyword and an absent
                // list give (null, 0).
                resultText = tvResult.getResources().getString(R.string.text_search_result, searchedKeyword, resultCount);
            } else {
                resultText = null;
                showResult = false;
            }
            // History visibility depends on the list, the keyword (0x20) and the history-side
            // isHotVisible (0x10); 0x2000 means the list is non-empty and the second stage must
            // check isHotVisible.
            if ((dirtyFlags & 0xd30L) != 0L) {
                ObservableArrayList<SearchHistory> historyList = viewModel != null ? viewModel.historyList : null;
                updateRegistration(8, historyList);
                hasHistory = (historyList != null ? historyList.size() : 0) > 0;
                if (hasHistory) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                hasHistory = false;
            }
            if ((dirtyFlags & 0xe08L) != 0L) {
                ObservableArrayList<GameItem> cpaList = viewModel != null ? viewModel.cpaGames : null;
                updateRegistration(9, cpaList);
                int cpaCount = cpaList != null ? cpaList.size() : 0;
                cpaResultText = tvCpaResult.getResources().getString(R.string.text_search_cpa_result, searchedKeyword, cpaCount);
                showCpaResult = (dirtyFlags & 0xe00L) != 0L && cpaCount > 0;
            } else {
                showCpaResult = false;
                cpaResultText = null;
            }
        } else {
            hasHistory = false;
            showCpaResult = false;
            cpaResultText = null;
            resultText = null;
            showResult = false;
            hint = null;
            showNoSearch = null;
            deleteHistoryCommand = null;
            backCommand = null;
            searchCommand = null;
            searchedKeywordField = null;
            clearCommand = null;
            keywordField = null;
            searchedKeyword = null;
            keyword = null;
            keywordEmpty = false;
            keywordIsNull = false;
            showSearchTags = false;
            keywordNotEmpty = false;
        }
        boolean showClear;
        boolean showHistoryFlag;
        // values that are only needed depending on the bits set above
        if ((dirtyFlags & 0x1a000L) != 0L) {
            if ((dirtyFlags & 0x8000L) != 0L) {
                ObservableField<Boolean> showClearField = viewModel != null ? viewModel.isSearching : null;
                updateRegistration(2, showClearField);
                // safeUnbox turns a null Boolean into false, so a missing isSearching hides the
                // clear icon.
                showClear = ViewDataBinding.safeUnbox(showClearField != null ? showClearField.get() : null);
            } else {
                showClear = false;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (viewModel != null) {
                    searchedKeywordField = viewModel.resultKeyword;
                }
                updateRegistration(3, searchedKeywordField);
                if (searchedKeywordField != null) {
                    searchedKeyword = searchedKeywordField.get();
                }
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                // Reads isHotVisible through slot 4; 0x80000 marks it shown and 0x40000 marks it
                // hidden, which makes the keyword be checked below.
                ObservableField<Boolean> showHistoryField = viewModel != null ? viewModel.isHotVisible : null;
                updateRegistration(4, showHistoryField);
                showHistoryFlag = ViewDataBinding.safeUnbox(showHistoryField != null ? showHistoryField.get() : null);
                if (showHistoryFlag) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            } else {
                showHistoryFlag = false;
            }
        } else {
            showHistoryFlag = false;
            showClear = false;
        }
        long keywordDirty = dirtyFlags & 0xc24L;
        // The clear icon shows only with a non-empty keyword and isSearching true; keyword "a"
        // with isSearching false, or an empty keyword, both give false.
        if (keywordDirty == 0L || !keywordNotEmpty) {
            showClear = false;
        }
        long noSearchDirty = dirtyFlags & 0xc28L;
        String noSearchText;
        if (noSearchDirty != 0L) {
            // A null keyword formats the no-search text with an empty string; otherwise the
            // searched keyword is used, not the typed one.
            String noSearchKeyword = keywordIsNull ? "" : searchedKeyword;
            noSearchText = tvNoSearchResult.getResources().getString(R.string.text_no_search, noSearchKeyword);
        } else {
            noSearchText = null;
        }
        // Only when history exists and isHotVisible is false is keyword emptiness decided here.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (viewModel != null) {
                keywordField = viewModel.keyword;
            }
            updateRegistration(5, keywordField);
            if (keywordField != null) {
                keyword = keywordField.get();
            }
            keywordEmpty = Utils.isEmpty(keyword);
        }
        // With history present, a visible hot area forces keywordEmpty true; without 0x2000 it
        // becomes false, which hides the history.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (showHistoryFlag) {
                keywordEmpty = true;
            }
        } else {
            keywordEmpty = false;
        }
        long historyDirty = dirtyFlags & 0xd30L;
        // Example: two history entries, isHotVisible false and an empty keyword set 0x2000 and
        // 0x40000, keywordEmpty is true and llHistory shows; typing "a" hides it; isHotVisible
        // true shows it whatever the keyword.
        boolean showHistory = historyDirty != 0L && hasHistory ? keywordEmpty : false;
        // Only a full rebind runs this setup: status-bar styling, toolbar icon and height, and
        // hooking keywordListener to etSearch so typing writes back to keyword.
        if ((dirtyFlags & 0x800L) != 0L) {
            ToolbarAdapter.setStatusBarDarkMode(clRoot, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(etSearch, null, null, null, keywordListener);
            ToolbarAdapter.setIcon(toolbar, null);
            ToolbarAdapter.setStatusBarHeight(toolbar, true);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            etSearch.setHint(hint);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // Pushing the keyword into etSearch is the outgoing half of the two-way loop;
            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // the write-back from keywordListener does not reset the field.
            TextViewBindingAdapter.setText(etSearch, keyword);
            // keywordNotEmpty is fresh here because 0xc24 contains every bit of 0xc20.
            ViewAdapter.isVisible(clSearchContent, keywordNotEmpty);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            ViewAdapter.isVisible(flSearchTags, showSearchTags);
            ViewAdapter.isVisible(tvSearchTagsTitle, showSearchTags);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // showNoSearch may be null when the field or its value is null; it is passed on as is.
            ViewAdapter.isVisible(ivNoSearch, showNoSearch);
            ViewAdapter.isVisible(tvNoSearchResult, showNoSearch);
        }
        // Same mask as the emptiness check, so showClear is never applied from a stale value.
        if (keywordDirty != 0L) {
            ViewAdapter.isVisible(ivClear, showClear);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            ViewAdapter.onClickCommand(ivClear, clearCommand, false);
            ViewAdapter.onClickCommand(ivBack, backCommand, false);
            ViewAdapter.onClickCommand(ivDeleteHistory, deleteHistoryCommand, false);
            ViewAdapter.onClickCommand(tvSearch, searchCommand, false);
        }
        if (historyDirty != 0L) {
            ViewAdapter.isVisible(llHistory, showHistory);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ViewAdapter.isVisible(rvCpaResult, showCpaResult);
            ViewAdapter.isVisible(tvCpaResult, showCpaResult);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            ViewAdapter.isVisible(rvResult, showResult);
            ViewAdapter.isVisible(tvResult, showResult);
        }
        if (noSearchDirty != 0L) {
            // All three texts go through the textview package's htmlText adapter, each guarded by
            // the same mask its text was built under.
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(tvNoSearchResult, noSearchText);
        }
        if ((dirtyFlags & 0xe08L) != 0L) {
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(tvCpaResult, cpaResultText);
        }
        if ((dirtyFlags & 0xc88L) != 0L) {
            com.galrabex.play.common.binding.viewadapter.textview.ViewAdapter.htmlText(tvResult, resultText);
        }
    }
}

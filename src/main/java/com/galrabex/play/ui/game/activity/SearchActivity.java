package com.galrabex.play.ui.game.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.data.model.SearchHistory;
import com.galrabex.play.common.util.ObservableListUtil;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.ui.game.adapter.SearchInfoAdapter;
import com.galrabex.play.ui.game.adapter.SearchInfoCpaAdapter;
import com.galrabex.play.ui.game.viewmodel.SearchVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

import unnamed.AccountNavigator;
import unnamed.AppComponent;
import unnamed.CpaJumper;
import unnamed.GridDividerDecoration;
import unnamed.SearchActivityBinding;
import unnamed.TagAdapter;

/**
 * Search screen that shows search history and hot-search tags until a keyword is searched, then
 * lists regular and CPA results. Taps on tags, the IME search key and result items all feed the
 * view model or navigate away.
 */
@Route(path = "/App/Game/SearchHistory")
public class SearchActivity extends BaseActivity<SearchVM, SearchActivityBinding> {


    public SearchInfoAdapter searchInfoAdapger;
    public SearchInfoCpaAdapter searchInfoCpaAdapter;


    /**
     * Handles view-model event 1000. Moving focus to the hot-search layout keeps the field from
     * grabbing focus back, so searchFocused is set to false through the focus listener before the
     * keyboard is hidden.
     */
    public void clearEditTextFocus() {
        mBinding.etSearch.clearFocus();
        mBinding.hotSearchLayout.requestFocusFromTouch();
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        // Keeps searchFocused in step with the field, so layout bindings can react to whether the
        // user is typing.
        mBinding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mViewModel != null) {
                    mViewModel.searchFocused.set(hasFocus);
                }
            }
        });
        // When the keyword is emptied, the result view is reset: results are hidden, cleared and
        // the tip blanked. This relies on keyword never being set to null, since equals is called
        // on the value.
        mViewModel.keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                String content = ((ObservableField<String>) sender).get();
                if (content.equals("")) {
                    mViewModel.showResult.set(false);
                    mViewModel.searchResults.clear();
                    mViewModel.resultTip.set("");

                }

            }
        });
        mViewModel.searchHistories.observe(this, new Observer<List<SearchHistory>>() {
            @Override
            public void onChanged(List<SearchHistory> data) {
                // Builds a new adapter on each change from the current LiveData value rather than
                // the callback argument. Both are the same list when the change was delivered.
                TagAdapter<SearchHistory> tagHistoryAdapter = new TagAdapter<SearchHistory>(mViewModel.searchHistories.getValue()) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchHistory searchHistory) {

                        // Inflated with the flow layout as parent but not attached, so the item
                        // keeps its layout params.
                        TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_history_item, mBinding.historyLayout, false);
                        tv.setText(searchHistory.getContent());
                        return tv;
                    }
                };

                mBinding.historyLayout.setAdapter(tagHistoryAdapter);
            }
        });

        mBinding.historyLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TagView tagView = (TagView) view;
                TextView tv = (TextView) tagView.getTagView();

                // Trimming keeps stray spaces in a tag from becoming part of the search keyword.
                // The keyword must be set before searchCommand runs, because the command reads it.
                mViewModel.keyword.set(tv.getText().toString().trim());
                mViewModel.searchCommand.execute();

                // Returning false leaves the click unconsumed, so the tag layout's own click
                // handling still runs.
                return false;
            }
        });


        mViewModel.hotSearches.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> data) {

                TagAdapter<String> tagHistoryAdapter = new TagAdapter<String>(mViewModel.hotSearches.getValue()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String string) {
                        TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_history_item, mBinding.hotSearchLayout, false);
                        tv.setText(string);

                        return tv;
                    }
                };
                mBinding.hotSearchLayout.setAdapter(tagHistoryAdapter);
            }
        });

        mBinding.hotSearchLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TagView tagView = (TagView) view;
                TextView tv = (TextView) tagView.getTagView();

                mViewModel.keyword.set(tv.getText().toString().trim());
                mViewModel.searchCommand.execute();

                return false;

            }
        });




        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the IME search action is consumed. Other actions return false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mViewModel.searchCommand.execute();

                    return true;
                }
                return false;
            }
        });



        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(@Nullable Message message) {

                if (message != null) {
                    int eventFlag = message.what;


                    switch (eventFlag) {
                        case 1000:
                            clearEditTextFocus();
                            break;
                        default:
                            break;

                    }
                }
            }
        });


        // Both adapters are backed by the view model's observable lists, so the screen never
        // copies results. The list callbacks below push each list change into its adapter.
        searchInfoAdapger = new SearchInfoAdapter(R.layout.layout_search_result_item, mViewModel.searchResults);
        searchInfoCpaAdapter = new SearchInfoCpaAdapter(R.layout.layout_search_result_cpa_item, mViewModel.cpaResults);

        mBinding.searchResultList.setLayoutManager(new LinearLayoutManager(mContext));
        // Single-column divider 10 dp apart, converted to pixels for the current screen density.
        mBinding.searchResultList.addItemDecoration(new GridDividerDecoration(1, ScreenUtils.dip2px(10), false));

        mBinding.cpaResultList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.cpaResultList.addItemDecoration(new GridDividerDecoration(1, ScreenUtils.dip2px(10), false));

        mViewModel.searchResults.addOnListChangedCallback(ObservableListUtil.getListChangedCallbacks(searchInfoAdapger));
        mViewModel.cpaResults.addOnListChangedCallback(ObservableListUtil.getListChangedCallbacks(searchInfoCpaAdapter));

        mBinding.searchResultList.setAdapter(searchInfoAdapger);
        mBinding.cpaResultList.setAdapter(searchInfoCpaAdapter);

        searchInfoAdapger.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GameItem data = (GameItem) adapter.getItem(position);


                if (null != data) {
                    // A urlType of 0 opens the ad link in a web page. Any other value opens the
                    // game detail by ad id.
                    if (data.getUrlType() == 0) {
                        //跳转到链接去
                        AccountNavigator.jumpToWeb(data.getAdlink());
                    } else {
                        AccountNavigator.jumpXWGameDetail(data.getAdid());

                    }

                }

            }
        });

        searchInfoCpaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GameItem data = (GameItem) adapter.getItem(position);
                if (null != data) {


                    // CPA results always go to the CPA detail page, whatever their urlType.
                    CpaJumper.jumpCpaDetails(mActivity, data.getAdid());
                }


            }
        });


    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}

/*
 * Fills a caller-supplied ViewGroup by hand with a header, one row view per CpaItem each followed
 * by a spacer view, and a footer, reusing an existing child when its holder tag has the same item
 * type. setItems builds the whole list, refreshItem rebinds one row in place when it can, and
 * resetAll clears the current step of each type-2 item before rebuilding. Each row's holder binds
 * one CpaItem; the step-group holder nests TaskStepHolder rows, which write answers typed or
 * chosen by the user back into the shared CpaTaskStep objects and report clicks through
 * CpaActionListener. getSubmittedItems and getStatistics read those same step objects, so they
 * reflect edits made through the views.
 */
package com.elririo.sdk.adwall;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.model.AdwallItem;
import com.elririo.sdk.model.CpaItem;
import com.elririo.sdk.model.CpaItemInfo;
import com.elririo.sdk.model.CpaStatistics;
import com.elririo.sdk.model.CpaTaskStep;
import com.elririo.sdk.model.SubmittedItem;
import com.elririo.sdk.util.LevelIconHelper;
import com.elririo.sdk.util.NumberFormatUtils;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.util.DensityUtils;
import com.elririo.sdk.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Plain class rather than an Android adapter: it drives no AdapterView, and everything it renders
 * goes straight into mContainer as child views, rebuilt on every setItems call.
 */
public class CpaListAdapter {

    /**
     * Placed at child index 0 by setItems; setHeaderView also adds it to the container right away,
     * so it is visible before the first setItems.
     */
    public View mHeaderView;
    public View mFooterView;                           // 页脚视图

    /**
     * Receives every user action from the holders; each listener checks this field for null at
     * click time, so it can be set or replaced after the rows are bound.
     */
    public CpaActionListener mListener;

    /**
     * Assigned directly by setItems without copying, so answers and screenshots that holders write
     * into steps land in the caller's CpaItem objects.
     */
    public List<CpaItem> mItems = new ArrayList<>();   // 数据集

    /**
     * Read only inside TaskStepHolder.bind, where it hides exampleImage and is passed to
     * ImageLoader for both reference images.
     */
    public boolean mExampleHidden = false;             // 示例图是否被隐藏

    /**
     * Receives all row views; its children are ordered header, then row and spacer pairs, then
     * footer, and the 2i+1 index math in setItems and refreshItem depends on that order.
     */
    public ViewGroup mContainer;

    public CpaListAdapter(ViewGroup container) {
        this.mContainer = container;
    }

    /**
     * Rebuilds the container from data, with null treated as an empty list. For item i it reuses
     * the current child at 2i+1 when that child's tag is a BaseHolder of the same type, rebinds it
     * and adds a spacer after it, then removes every child and re-adds header, rows and footer. A
     * row whose type changed gets a freshly inflated view; views beyond the new item count are
     * dropped.
     */
    public void setItems(List<CpaItem> data) {
        mItems = data == null ? new ArrayList<CpaItem>() : data;

        List<View> itemViews = new ArrayList<>();

        for (int i = 0; i < getItemCount(); i++) {

            int itemType = getItemType(i);
            // Child 0 is the header and each row is followed by its spacer, so row i sits at 2i+1;
            // for example i = 2 reads child 5.
            View oldItemView = mContainer.getChildAt(i * 2 + 1);

            if(oldItemView != null) {
                Object oldItemTag = oldItemView.getTag();

                if(!(oldItemTag instanceof BaseHolder && ((BaseHolder) oldItemTag).itemType == itemType)) {
                    // 每隔一项找一个old view(空隙除外),如果old view 不存在，或与当前item类型不一致，新建一个view
                    oldItemView = null;
                }
            }

            View itemView = getItemView(i, oldItemView, mContainer);
            itemViews.add(itemView);



            // 添加item间距
            View spaceView = null;
            // Spacer height depends on this row and the next: 1dp between consecutive type-1 rows,
            // 10dp between a type-2 row and a following type-5 row, 1dp after every type-4 row,
            // and 0 in every other case.
            int height = 0;


            // Holds the type of the following item, or -1 when i is the last item, so the type-1
            // and type-2 pairing rules never fire for the final row.
            int lastItemType = -1;

            if(i + 1 < getItemCount()) {
                lastItemType = getItemType(i + 1);
            }

            switch (itemType) {
                case 1:
                    if (lastItemType == 1) {
                        height = DensityUtils.dp2px(mContainer.getContext(), 1);
                    }
                    break;
                case 2:
                    if (lastItemType == 5) {
                        height = DensityUtils.dp2px(mContainer.getContext(), 10);
                    }
                    break;
                case 4:
                    height = DensityUtils.dp2px(mContainer.getContext(), 1);
                    break;
            }
            // A spacer is added after every row even when its height is 0, so rows stay at 2i+1
            // for the next setItems or refreshItem.
            spaceView = new View(mContainer.getContext());
            spaceView.setMinimumHeight(height);
            itemViews.add(spaceView);
        }


        // 更新视图
        mContainer.removeAllViews();
        // removeAllViews detached the reused row views first; without it addView would throw,
        // because a view can have only one parent. The header is re-added first so it stays at
        // index 0.
        mContainer.addView(mHeaderView);
        for(View view : itemViews) {
            mContainer.addView(view);
        }
        // Footer goes last, after the final row's spacer.
        mContainer.addView(mFooterView);
    }

    /**
     * Adds the header to the container immediately; setItems later removes it and re-adds it at
     * index 0, so calling this before setItems shows the header while no rows exist.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        mContainer.addView(headerView);
    }

    /**
     * Only stores the view; unlike setHeaderView it does not add it, so the footer first appears
     * on the next setItems, refresh or fallback rebuild.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    /**
     * Does not rebind anything; rows already shown keep their example-image state until their next
     * bind, for example through refresh().
     */
    public void setExampleHidden(boolean exampleHidden) {
        this.mExampleHidden = exampleHidden;
    }

    public void setListener(CpaActionListener listener) {
        this.mListener = listener;
    }

    private int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns -1 for any position outside mItems; in getItemView that falls through to the default
     * task-list-item layout.
     */
    private int getItemType(int position) {
        int type = -1;
        if (position >= 0 && position < mItems.size()) {
            type = mItems.get(position).getType();
        }
        return type;
    }

    /**
     * Inflates a view and holder for the item's type when convertView is null, otherwise takes the
     * holder stored in the view's tag, then binds the item either way. Types 3 and 5 get a bare
     * BaseHolder whose bind does nothing, so nothing in those layouts changes per item.
     */
    private View getItemView(int position, View convertView, ViewGroup parent) {

        BaseHolder holder;

        if (convertView == null) {

            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Type mapping: 1 task header, 3 recommend header, 5 task list header, 2 step group, 4
            // recommend item, and any other value a task list item.
            switch (getItemType(position)) {

                case 1:
                    convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "adwall_cpa_layout_task_header"), parent, false);
                    holder = new TaskHeaderHolder(convertView);
                    break;
                case 3:
                    convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "adwall_cpa_layout_recommend_header"), parent, false);
                    holder = new BaseHolder(convertView);
                    break;
                case 5:
                    convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "adwall_cpa_layout_task_list_header"), parent, false);
                    holder = new BaseHolder(convertView);
                    break;
                case 2:
                    convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "adwall_cpa_layout_task_step_group_item"), parent, false);
                    holder = new TaskStepGroupHolder(convertView);
                    break;
                case 4:
                    convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "adwall_cpa_layout_recommend_item"), parent, false);
                    holder = new RecommendItemHolder(convertView);
                    break;
                default:
                    convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "adwall_cpa_layout_task_list_item"), parent, false);
                    holder = new TaskItemHolder(convertView);
                    break;
            }
            // The recorded type is what setItems and refreshItem compare against when deciding
            // whether this view can be reused for the item now at that position.
            holder.setItemType(getItemType(position));
            convertView.setTag(holder);

        } else {
            holder = (BaseHolder) convertView.getTag();
        }

        holder.bindPosition(position);

        holder.bind(mItems.get(position), position);
        return convertView;
    }


    /**
     * Rebinds one row in place when the child at 2 × position + 1 still holds a holder of the
     * item's current type, e.g. position 3 checks child 7; otherwise it falls back to a full
     * setItems. Spacers are untouched on the in-place path, which is enough because any type
     * change takes the rebuild path.
     */
    public void refreshItem(int position) {
        View oldItemView = mContainer.getChildAt(position * 2 + 1);

        if(oldItemView != null) {
            Object oldItemTag = oldItemView.getTag();

            if(oldItemTag instanceof BaseHolder && ((BaseHolder) oldItemTag).itemType == mItems.get(position).getType()) {
                getItemView(position, oldItemView, mContainer);
                return;
            }
        }

        setItems(mItems);
    }


    /**
     * Full rebuild from the current mItems, reusing every row whose type is unchanged.
     */
    public void refresh() {
        setItems(mItems);
    }










    /****************************** 辅助方法 ***********************************/


    public List<SubmittedItem> getSubmittedItems() {

        // Collects, for each type-2 item, its current step when that step's type is 2, 3 or 4, the
        // types TaskStepHolder shows as fill-in, choice and screenshot; type-1 steps and items
        // without a current step are skipped. Each SubmittedItem takes the step's id, group name,
        // type, hint, stored answer and screenshot as they are at call time.
        List<SubmittedItem> submittedItems = new ArrayList<>();
        for (CpaItem item : mItems) {
            if (item.getType() == 2) {

                CpaTaskStep step = null;

                List<CpaTaskStep> steps = item.getSteps();

                // 获取当前步骤
                if (item.getMode() == 2) {
                    // In mode 2 the first step is always the current one, finished or not; any
                    // other mode uses the first unfinished step, the same rule TaskStepHolder.bind
                    // applies for mode 1.
                    step = steps.get(0);
                } else if (steps != null && steps.size() > 0) {
                    for (CpaTaskStep s : steps) {
                        if (!s.isFinished()) {   // 未完成的步骤
                            step = s;
                            break;
                        }
                    }
                }

                // Outside mode 2, a null or empty step list or a list whose steps are all finished
                // leaves step null, and the item is skipped.
                if(step == null) {
                    continue;
                }

                // 获取需要提交的任务步骤
                if(step.getType() == 3
                        || step.getType() == 2
                        || step.getType() == 4) {

                    SubmittedItem submittedItem = new SubmittedItem(step.getId(), step.getGroupName(), step.getType(),
                            step.getHint(), step.getAnswer(), step.getScreenshot());
                    submittedItems.add(submittedItem);
                }
            }
        }

        return submittedItems;
    }

    /**
     * Counts over type-2 items in mode 2 only: the flag turns true if any current step has a type
     * other than 1, totalStepNum counts current steps of type 4, and uploadScreenshotNum counts
     * those of them with a screenshot. E.g. current steps of type 1, type 4 with a screenshot and
     * type 4 without give (true, 1, 2).
     */
    public CpaStatistics getStatistics() {
        int totalStepNum = 0;           // 截图步骤总数
        int uploadScreenshotNum = 0;    // 已上传截图步骤数
        boolean isChoiceOrFill = false; // 是否存在类型不为 1 的步骤

        for (CpaItem item : mItems) {
            if (item.getType() == 2) {

                CpaTaskStep step = null;

                List<CpaTaskStep> steps = item.getSteps();

                // 获取当前步骤
                if (item.getMode() == 2) {
                    step = steps.get(0);
                } else if (steps != null && steps.size() > 0) {
                    for (CpaTaskStep s : steps) {
                        if (!s.isFinished()) {   // 未完成的步骤
                            step = s;
                            break;
                        }
                    }
                }

                if(step == null) {
                    continue;
                }

                // 计算
                if (item.getMode() == 2) {
                    if (!isChoiceOrFill && step.getType() != 1) {
                        isChoiceOrFill = true;
                    }
                    if (step.getType() == 4) {
                        totalStepNum++;
                        if (step.getScreenshot() != null) {
                            uploadScreenshotNum++;
                        }
                    }
                }
            }
        }

        return new CpaStatistics(isChoiceOrFill, uploadScreenshotNum, totalStepNum);
    }


    /**
     * Clears answer, screenshot and submitted flag on the current step of every type-2 item, then
     * rebuilds. In mode 1 only the first unfinished step is cleared; finished steps keep their
     * data.
     */
    public void resetAll() {
        for (CpaItem item : mItems) {
            if (item.getType() == 2) {

                CpaTaskStep step = null;

                List<CpaTaskStep> steps = item.getSteps();

                // 获取当前步骤
                if (item.getMode() == 2) {
                    step = steps.get(0);
                } else if (steps != null && steps.size() > 0) {
                    for (CpaTaskStep s : steps) {
                        if (!s.isFinished()) {   // 未完成的步骤
                            step = s;
                            break;
                        }
                    }
                }
                if(step != null) {
                    step.setAnswer(null);
                    step.setSubmitted(false);
                    step.setScreenshot(null);
                }
            }
        }
        // Bind is the only place the edit boxes, choice highlights and screenshot previews read
        // the steps, so without this rebuild they would keep showing the old values.
        refresh();
    }

    /****************************** ViewHolder ********************************/

    public class BaseHolder {
        /**
         * Set once by getItemView right after construction and used as the reuse key for this
         * holder's view.
         */
        public int itemType;
        /**
         * Root of the inflated layout; for holders created in getItemView it also carries this
         * holder as its tag.
         */
        public View itemView;

        public BaseHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Empty hook that getItemView calls before every bind; none of the holder classes here
         * override it, so positions reach the listeners through bind.
         */
        public void bindPosition(int position) {

        }

        /**
         * Does nothing for BaseHolder itself, which is why type-3 and type-5 rows never change
         * after inflation; every subclass overrides it and calls super first.
         */
        public void bind(final CpaItem item, final int position) {

        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }

    // 任务列表头部
    public class TaskHeaderHolder extends BaseHolder {
        public TextView titleView;
        public TextView subTitleView;
        public ImageView levelIcon;
        public TextView awardView;
        public TextView dividerView;

        public TaskHeaderHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_title"));
            subTitleView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_sub_title"));
            levelIcon = (ImageView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_iv_level"));
            awardView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_award"));
            dividerView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_divider"));
        }

        /**
         * Builds the sub-title from the item info: a daily task in status 0 or 1 with step
         * grouping shows group progress and keeps the main title visible; a daily task in any
         * other status shows the today-task label with the formatted status; a non-daily task
         * shows its name with the status. In the last two cases titleView is hidden.
         */
        @Override
        public void bind(final CpaItem item, int position) {
            super.bind(item, position);

            CpaItemInfo info = item.getInfo();

            String showTitle = null;
            // Stays true only on the daily status 0/1 path; there it keeps titleView visible and,
            // together with a non-empty description, hides the divider.
            boolean showTitleOnly = true;

            if (info.isDaily()) {
                if (info.getStatus() == 0 || info.getStatus() == 1) {
                    if (info.getGroupMode() == 1) {   // 步骤分组则显示步骤进度
                        List<CpaTaskStep> steps = info.getSteps();
                        if (steps != null && steps.size() > 0) {
                            // 统计步骤分组数量
                            int currentGroupIndex = 1;
                            int groupSize = 1;
                            String previousGroupName = null;

                            List<CpaTaskStep> groupSteps = new ArrayList<>();
                            for (CpaTaskStep step : steps) {

                                if (previousGroupName == null) {
                                    previousGroupName = step.getGroupName();
                                }

                                if (previousGroupName.equals(step.getGroupName())) {
                                    groupSteps.add(step);
                                } else {
                                    boolean groupFinished = false;
                                    for (CpaTaskStep groupStep : groupSteps) {
                                        if (groupStep.getType() != 1 && groupStep.isFinished()) {
                                            groupFinished = true;
                                            break;
                                        }
                                    }
                                    if (groupFinished) {
                                        currentGroupIndex++;
                                    }
                                    groupSize++;
                                    previousGroupName = step.getGroupName();
                                    groupSteps.clear();
                                    groupSteps.add(step);
                                }
                            }
                            // The total group count is passed before the current group index as
                            // format arguments.
                            if (showTitle == null) {
                                showTitle = String.format(Locale.getDefault(),
                                        ResourceUtil.getString(itemView.getContext(), "adwall_cpa_step_num_text"),
                                        groupSize, currentGroupIndex);
                            }

                        }
                    }
                } else {    // 今日任务
                    showTitle = String.format(Locale.getDefault(),
                            ResourceUtil.getString(itemView.getContext(), "adwall_cpa_name_status"),
                            ResourceUtil.getString(itemView.getContext(), "adwall_cpa_today_task"),
                            NumberFormatUtils.format(info.getStatus()));
                    showTitleOnly = false;
                }
            } else {
                showTitle = String.format(Locale.getDefault(),
                        ResourceUtil.getString(itemView.getContext(), "adwall_cpa_name_status"),
                        info.getName(), NumberFormatUtils.format(info.getStatus()));
                showTitleOnly = false;
            }

            titleView.setVisibility(showTitleOnly ? View.VISIBLE : View.GONE);
            // showTitle is still null on the daily status 0/1 path without step grouping or
            // without steps, which leaves the sub-title empty.
            subTitleView.setText(showTitle);
            subTitleView.setTextColor(item.isHighlighted() ? ResourceUtil.getColor(itemView.getContext(), "adwall_text_second")
                    : ResourceUtil.getColor(itemView.getContext(), "adwall_text_main"));

            levelIcon.setImageResource(LevelIconHelper.getLevelIcon(info.getLevel()));

            awardView.setText(item.getInfo().getAward());
            // The award turns to the secondary color when highlighted or in status 3 or 5, the
            // statuses TaskItemHolder marks with the expired and review-failure icons; otherwise
            // it uses the theme's award color.
            awardView.setTextColor(item.isHighlighted() || item.getInfo().getStatus() == 3 || item.getInfo().getStatus() == 5 ?
                    ResourceUtil.getColor(itemView.getContext(), "adwall_text_second") : XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());

            String description = item.getInfo().getDescription();

            // The divider is hidden only when titleView is shown and a description exists; the
            // description text itself is not set by this holder.
            dividerView.setVisibility(showTitleOnly && !TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        }
    }

    // 任务条目
    public class TaskItemHolder extends BaseHolder {
        public TextView titleView;
        public TextView awardView;
        public ImageView statusView;

        public TaskItemHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_title"));
            awardView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_award"));
            statusView = (ImageView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_iv_status"));

            TextView dividerView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_divider"));
        }

        /**
         * Shows the name with its formatted status, greys the title when highlighted, and picks a
         * status icon for statuses 2, 3 and 5. With an icon the award has no right margin; without
         * one the icon is GONE and the award gets a 10dp right margin instead.
         */
        @Override
        public void bind(final CpaItem item, int position) {
            super.bind(item, position);

            CpaItemInfo info = item.getInfo();

            String taskName = String.format(Locale.getDefault(),
                    ResourceUtil.getString(itemView.getContext(), "adwall_cpa_name_status"),
                    info.getName(), NumberFormatUtils.format(info.getStatus()));
            titleView.setText(taskName);
            titleView.setTextColor(item.isHighlighted() ?
                    ResourceUtil.getColor(itemView.getContext(), "adwall_text_second") : ResourceUtil.getColor(itemView.getContext(), "adwall_text_main"));
            awardView.setText(item.getInfo().getAward());
            awardView.setTextColor(item.isHighlighted() || item.getInfo().getStatus() == 3 || item.getInfo().getStatus() == 5 ?
                    ResourceUtil.getColor(itemView.getContext(), "adwall_text_second") : XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());


            // Margins are adjusted only when the award's layout params support them; otherwise the
            // switch still sets the icon and leaves the spacing alone.
            ViewGroup.LayoutParams params = awardView.getLayoutParams();
            ViewGroup.MarginLayoutParams mParams = null;
            if(params instanceof ViewGroup.MarginLayoutParams) {
                mParams = (ViewGroup.MarginLayoutParams) params;
            }


            switch (info.getStatus()) {
                case 2:
                    statusView.setImageResource(ResourceUtil.getDrawableId(itemView.getContext(), "adwall_cpa_task_finished"));
                    statusView.setVisibility(View.VISIBLE);   // 已完成
                    if(mParams != null) {
                        mParams.rightMargin = 0;
                    }
                    break;
                case 3:
                    // icon 已过期
                    statusView.setImageResource(ResourceUtil.getDrawableId(itemView.getContext(), "adwall_cpa_task_expired"));
                    statusView.setVisibility(View.VISIBLE);
                    if(mParams != null) {
                        mParams.rightMargin = 0;
                    }
                    break;
                case 5:
                    statusView.setImageResource(ResourceUtil.getDrawableId(itemView.getContext(), "adwall_cpa_task_review_failure"));
                    statusView.setVisibility(View.VISIBLE);
                    if(mParams != null) {
                        mParams.rightMargin = 0;
                    }
                    break;
                default:
                    // Clearing the image matters when this reused view was last bound to an item
                    // that showed a status icon.
                    statusView.setImageResource(0);
                    statusView.setVisibility(View.GONE);
                    if(mParams != null) {
                        mParams.rightMargin = DensityUtils.dp2px(itemView.getContext(), 10);
                    }
            }
            // Re-applying the changed params makes the view request a new layout so the margin
            // change shows.
            if(mParams != null) {
                awardView.setLayoutParams(mParams);
            }
        }
    }

    // 步骤分组
    public class TaskStepGroupHolder extends BaseHolder {
        /**
         * Cached step rows kept across binds, so a rebind reuses inflated step views by index
         * instead of inflating again.
         */
        public List<TaskStepHolder> stepHolders;
        /**
         * The group's root view itself; the constructor casts it, so the root of the step-group
         * layout has to be a LinearLayout.
         */
        public LinearLayout container;
        public LayoutInflater inflater;

        public TaskStepGroupHolder(View itemView) {
            super(itemView);
            stepHolders = new ArrayList<>();
            container = (LinearLayout) itemView;
            inflater = LayoutInflater.from(itemView.getContext());
        }

        /**
         * Mode 2 shows one step row bound to the whole item. Other modes pick one group of steps
         * to show and bind one row per step, each with its own one-step CpaItem.
         */
        @Override
        public void bind(final CpaItem item, final int position) {
            super.bind(item, position);
            if (item.getMode() == 2) {
                TaskStepHolder stepHolder = null;

                if (stepHolders.size() > 0) {
                    stepHolder = stepHolders.get(0);
                }

                if (stepHolder == null) {
                    stepHolder = new TaskStepHolder(inflater.inflate(ResourceUtil.getLayoutId(itemView.getContext(), "adwall_cpa_layout_task_step_item"),
                            container, false));
                    stepHolders.add(stepHolder);
                }

                // The row is detached and re-added on every bind, so the container never holds
                // duplicates of it.
                container.removeAllViews();
                container.addView(stepHolder.itemView);

                stepHolder.bind(item, position);
            } else {

                // Collects the group to show. Starting with the first run, it moves to the next
                // group only when the collected group has a finished step whose type is not 1;
                // otherwise steps of other groups are skipped, while later steps with the
                // collected group's name are still appended. E.g. A1 (type 2, finished), A2, B1,
                // B2, C1 with nothing finished in B yields B1, B2.
                List<CpaTaskStep> commonSteps = new ArrayList<>();
                List<CpaTaskStep> steps = item.getSteps();
                if (steps != null && steps.size() > 0) {

                    String previousGroupName = null;

                    for (CpaTaskStep step : steps) {

                        if (previousGroupName == null) {
                            previousGroupName = step.getGroupName();
                        }

                        if (previousGroupName.equals(step.getGroupName())) {   // 添加到公共数据
                            commonSteps.add(step);

                        } else {

                            boolean isFinished = false;
                            for (CpaTaskStep commonStep : commonSteps) {
                                if (commonStep.getType() != 1 && commonStep.isFinished()) {
                                    isFinished = true;
                                    break;
                                }
                            }

                            if (isFinished) {   // 上一组已有完成的步骤时切换到新分组
                                commonSteps.clear();
                                previousGroupName = step.getGroupName();
                                commonSteps.add(step);
                            }
                        }
                    }
                }


                // Rows are removed and re-added in order; a cached holder is reused by index, and
                // a new one is inserted at index i, which equals the list size at that point
                // because reuse fills indices in order.
                container.removeAllViews();
                int itemNum = commonSteps.size();
                for (int i = 0; i < itemNum; i++) {
                    CpaTaskStep step = commonSteps.get(i);

                    TaskStepHolder stepHolder = null;

                    if (stepHolders.size() > i) {
                        stepHolder = stepHolders.get(i);
                    }
                    if (stepHolder == null) {
                        stepHolder = new TaskStepHolder(inflater.inflate(ResourceUtil.getLayoutId(itemView.getContext(), "adwall_cpa_layout_task_step_item"),
                                container, false));
                        stepHolders.add(i, stepHolder);
                    }

                    container.addView(stepHolder.itemView);

                    // Wraps the single step in a new CpaItem so TaskStepHolder.bind treats it as
                    // its own task; the first argument is i + 1 when the group has several steps
                    // and 0 for a lone step, so three steps give 1, 2, 3. TaskStepHolder hides its
                    // number badge and shows its divider when the item's number is 0.
                    CpaItem cpaItem = CpaItem.create(itemNum > 1 ? i + 1 : 0, 1, Collections.singletonList(step));

                    // The outer row position is passed, so listener callbacks from any step row
                    // report the group row's position in mItems.
                    stepHolder.bind(cpaItem, position);
                }
            }
        }
    }

    // 任务步骤
    public class TaskStepHolder extends BaseHolder {
        /**
         * Last item bound; the fill TextWatcher reads it on every text change, so it has to be
         * assigned before anything triggers the watcher.
         */
        public CpaItem item;     // 当前条目

        public View divider;
        public LinearLayout titleLayout;
        public FrameLayout numLayout;

        public ImageView numIcon;
        public TextView numText;
        public TextView titleView;             // 标题

        public LinearLayout copyTextLayout;    // 复制文字布局(可阅读文本信息)
        public TextView copyTextView;          // 复制文字

        public LinearLayout notScreenshotLayout;   // 非截图类型布局
        public LinearLayout choiceLayout;      // 选择类型
        public ImageView displayImage;         // 参考图

        public LinearLayout fillLayout;        // 填词布局
        public EditText fillEdit;
        public TextView submitFillButton;

        public LinearLayout screenshotTypeLayout;  // 该步骤为截图任务时出现
        public ImageView displayScreenshot;        // 截图类型的参考图
        public ImageView exampleImage;             // 提交截图参考图
        public FrameLayout screenshotLayout;   // 截图布局
        public ImageView screenshotImage;      // 用于显示截图

        /**
         * Looks up every view once and builds the badge background. The badge colors are taken
         * from the theme here, so a later theme change reaches only newly created holders.
         */
        public TaskStepHolder(View itemView) {
            super(itemView);

            divider = itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_top_line"));
            titleLayout = (LinearLayout) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_layout_title"));
            numLayout = (FrameLayout) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_layout_num"));

            numIcon = (ImageView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_iv_num"));
            numText = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_num"));
            titleView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_title"));

            copyTextLayout = (LinearLayout) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_layout_copy_text"));
            copyTextView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_copy_text"));
            TextView copyInfoTip = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_copy_info_tip"));

            notScreenshotLayout = (LinearLayout) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_layout_type_not_screenshot"));

            choiceLayout = (LinearLayout) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_layout_choice"));
            displayImage = (ImageView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_iv_display_img"));

            fillLayout = (LinearLayout) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_layout_fill"));
            fillEdit = (EditText) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_et_fill"));
            submitFillButton = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_submit_fill"));

            screenshotTypeLayout = (LinearLayout) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_layout_type_screenshot"));

            displayScreenshot = (ImageView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_iv_display_screenshot"));

            exampleImage = (ImageView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_iv_screenshot_example"));
            screenshotLayout = (FrameLayout) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_layout_screenshot"));
            screenshotImage = (ImageView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_iv_screenshot"));


            // 数字背景
            GradientDrawable selected = new GradientDrawable();
            // Selected badge state: a grey oval with a 2dp translucent grey ring.
            selected.setColor(Color.parseColor("#999999"));
            selected.setShape(GradientDrawable.OVAL);
            selected.setStroke(DensityUtils.dp2px(itemView.getContext(), 2), Color.parseColor("#99D0D0D0"));

            GradientDrawable select = new GradientDrawable();
            int selectColor = XQApiFactory.getInstance().getAppTheme().getPrimaryColor();
            select.setColor(selectColor);
            select.setShape(GradientDrawable.OVAL);
            // The ring reuses the primary color at a fifth of its alpha; an opaque primary (alpha
            // 255) gives a ring alpha of (int) 51.0 = 51.
            select.setStroke(DensityUtils.dp2px(itemView.getContext(), 2), Color.argb((int)(Color.alpha(selectColor)*0.2f), Color.red(selectColor), Color.green(selectColor), Color.blue(selectColor)));

            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
            // A StateListDrawable uses the first state set that matches, and the empty set matches
            // every state, so it has to be added after the selected state.
            stateListDrawable.addState(new int[]{}, select);

            numIcon.setBackground(stateListDrawable);



            // 实时保存填词答案
            fillEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Resolves the current step from the item last bound, with the same rule as
                    // bind, and stores the text as its answer on every change, including the
                    // change made by fillEdit.setText during bind.
                    CpaItem fillItem = TaskStepHolder.this.item;
                    if (fillItem != null) {
                        CpaTaskStep currentStep = null;
                        List<CpaTaskStep> steps = fillItem.getSteps();
                        if (steps != null && steps.size() > 0) {
                            if (fillItem.getMode() == 2) {
                                currentStep = steps.get(0);
                            } else if (fillItem.getMode() == 1) {
                                for (CpaTaskStep step : steps) {
                                    if (!step.isFinished()) { // 未完成步骤
                                        currentStep = step;
                                        break;
                                    }
                                }
                            }
                        }

                        if (currentStep != null) {
                            currentStep.setAnswer(s.toString());    // 暂存
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        }

        @Override
        public void bind(final CpaItem item, final int position) {

            super.bind(item, position);

            // Assigned before fillEdit.setText below, so the watcher fired by that call writes
            // into this item's step rather than into the step of the previously bound item.
            this.item = item;

            final List<CpaTaskStep> steps = item.getSteps();
            CpaTaskStep currentStep = null; // 该项任务的当前步骤
            if (steps != null && steps.size() > 0) {
                if (item.getMode() == 2) {
                    currentStep = steps.get(0);
                } else if (item.getMode() == 1) {
                    for (CpaTaskStep step : steps) {
                        if (!step.isFinished()) { // 未完成步骤
                            currentStep = step;
                            break;
                        }
                    }
                }
            }


            // 设置分割线是否显示
            divider.setVisibility(item.getNumber() == 1 || item.getNumber() == 0 ? View.VISIBLE : View.GONE);

            // 设置序号是否显示
            numLayout.setVisibility(item.getNumber() > 0 ? View.VISIBLE : View.GONE);
            // Number 0 means an unnumbered step: the badge hides, the divider shows and the title
            // gets a 20dp left margin. Number 1 shows both badge and divider, and larger numbers
            // show the badge without a divider, so a numbered group has one divider above its
            // first row; any number above 0 gives the title 8dp.
            numText.setText(String.valueOf(item.getNumber()));   // 设置数字

            if(titleView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) titleView.getLayoutParams())
                        .leftMargin = DensityUtils.dp2px(itemView.getContext(), item.getNumber() > 0 ? 8 : 20);
            }

            if(titleLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                // Top margin follows the divider: 15dp below a visible divider, 0 otherwise.
                params.topMargin = DensityUtils.dp2px(itemView.getContext(),
                        divider.getVisibility() == View.VISIBLE ? 15 : 0);
                titleLayout.setLayoutParams(params);
            }


            // With no current step (null or empty steps, all steps finished in mode 1, or a mode
            // other than 1 or 2) binding stops here, and the step content views are left as they
            // were.
            if (currentStep == null) {
                return;
            }

            titleView.setText(currentStep.getTitle());

            // 设置截图类型布局是否显示
            notScreenshotLayout.setVisibility(currentStep.getType() == 4 ? View.GONE : View.VISIBLE);
            // Type 4 shows only the screenshot area; every other type shows only the
            // non-screenshot area.
            screenshotTypeLayout.setVisibility(currentStep.getType() == 4 ? View.VISIBLE : View.GONE);
            exampleImage.setVisibility(mExampleHidden ? View.GONE : View.VISIBLE);


            // 复制文本布局
            copyTextLayout.setVisibility(!TextUtils.isEmpty(currentStep.getCopyText()) ? View.VISIBLE : View.GONE);

            // 设置复制文字背景
            GradientDrawable copyText = new GradientDrawable();

            // The theme color is read on every bind, so the copy and submit styling follow the
            // current theme, unlike the badge built in the constructor.
            int primaryColor = XQApiFactory.getInstance().getAppTheme().getPrimaryColor();

            // setStroke with a dash width and gap draws a dashed 1dp outline of 4dp dashes and 4dp
            // gaps.
            copyText.setStroke(DensityUtils.dp2px(itemView.getContext(), 1), primaryColor,
                    DensityUtils.dp2px(itemView.getContext(), 4), DensityUtils.dp2px(itemView.getContext(), 4));
            copyText.setCornerRadius(DensityUtils.dp2px(itemView.getContext(), 20));
            copyTextView.setBackground(copyText);
            copyTextView.setTextColor(primaryColor);

            copyTextView.setText(currentStep.getCopyText());

            // 参考图
            displayImage.setVisibility(!TextUtils.isEmpty(currentStep.getImageUrl()) ? View.VISIBLE : View.GONE);
            // Loads the reference image with 3/5 of the screen width and 400dp as extra arguments,
            // e.g. 648 px on a 1080 px wide screen, plus mExampleHidden.
            ImageLoader.load(displayImage, currentStep.getImageUrl(), DensityUtils.getScreenWidth(itemView.getContext()) * 3 / 5, DensityUtils.dp2px(itemView.getContext(), 400), mExampleHidden);


            // 填词
            fillLayout.setVisibility(currentStep.getType() == 2 ? View.VISIBLE : View.GONE);
            fillEdit.setHint(TextUtils.isEmpty(currentStep.getHint()) ? ResourceUtil.getString(itemView.getContext(), "adwall_cpa_fill_hint") : currentStep.getHint());
            // Restores the stored answer whenever the row is rebound, so typed text survives
            // rebuilds; this call also fires the watcher.
            fillEdit.setText(currentStep.getAnswer());

            ViewGroup.LayoutParams fillEditParams = fillEdit.getLayoutParams();
            // In mode 1 the submit button is visible and the box has no right margin; in other
            // modes the button is GONE and the box keeps a 23dp right margin.
            if(fillEditParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) fillEditParams).rightMargin = DensityUtils.dp2px(itemView.getContext(), item.getMode() == 1 ? 0 : 23);
            }
            submitFillButton.setVisibility(item.getMode() == 1 ? View.VISIBLE : View.GONE);

            // 设置提交按钮背景
            GradientDrawable fillSubmit = new GradientDrawable();
            // The fill is the primary color at a tenth of its alpha; an opaque primary gives (int)
            // 25.5 = 25.
            fillSubmit.setColor(Color.argb((int) (Color.alpha(primaryColor) * 0.1f), Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
            fillSubmit.setStroke(DensityUtils.dp2px(itemView.getContext(), 1), primaryColor);
            fillSubmit.setCornerRadius(DensityUtils.dp2px(itemView.getContext(), 4));
            submitFillButton.setBackground(fillSubmit);
            submitFillButton.setTextColor(XQApiFactory.getInstance().getAppTheme().getPrimaryColor());

            // 选择类型
            choiceLayout.setVisibility(currentStep.getType() == 3 ? View.VISIBLE : View.GONE);
            if (currentStep.getType() == 3) {

                // Choice views are rebuilt on each bind because their click listeners capture this
                // bind's step and position.
                choiceLayout.removeAllViews();  // 删除之前创建的选择项

                List<String> choices = currentStep.getChoices();
                int size = choices == null ? 0 : choices.size();
                if (choices != null && size > 0) {
                    for (int i = 0; i < size; i++) {
                        final String choice = choices.get(i);
                        TextView choiceView = (TextView) LayoutInflater.from(itemView.getContext()).inflate(
                                ResourceUtil.getLayoutId(itemView.getContext(), "adwall_cpa_layout_choice_item"), choiceLayout, false);

                        GradientDrawable chosen = new GradientDrawable();
                        chosen.setShape(GradientDrawable.RECTANGLE);
                        // Stroke widths here are raw pixels (1 px), while the corner radius is
                        // converted from 20dp.
                        chosen.setStroke(1, primaryColor);
                        chosen.setCornerRadius(DensityUtils.dp2px(itemView.getContext(), 20));

                        GradientDrawable select = new GradientDrawable();
                        select.setShape(GradientDrawable.RECTANGLE);
                        select.setStroke(1, Color.parseColor("#D0D0D0"));
                        select.setCornerRadius(DensityUtils.dp2px(itemView.getContext(), 20));

                        StateListDrawable stateListDrawable = new StateListDrawable();
                        // Pressed and selected each get their own drawable from the constant state
                        // instead of sharing one instance, since a Drawable holds its own bounds
                        // and callback.
                        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, chosen.getConstantState().newDrawable());
                        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, chosen.getConstantState().newDrawable());
                        // The state set {0} is listed last and matches any state, so it serves as
                        // the fallback once pressed and selected fail.
                        stateListDrawable.addState(new int[]{0}, select);

                        choiceView.setBackground(stateListDrawable);

                        // 限定选择项字体颜色
                        ColorStateList colorStateList = new ColorStateList(
                                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_selected}, new int[]{0}},
                                new int[]{XQApiFactory.getInstance().getAppTheme().getPrimaryColor(), XQApiFactory.getInstance().getAppTheme().getPrimaryColor(), itemView.getContext().getResources().getColor(
                                        ResourceUtil.getColorId(itemView.getContext(), "adwall_text_main"))}
                        );
                        choiceView.setTextColor(colorStateList);


                        choiceView.setText(choice);

                        // A choice starts selected only when it equals the stored answer; an empty
                        // choice never does.
                        choiceView.setSelected(!TextUtils.isEmpty(choice) && choice.equals(currentStep.getAnswer()));

                        final CpaTaskStep clickedStep = currentStep;
                        choiceView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The answer is stored on the step first, so getSubmittedItems
                                // sees it even if no listener acts on the click.
                                clickedStep.setAnswer(choice);

                                // Mode 1 leaves the highlight to the listener, which receives the
                                // row position, the step and the choice; other modes move the
                                // highlight locally, clearing every choice view in this layout and
                                // selecting the clicked one.
                                if (item.getMode() == 1) {
                                    if (mListener != null) {
                                        mListener.onChoiceSelected(position, clickedStep, choice);
                                    }
                                } else {    // 仅更新选中状态
                                    for (int j = 0; j < choiceLayout.getChildCount(); j++) {
                                        choiceLayout.getChildAt(j).setSelected(false);
                                    }
                                    view.setSelected(true);
                                }
                            }
                        });
                        choiceLayout.addView(choiceView);

                        // Every choice after the first gets a 10dp top margin; the first stays
                        // flush with the top of the layout.
                        if(i != 0 && choiceView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) choiceView.getLayoutParams();
                            params.topMargin = DensityUtils.dp2px(itemView.getContext(), 10);
                            choiceView.setLayoutParams(params);
                        }
                    }
                }
            }


            // 截图类型
            ImageLoader.load(displayScreenshot, currentStep.getImageUrl(), mExampleHidden);
            ImageLoader.load(screenshotImage, currentStep.getScreenshot());
            // INVISIBLE keeps the screenshot slot's space, so the frame does not collapse while no
            // screenshot exists.
            screenshotImage.setVisibility(currentStep.getScreenshot() == null ? View.INVISIBLE : View.VISIBLE);


            // Final copy for the anonymous listeners below; they are replaced on every bind, so
            // they always hold this bind's step and position.
            final CpaTaskStep currentStep1 = currentStep;
            copyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCopyClick(currentStep1.getCopyText());
                    }
                }
            });

            View.OnClickListener onDisplayImageClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onImageClick(v, currentStep1.getImageUrl());
                    }
                }
            };
            displayImage.setOnClickListener(onDisplayImageClickListener);
            displayScreenshot.setOnClickListener(onDisplayImageClickListener);

            // Returns false when no listener is set, so the long press is not consumed; with a
            // listener it always reports the press as handled.
            View.OnLongClickListener onDisplayImageLongClickListener = new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onImageLongClick((ImageView) v, currentStep1.getImageUrl());
                    } else {
                        return false;
                    }
                    return true;
                }
            };
            displayImage.setOnLongClickListener(onDisplayImageLongClickListener);
            displayScreenshot.setOnLongClickListener(onDisplayImageLongClickListener);

            // Passes the row position, the step and screenshotImage to the listener; this holder
            // never sets the step's screenshot itself.
            screenshotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onScreenshotClick(position, currentStep1, screenshotImage);
                    }
                }
            });

            // Sends the EditText's current text along with the row position and the step.
            submitFillButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSubmitClick(position, currentStep1, fillEdit.getText().toString());
                    }
                }
            });
        }
    }

    // 推荐
    public class RecommendItemHolder extends BaseHolder {

        public ImageView iconView;
        public TextView titleView;
        public TextView introView;
        public TextView moneyView;
        public TextView buttonView;

        /**
         * The money text color and the left-to-right gradient button are set once here from the
         * theme, not on each bind.
         */
        public RecommendItemHolder(View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_iv_img"));
            this.titleView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_title"));
            this.introView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_intro"));
            this.moneyView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_money"));
            this.buttonView = (TextView) itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "ad_tv_button"));


            moneyView.setTextColor(XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());
            // 背景框(渐变)
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{XQApiFactory.getInstance().getAppTheme().getPrimaryStartColor(), XQApiFactory.getInstance().getAppTheme().getPrimaryEndColor()});
            drawable.setCornerRadius(DensityUtils.dp2px(itemView.getContext(), 4));
            buttonView.setBackground(drawable);

        }

        /**
         * A null AdwallItem skips the image and text updates, so a reused view keeps the previous
         * item's content; the click listener is set either way and reports the whole CpaItem.
         */
        @Override
        public void bind(final CpaItem item, final int position) {
            super.bind(item, position);
            AdwallItem adwallItem = item.getAdwallItem();
            if (adwallItem != null) {
                ImageLoader.load(iconView, adwallItem.getImageUrl(), DensityUtils.dp2px(iconView.getContext(), 5));
                titleView.setText(adwallItem.getTitle());
                introView.setText(adwallItem.getIntro());
                moneyView.setText(adwallItem.getMoney());
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(item);
                    }
                }
            });
        }
    }




    /**
     * Callbacks for user actions in step and recommend rows; each is called only from a click or
     * long press while mListener is set.
     */
    public interface CpaActionListener {

        /**
         * Called when the screenshot frame is tapped, with the row's position in mItems, its
         * current step and the image view that shows the screenshot.
         */
        void onScreenshotClick(int position, CpaTaskStep step, ImageView screenshotView);

        /**
         * @param position 选择项所在条目的位置
         * @param choice   选择项所对应的选择内容
         */
        void onChoiceSelected(int position, CpaTaskStep step, String choice);

        /**
         * Called on a tap on either reference image, with the current step's image URL.
         */
        void onImageClick(View v, String imageUrl);

        /**
         * Called on a long press on either reference image; the press then counts as handled.
         */
        void onImageLongClick(ImageView imageView, String imageUrl);

        /**
         * Called on a tap on a recommend row, with its full CpaItem.
         */
        void onItemClick(CpaItem item);

        /**
         * Called on a tap on the copy text, with the step's copy text read at click time.
         */
        void onCopyClick(String text);

        /**
         * Called on a tap on the fill submit button, which is visible only in mode 1, with the
         * EditText's current text.
         */
        void onSubmitClick(int position, CpaTaskStep step, String answer);
    }


}

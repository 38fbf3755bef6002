/*
 * Renders a list of CpaTask objects as children of a caller-supplied container, one view per task,
 * each showing the task's current step. setSteps reuses children already tagged with a
 * StepViewHolder, binds each to its task, then re-adds them in order. bind picks which widgets to
 * show from the step type and the task's operation type. Every interactive widget reports through
 * the single OverlayListener field, read at click time, so setListener may be called before or
 * after setSteps.
 */
package com.elririo.sdk.adwall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.model.CpaTask;
import com.elririo.sdk.model.CpaTaskStep;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.util.DensityUtils;
import com.elririo.sdk.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskStepOverlayManager {

    /**
     * Every child of this group is replaced on each setSteps call, including any added elsewhere.
     */
    public ViewGroup container;
    /**
     * Starts empty; setSteps stores the caller's list itself, not a copy.
     */
    public List<CpaTask> steps = new ArrayList<>();
    public OverlayListener listener;

    public TaskStepOverlayManager(ViewGroup vg) {
        container = vg;
    }

    private int getStepCount() {
        return steps.size();
    }

    /**
     * Adapter-style reuse: a non-null convertView must carry its StepViewHolder in the tag. New
     * views are inflated with the parent but unattached, so they get its layout params and are
     * added later by setSteps.
     */
    private View getStepView(int i, View convertView, ViewGroup parent) {
        StepViewHolder holder;
        if (convertView == null) {
            Context context = parent.getContext();
            View itemView = LayoutInflater.from(context).inflate(
                    ResourceUtil.getLayoutId(context, "adwall_cpa_layout_task_step_overlay_item"), parent, false);
            holder = new StepViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (StepViewHolder) convertView.getTag();
        }
        holder.bind(steps.get(i), i);
        return holder.getItemView();
    }

    public void setSteps(List<CpaTask> steps) {
        // Null becomes an empty list, which leaves the container emptied.
        this.steps = steps == null ? new ArrayList<>() : steps;

        List<View> views = new ArrayList<>();
        // Views are gathered before removeAllViews because getChildAt reaches only current
        // children; with 3 children and 5 tasks, indices 0 to 2 reuse tagged children and 3 and 4
        // get new views. An untagged child is not reused.
        for (int i = 0;i < getStepCount();i++) {
            View convertView = container.getChildAt(i);
            if (convertView != null && !(convertView.getTag() instanceof StepViewHolder)) {
                convertView = null;
            }
            views.add(getStepView(i, convertView, container));
        }

        // Removing first detaches the reused views, so addView is not given a view that still has
        // a parent; surplus old children are dropped.
        container.removeAllViews();
        for (View view : views) {
            container.addView(view);
        }
    }

    public void setListener(OverlayListener listener) {
        this.listener = listener;
    }

    public class StepViewHolder {

        public View itemView, topLine;
        public LinearLayout titleLayout, copyLayout, typeNotScreenshotLayout, typeScreenshotLayout, choiceLayout, fillLayout;
        public FrameLayout numLayout, screenshotLayout;
        public ImageView numIcon, displayImage, displayScreenshot, screenshot;
        public TextView numCountText, titleText, copyText, fillText, submitFillText;

        public StepViewHolder(View itemView) {
            this.itemView = itemView;
            topLine = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_top_line"));
            titleLayout = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_layout_title"));
            numLayout = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_layout_num"));
            numIcon = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_iv_num"));
            numCountText = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_tv_num"));
            titleText = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_tv_title"));
            copyLayout = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_layout_copy_text"));
            copyText = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_tv_copy_text"));
            TextView copyInfoTip = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_tv_copy_info_tip"));
            typeNotScreenshotLayout = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_layout_type_not_screenshot"));
            choiceLayout = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_layout_choice"));
            displayImage = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_iv_display_img"));
            fillLayout = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_layout_fill"));
            fillText = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_et_fill"));
            submitFillText = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_tv_submit_fill"));
            typeScreenshotLayout = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_layout_type_screenshot"));
            displayScreenshot = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_iv_display_screenshot"));
            screenshotLayout = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_layout_screenshot"));
            screenshot  = itemView.findViewById(ResourceUtil.getId(itemView.getContext(), "ad_iv_screenshot"));

            // Badges for the step number: a grey oval with a translucent grey 2dp ring, and a
            // primary-coloured oval whose 2dp ring keeps the primary RGB at a fifth of its alpha,
            // e.g. alpha 255 gives (int)(0.2*255) = 51.
            GradientDrawable unSelectedGuide = new GradientDrawable();
            unSelectedGuide.setColor(Color.parseColor("#999999"));
            unSelectedGuide.setShape(GradientDrawable.OVAL);
            unSelectedGuide.setStroke(DensityUtils.dp2px(itemView.getContext(), 2), Color.parseColor("#99D0D0D0"));

            GradientDrawable selectedGuide = new GradientDrawable();
            int primaryColor = XQApiFactory.getInstance().getAppTheme().getPrimaryColor();
            selectedGuide.setColor(primaryColor);
            selectedGuide.setShape(GradientDrawable.OVAL);
            selectedGuide.setStroke(
                    DensityUtils.dp2px(itemView.getContext(), 2),
                    Color.argb((int)(0.2f * Color.alpha(primaryColor)), Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor))
            );

            // StateListDrawable uses the first state set that matches, so the empty set, which
            // matches every state, has to be added last.
            StateListDrawable listDrawable = new StateListDrawable();
            listDrawable.addState(new int[]{android.R.attr.state_selected}, unSelectedGuide);
            listDrawable.addState(new int[]{}, selectedGuide);

            numIcon.setBackground(listDrawable);
        }

        View getItemView() {
            return itemView;
        }

        /**
         * Header parts (top line, number badge, title margins) are set for every task; the rest
         * only when a current step is found.
         */
        public void bind(CpaTask task, int i) {
            // Operation type 2 shows the first step, type 1 the first unfinished one
            CpaTaskStep currentStep = null;
            List<CpaTaskStep> allSteps = task.getSteps();
            // A null or empty step list, any other operation type, or all steps completed under
            // type 1 leaves currentStep null.
            if (allSteps != null && allSteps.size() > 0) {
                if (task.getOperationType() == 2) {
                    currentStep = allSteps.get(0);
                } else if (task.getOperationType() == 1) {
                    for (CpaTaskStep step : allSteps) {
                        if (!step.isCompleted()) {
                            currentStep = step;
                            break;
                        }
                    }
                }
            }

            // The top line shows for step numbers 0 and 1 only; the badge needs a positive number,
            // and the title sits 5dp from it when shown, 10dp when not.
            topLine.setVisibility(task.getStepNumber() == 1 || task.getStepNumber() == 0 ? View.VISIBLE : View.GONE);
            numLayout.setVisibility(task.getStepNumber() > 0 ? View.VISIBLE : View.GONE);
            numCountText.setText(String.valueOf(task.getStepNumber()));
            if (titleText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)titleText.getLayoutParams()).leftMargin =
                        DensityUtils.dp2px(itemView.getContext(), task.getStepNumber() > 0 ? 5 : 10);
            }

            // Runs after the top-line visibility is set, since the 10dp or 0 top margin is chosen
            // from it.
            if (titleLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                titleLayoutParams.topMargin = DensityUtils.dp2px(itemView.getContext(), topLine.getVisibility() == View.VISIBLE ? 10 : 0);
                titleLayout.setLayoutParams(titleLayoutParams);
            }

            // Without a current step, the title text, type layouts, images and click handlers keep
            // whatever an earlier bind of this reused view set.
            if (currentStep == null) {
                return;
            }

            titleText.setText(currentStep.getTitle());
            // Type 4 shows the screenshot layout instead of the other one; type 3 also shows the
            // choice list, and type 2, further down, the fill field.
            typeNotScreenshotLayout.setVisibility(currentStep.getType() != 4 ? View.VISIBLE : View.GONE);
            typeScreenshotLayout.setVisibility(currentStep.getType() == 4 ? View.VISIBLE : View.GONE);
            choiceLayout.setVisibility(currentStep.getType() == 3 ? View.VISIBLE : View.GONE);

            copyLayout.setVisibility(!TextUtils.isEmpty(currentStep.getCopyText()) ? View.VISIBLE : View.GONE);
            // Dashed 1dp primary border with 4dp dashes and 4dp gaps and 20dp corners, behind the
            // copy text.
            GradientDrawable radiusDrawable = new GradientDrawable();
            int primaryColor = XQApiFactory.getInstance().getAppTheme().getPrimaryColor();
            radiusDrawable.setStroke(
                    DensityUtils.dp2px(itemView.getContext(), 1),
                    primaryColor,
                    DensityUtils.dp2px(itemView.getContext(), 4),
                    DensityUtils.dp2px(itemView.getContext(), 4)
            );
            radiusDrawable.setCornerRadius(DensityUtils.dp2px(itemView.getContext(), 20));
            copyText.setBackground(radiusDrawable);
            copyText.setTextColor(primaryColor);
            copyText.setText(currentStep.getCopyText());

            // The load is requested even when the view is hidden; the sizes passed are three
            // fifths of the screen width and 400dp, e.g. a 1080px-wide screen gives 1080*3/5 =
            // 648.
            displayImage.setVisibility(!TextUtils.isEmpty(currentStep.getImageUrl()) ? View.VISIBLE : View.GONE);
            ImageLoader.load(
                    displayImage,
                    currentStep.getImageUrl(),
                    DensityUtils.getScreenWidth(itemView.getContext()) * 3 / 5,
                    DensityUtils.dp2px(itemView.getContext(), 400),
                    false
            );

            fillLayout.setVisibility(currentStep.getType() == 2 ? View.VISIBLE : View.GONE);
            // An empty fill value puts the hint string in as the text itself.
            fillText.setText(TextUtils.isEmpty(currentStep.getFillText()) ? ResourceUtil.getString(itemView.getContext(), "adwall_cpa_fill_hint") : currentStep.getFillText());
            // No right margin when the submit button is shown under operation type 1, 23dp
            // otherwise.
            if (fillText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)fillText.getLayoutParams()).rightMargin = DensityUtils.dp2px(itemView.getContext(), task.getOperationType() == 1 ? 0 : 23);
            }
            submitFillText.setVisibility(task.getOperationType() == 1 ? View.VISIBLE : View.GONE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Fill uses the primary RGB at a tenth of its alpha, e.g. 255 becomes (int)25.5 = 25,
            // inside a 1dp primary border with 4dp corners.
            gradientDrawable.setColor(Color.argb((int)(0.1f * Color.alpha(primaryColor)), Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
            gradientDrawable.setStroke(DensityUtils.dp2px(itemView.getContext(), 1), primaryColor);
            gradientDrawable.setCornerRadius(DensityUtils.dp2px(itemView.getContext(), 4));
            submitFillText.setBackground(gradientDrawable);
            submitFillText.setTextColor(XQApiFactory.getInstance().getAppTheme().getPrimaryColor());

            if (currentStep.getType() == 3) {
                // Cleared first because a reused view may still hold the choices of its last task.
                choiceLayout.removeAllViews();
                List<String> choices = currentStep.getChoices();
                if (choices != null && choices.size() > 0) {
                    for (int index = 0;index < choices.size();index++) {
                        String choice = choices.get(index);
                        // Inflating with choiceLayout as parent gives each view that parent's
                        // layout params, which the margin check below relies on.
                        TextView choiceView = (TextView) LayoutInflater.from(itemView.getContext())
                                .inflate(ResourceUtil.getLayoutId(itemView.getContext(), "adwall_cpa_layout_choice_overlay_item"), choiceLayout, false);
                        choiceView.setText(choice);
                        // Every choice sends the same onStepClick with no index or text, so the
                        // listener cannot tell which one was tapped.
                        choiceView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onStepClick();
                                }
                            }
                        });
                        choiceLayout.addView(choiceView);

                        // The first choice keeps its inflated margin; later ones get 10dp above.
                        if (index == 0) {
                            continue;
                        }
                        if (choiceView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams choiceViewParams = (ViewGroup.MarginLayoutParams) choiceView.getLayoutParams();
                            choiceViewParams.topMargin = DensityUtils.dp2px(itemView.getContext(), 10);
                            choiceView.setLayoutParams(choiceViewParams);
                        }
                    }
                }
            }

            // Both screenshot images load for every step type though their layout shows only for
            // type 4; the display one reuses the step's image URL.
            ImageLoader.load(displayScreenshot, currentStep.getImageUrl());
            ImageLoader.load(screenshot, currentStep.getScreenshotUrl());

            // Copied to a final local because currentStep is assigned more than once and so cannot
            // be captured by the anonymous listeners.
            final CpaTaskStep clickedStep = currentStep;
            // Handlers are replaced on each bind, so a reused view reports the current step's copy
            // text, not an earlier one.
            copyText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCopy(clickedStep.getCopyText());
                    }
                }
            });

            // Screenshot area, submit button and fill field all share onStepClick; only the copy
            // button passes data.
            screenshotLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStepClick();
                    }
                }
            });

            submitFillText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStepClick();
                    }
                }
            });

            fillText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStepClick();
                    }
                }
            });
        }
    }

    /**
     * Implemented by the caller; onStepClick carries no data, onCopy the current step's copy text.
     */
    public interface OverlayListener {

        void onStepClick();

        void onCopy(String string);

    }

}

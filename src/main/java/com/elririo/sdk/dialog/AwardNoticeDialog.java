/*
 * A reward notice dialog that shows the awarded amount and, optionally, one recommended ad to open
 * next. newInstance stores a RewardInfo parcelable under "notice". onCreateView inflates the
 * layout, and initViews looks up the views, colours the amount texts and the gradients, and makes
 * the button dismiss. onActivityCreated sizes the window and then reads the RewardInfo back to
 * fill those views, so it depends on initViews having run first. Tapping the recommendation opens
 * its detail screen by id and closes the dialog.
 */
package com.elririo.sdk.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.model.AdwallItem;
import com.elririo.sdk.model.RewardInfo;
import com.elririo.sdk.cpa.activity.CpaAdDetailActivity;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.util.DensityUtils;
import com.elririo.sdk.util.ResourceUtil;

public class AwardNoticeDialog extends DialogFragment {

    /**
     * These view fields stay null until onCreateView runs initViews; onActivityCreated writes into
     * them afterwards.
     */
    public TextView tvAwardMoney;
    public LinearLayout layoutRecommend;
    public ImageView ivFeatured;
    public TextView tvTitle;
    public TextView tvDescription;
    public TextView tvAward;
    public TextView tvButton;

    public AwardNoticeDialog() {
    }

    public static AwardNoticeDialog newInstance(RewardInfo rewardInfo) {
        Bundle args = new Bundle();
        // The key must match the one read back in onActivityCreated.
        args.putParcelable("notice", rewardInfo);
        AwardNoticeDialog fragment = new AwardNoticeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View rootView) {
        // The header gradient is applied to the view found under this award title id.
        View layoutHeader = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), "ad_tv_award_title"));
        tvAwardMoney = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), "ad_tv_task_award"));
        // Both the main amount and the recommended item's award text use the theme's award colour.
        tvAwardMoney.setTextColor(XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());
        layoutRecommend = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), "ad_layout_recommend"));
        ivFeatured = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), ""));
        tvTitle = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), ""));
        tvDescription = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), ""));
        tvAward = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), ""));
        tvAward.setTextColor(XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());
        tvButton = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), ""));
        GradientDrawable bgHeader = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
                XQApiFactory.getInstance().getAppTheme().getPrimaryStartColor(),
                XQApiFactory.getInstance().getAppTheme().getPrimaryEndColor()
        });
        float cornerRadius = DensityUtils.dp2px(rootView.getContext(), 10f);
        // Only the top corners are rounded (pairs run top-left, top-right, bottom-right,
        // bottom-left), so the header joins the body with a flat edge.
        bgHeader.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
        layoutHeader.setBackground(bgHeader);
        GradientDrawable bgButton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
                XQApiFactory.getInstance().getAppTheme().getPrimaryStartColor(),
                XQApiFactory.getInstance().getAppTheme().getPrimaryEndColor()
        });
        // A 21dp radius rounds the ends of a button up to 42dp tall.
        bgButton.setCornerRadius(DensityUtils.dp2px(rootView.getContext(), 21f));
        tvButton.setBackground(bgButton);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= 19) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
                // Three quarters of the screen width: 1080 px gives 810 px.
                window.setLayout(DensityUtils.getScreenWidth(getActivity()) * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // An outside touch leaves the dialog open; the back key still closes it.
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(true);
        }
        // With no arguments or no parcelable under "notice", nothing below runs, so the views keep
        // only what the layout defines.
        RewardInfo rewardInfo = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            rewardInfo = bundle.getParcelable("notice");
        }
        if (rewardInfo != null) {
            tvAwardMoney.setText(rewardInfo.getAwardMoney());
            // The variable is final so the click listener below can capture it.
            final AdwallItem recommendItem = rewardInfo.getRecommend();
            // GONE, rather than INVISIBLE, makes the recommendation block take no space when there
            // is no item.
            layoutRecommend.setVisibility(recommendItem == null ? View.GONE : View.VISIBLE);
            if (recommendItem != null) {
                ImageLoader.load(ivFeatured, recommendItem.getIconUrl(), 0, 0, 0, 0, DensityUtils.dp2px(ivFeatured.getContext(), 12.5f), false, false);
                tvTitle.setText(recommendItem.getTitle());
                tvDescription.setText(recommendItem.getDescription());
                tvAward.setText(recommendItem.getAwardText());
                layoutRecommend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen opens before the dismiss, while getActivity still
                        // refers to the host.
                        CpaAdDetailActivity.start(getActivity(), recommendItem.getId());
                        dismiss();
                    }
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                ResourceUtil.getLayoutId(inflater.getContext(),
                        "adwall_cpa_dialog_fragment_award_notice"), container, false
        );
        // initViews must run here, because onActivityCreated writes into the fields it assigns.
        initViews(rootView);
        return rootView;
    }

}

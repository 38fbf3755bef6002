/*
 * A dialog about the install step, with a confirm button and an exit button. onCreateView inflates
 * the layout, renders the HTML message string and gives the confirm button the theme gradient.
 * onActivityCreated sizes the window to four fifths of the screen width and lets outside taps
 * cancel it. Exit first stores false under show_install_notice through SpUtil, then dismisses.
 * Confirming, exiting or cancelling all pass through onDismiss, which tells the hosting activity
 * through InstallNoticeListener.
 */
package com.elririo.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.util.DensityUtils;
import com.elririo.sdk.util.ResourceUtil;
import com.elririo.sdk.util.SpUtil;

public class InstallNoticeDialogFragment extends DialogFragment {

    public TextView tvNotice;
    public TextView tvConfirm;
    public TextView tvExit;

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
                // Four fifths of the width: a 1080 px screen gives 864 px.
                window.setLayout(DensityUtils.getScreenWidth(getActivity()) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Unlike the award and answer dialogs, a tap outside closes this one.
            dialog.setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                ResourceUtil.getLayoutId(inflater.getContext(),
                        "adwall_cpa_dialog_fragment_install_notice"), container, false
        );
        final ImageView ivNotice = rootView.findViewById(ResourceUtil.getId(inflater.getContext(), "ad_iv_notice"));
        tvNotice = rootView.findViewById(ResourceUtil.getId(inflater.getContext(), "ad_tv_message"));
        tvConfirm = rootView.findViewById(ResourceUtil.getId(inflater.getContext(), ""));
        tvExit = rootView.findViewById(ResourceUtil.getId(inflater.getContext(), ""));

        GradientDrawable bgBtnConfirm = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
                XQApiFactory.getInstance().getAppTheme().getPrimaryStartColor(),
                XQApiFactory.getInstance().getAppTheme().getPrimaryEndColor()
        });
        // The confirm button gets a 10dp corner radius on all four corners.
        bgBtnConfirm.setCornerRadius(DensityUtils.dp2px(inflater.getContext(), 10f));
        tvConfirm.setBackground(bgBtnConfirm);

        // Html.fromHtml turns markup in the string resource into styled text.
        tvNotice.setText(Html.fromHtml(ResourceUtil.getString(inflater.getContext(), "adwall_notice_install_message")));
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exit writes the preference; confirming leaves it unchanged.
                SpUtil.getInstance(getActivity()).putBoolean("show_install_notice", false);
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The host is checked at dismiss time; a null or non-implementing activity gets no call.
        Activity activity = getActivity();
        if (activity instanceof InstallNoticeListener) {
            ((InstallNoticeListener) activity).onInstallNoticeDismiss();
        }
        // The listener is notified before the framework finishes the dismissal.
        super.onDismiss(dialog);
    }

    public interface InstallNoticeListener {
        void onInstallNoticeDismiss();
    }

}

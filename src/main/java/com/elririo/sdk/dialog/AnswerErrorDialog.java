/*
 * A centred confirmation dialog shown after a wrong answer. onCreateView inflates the layout, and
 * initViews paints the header and button with the theme's two-colour gradient and wires the
 * clicks. onActivityCreated then makes the window transparent and sizes it to three quarters of
 * the screen width. Pressing the button tells the hosting activity through AnswerErrorListener,
 * when the activity implements it, and then dismisses. A tap outside does not close the dialog,
 * but the back key does.
 */
package com.elririo.sdk.dialog;

import android.app.Dialog;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.util.DensityUtils;
import com.elririo.sdk.util.ResourceUtil;

public class AnswerErrorDialog extends DialogFragment {

    public AnswerErrorDialog() {
    }

    /**
     * An empty Bundle is still attached, so getArguments is non-null, including after the fragment
     * is recreated.
     */
    public static AnswerErrorDialog newInstance() {
        Bundle args = new Bundle();
        AnswerErrorDialog fragment = new AnswerErrorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View rootView) {
        ViewGroup layoutHeader = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), "ad_layout_header"));
        TextView tvButton = rootView.findViewById(ResourceUtil.getId(rootView.getContext(), "ad_tv_button"));
        GradientDrawable bgHeader = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
                XQApiFactory.getInstance().getAppTheme().getPrimaryStartColor(),
                XQApiFactory.getInstance().getAppTheme().getPrimaryEndColor()
        });
        float cornerRadius = DensityUtils.dp2px(rootView.getContext(), 10f);
        // The radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners are rounded by 10dp and the header meets the body with a flat edge.
        bgHeader.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
        layoutHeader.setBackground(bgHeader);
        GradientDrawable bgButton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
                XQApiFactory.getInstance().getAppTheme().getPrimaryStartColor(),
                XQApiFactory.getInstance().getAppTheme().getPrimaryEndColor()
        });
        // A 21dp radius gives fully round ends to a button up to 42dp tall.
        bgButton.setCornerRadius(DensityUtils.dp2px(rootView.getContext(), 21f));
        tvButton.setBackground(bgButton);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof test is false for a null activity or a host without the
                // interface; in that case the click only dismisses.
                if (getActivity() instanceof AnswerErrorListener) {
                    ((AnswerErrorListener) getActivity()).onAnswerErrorConfirm();
                }
                dismiss();
            }
        });
        // This second clickable view closes the dialog without notifying the listener.
        rootView.findViewById(ResourceUtil.getId(rootView.getContext(), "")).setOnClickListener(new View.OnClickListener() {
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
                // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 19) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                // A transparent background (colour 0) and zero decor padding make the layout's
                // rounded shapes the visible edges and the width set below the real content width.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
                // Multiplication happens before the integer division: a 1080 px screen gives 810
                // px, and 1081 px also gives 810 (3243 / 4).
                window.setLayout(DensityUtils.getScreenWidth(getActivity()) * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // An outside touch never closes it, while setCancelable(true) keeps the back key
            // working.
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                ResourceUtil.getLayoutId(inflater.getContext(),
                        "adwall_cpa_dialog_fragment_answer_error"), container, false
        );
        // initViews runs here, before onActivityCreated, so the views exist when the window is
        // configured.
        initViews(rootView);
        return rootView;
    }

    /**
     * Implemented by the hosting activity to react when the user confirms.
     */
    public interface AnswerErrorListener {
        void onAnswerErrorConfirm();
    }

}

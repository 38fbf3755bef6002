/*
 * Builds a full-width, content-height popup from the popup_invite layout and keeps its binding, so
 * setInviteBean can fill the title and text after construction. Each of the three share buttons
 * first dismisses the popup, then calls the listener if one is set. Cancel only dismisses. The
 * listener may be set or replaced at any time, because each click reads the field when it happens.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.InviteBean;

/**
 * The invite sheet a web page opens: the invite's name and summary, and sharing by invite code,
 * to WeChat or to QQ; each choice closes the sheet and goes to the listener.
 */
public class InvitePopup extends PopupWindow {

    public interface Listener {
        void onCode();

        void onChat();

        void onQq();
    }

    public final PopupInviteBinding mBinding;
    public Listener listener;

    public InvitePopup(Context context) {
        super(context);
        // Inflated with no parent, because the PopupWindow, not a view group, hosts the root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_invite, null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with a non-null background, lets the back key
        // or a touch outside close the popup. The transparent drawable keeps the layout's own
        // look.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mBinding.inviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the callback, so the listener runs with it already
                // dismissed.
                dismiss();
                // A click with no listener set still closes the popup and does nothing else.
                if (listener != null) listener.onCode();
            }
        });
        mBinding.inviteChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onChat();
            }
        });
        mBinding.inviteQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onQq();
            }
        });
        mBinding.inviteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setInviteBean(InviteBean inviteBean) {
        // inviteBean itself must not be null; a null name or summary only leaves that text empty.
        mBinding.inviteTitle.setText(inviteBean.getName());
        mBinding.inviteText.setText(inviteBean.getSummary());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}

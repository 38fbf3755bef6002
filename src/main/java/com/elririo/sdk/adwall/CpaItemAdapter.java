/*
 * Binds AdwallItem records to rows of a recycler adapter. Each row is inflated from a layout
 * looked up by name at runtime, and its holder fills icon, title, intro, money and a count badge
 * from one item. The money colour is taken from the app theme once, when the holder is created.
 */
package com.elririo.sdk.adwall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.model.AdwallItem;
import com.elririo.sdk.util.NumberFormatUtils;
import com.elririo.sdk.adapter.BaseRecyclerAdapter;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.util.DensityUtils;
import com.elririo.sdk.util.ResourceUtil;

public class CpaItemAdapter extends BaseRecyclerAdapter<AdwallItem, CpaItemAdapter.CpaViewHolder> {

    @Override
    public CpaViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // Inflating with the parent but not attaching gives the row layout params generated by
        // that parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                ResourceUtil.getLayoutId(parent.getContext(), "adwall_cpa_layout_item"), parent, false);
        return new CpaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CpaViewHolder holder, int position, AdwallItem t) {
        holder.bind(t, position);
    }

    public static class CpaViewHolder extends BaseRecyclerAdapter.BaseViewHolder2 {

        public ImageView icon;
        public TextView title, intro, money, numText;

        public CpaViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            icon = itemView.findViewById(ResourceUtil.getId(context, "iv_img"));
            title = itemView.findViewById(ResourceUtil.getId(context, "tv_title"));
            intro = itemView.findViewById(ResourceUtil.getId(context, "tv_intro"));
            money = itemView.findViewById(ResourceUtil.getId(context, "tv_money"));
            numText = itemView.findViewById(ResourceUtil.getId(context, "ad_tv_num"));

            // Read when the holder is built, not on each bind.
            money.setTextColor(XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());
        }

        public void bind(AdwallItem item, int position) {
            ImageLoader.load(icon, item.getIconUrl(), DensityUtils.dp2px(itemView.getContext(), 5));
            title.setText(item.getTitle());
            intro.setText(item.getIntro());
            money.setText(item.getMoney());
            // The count is formatted and then hidden when it is exactly 0, so a reused row never
            // keeps an old count showing for a zero item.
            numText.setText(NumberFormatUtils.format(item.getNum()));
            numText.setVisibility(item.getNum() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}

/*
 * Holds a card that shows video entries in a two-column grid inside a nested RecyclerView. The
 * constructor builds the grid, spacing and adapter once. Each bindItem looks up the card's data
 * from DataManager by the item's layout id and the parent cube id. It then passes the aspect
 * scale, the item, the cube id and the entries to the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class VideoGroupHolder extends BaseViewHolder2<CubeItemBinder> implements CubeViewHolder {

    public GridLayoutManager layoutManager;
    public VideoGroupAdapter adapter;
    public RecyclerView recyclerView;

    public VideoGroupHolder(@NonNull View viewRoot) {
        super(viewRoot);
        // Building the views in the constructor ensures recyclerView and adapter exist before
        // bindItem or refreshScale touch them.
        initViews();
    }

    @Override
    public CubeItemBinder createPresenter() {
        return new CubeItemBinder(this);
    }

    public final void initViews() {
        Context context = itemView.getContext();
        recyclerView = itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        int decorationMargin =
                context.getResources().getDimensionPixelOffset(
                        R.dimen.cmgame_sdk_video_card_margin);
        // Both spacing arguments get the same pixel value, taken from the video card margin
        // dimension.
        recyclerView.addItemDecoration(new GridAxisSpacingDecoration(
                decorationMargin, decorationMargin
        ));
        adapter = new VideoGroupAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindItem(CubeLayoutInfo parentItem, CubeItem item, int position) {
        super.bindItem(parentItem, item, position);
        String layoutId = item.getLayoutId();
        CardDescInfo cardDescInfo = (CardDescInfo) DataManager.getInstance().getCardData(layoutId, parentItem.getId());
        // Without card data for this layout and cube id, the adapter is left untouched.
        if (cardDescInfo == null) {
            return;
        }
        Logger.info("VideoGroupHolder", "onResult() called with: " + "result = [" + cardDescInfo + "]");

        refreshScale(cardDescInfo);

        adapter.setCubeItem(item);
        adapter.setCubeId(parentItem.getId());
        adapter.setData(cardDescInfo.getData());

    }

    public final void refreshScale(CardDescInfo cardDescInfo) {
        if (cardDescInfo != null) {
            try {
                // Scale is a ratio string: "16:9" gives setScale(16, 9), and "16" alone gives
                // setScale(16, 0). A null scale or a non-numeric part throws, is logged, and
                // leaves the previous scale.
                final String[] sizeInfo = cardDescInfo.getScale()
                        .split(":");
                String numerator = sizeInfo[0];
                String denominator = sizeInfo.length >= 2 ? sizeInfo[1] : "0";
                adapter.setScale(Integer.parseInt(numerator), Integer.parseInt(denominator));
            } catch (Exception e) {
                Logger.error("VideoGroupHolder", "BannerCardItemPresenter#refreshScale", e);
            }
        }
    }

}

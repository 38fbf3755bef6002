/*
 * Shows one cube row in a RecyclerView: a header with an optional title, right-hand text and
 * image, above a nested vertical list of games. The constructor finds the views and builds the
 * nested list. bind resets the header and attaches the adapter with the row's item and id, and the
 * CubeView2 methods then reveal and fill parts of the header or replace the game list. Clicking
 * the right text or image handles its Uri and reports a click that reads cubeLayoutInfo, so bind
 * must run before those clicks.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public class CubeLayoutViewHolder extends BaseViewHolder2<CubeViewPresenter> implements CubeView2 {

    public TextView titleView;
    public TextView rightTextView;
    public ImageView rightImageView;

    public CubeGameAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public View titleContainer;
    public CubeLayoutInfo cubeLayoutInfo;

    /**
     * findViews sets the header fields every setter uses, and initRecycler sets the list fields
     * that bind and setData use.
     */
    public CubeLayoutViewHolder(@NonNull View itemView) {
        super(itemView);
        findViews();
        initRecycler();
    }

    public final void initRecycler() {
        Context context = itemView.getContext();
        recyclerView = (RecyclerView) itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        int sp5 = context.getResources()
                .getDimensionPixelOffset(R.dimen.cmgame_sdk_video_card_margin);
        recyclerView.addItemDecoration(new GridAxisSpacingDecoration(sp5, 0));

        // The adapter is created once per holder but attached only in bind, so setData before bind
        // fills a list that is not yet on screen.
        adapter = new CubeGameAdapter();
    }

    @Override
    public void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    @Override
    public void hideTitleContainer() {
        // Changes visibility only when the container is VISIBLE; an already hidden container is
        // left as it is until hideAll shows it again.
        if (titleContainer.getVisibility() == View.VISIBLE) {
            titleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRightText(String rightText, final Uri uri) {
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(rightText);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleUri(uri);
                performTitleAction(CubeLayoutViewHolder.this);
            }
        });
    }

    @Override
    public void setRightImage(String rightImage, final Uri uri) {
        rightImageView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(itemView.getContext(), rightImage, rightImageView);
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleUri(uri);
                performTitleAction(CubeLayoutViewHolder.this);
            }
        });
    }

    @Override
    public boolean isVisible() {
        return ViewVisibilityUtil.isVisibleOnScreen(itemView, 0.1f);
    }

    @Override
    public void setData(List<GameInfo> data) {
        adapter.setGameList(data);
    }

    @Override
    public void bind(CubeLayoutInfo layoutInfo, CubeItem cubeItem, int position) {
        // Stored first because reportClick reads its id when a header item is clicked.
        this.cubeLayoutInfo = layoutInfo;
        // Resets header state left by the previous row: the container is shown while its three
        // children stay gone until the setters reveal them.
        hideAll();

        adapter.setCubeItem(cubeItem);
        adapter.setCubeId(layoutInfo.getId());
        // Reattaching the adapter after onRecycled cleared it makes the list rebind with the new
        // cube item and id.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Detached here and attached again in bind.
        recyclerView.setAdapter(null);
    }

    public final void findViews() {
        titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        rightTextView = itemView.findViewById(R.id.cmgame_sdk_right_text);
        rightImageView = itemView.findViewById(R.id.cmgame_sdk_right_img);
        titleContainer = itemView.findViewById(R.id.title_container);
    }

    public final void reportClick() {
        CubeItem cubeItem = getPresenter().getCubeItem();
        // The event carries the presenter's tab id and this row's layout id; 21 and the empty
        // string are passed as they stand.
        new GameMainReport().reportTypeEvent(
                21,
                "",
                cubeItem.getTabId(),
                cubeLayoutInfo.getId());
    }

    public final void hideAll() {
        titleContainer.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        rightImageView.setVisibility(View.GONE);
    }

    public static void performTitleAction(CubeLayoutViewHolder holder) {
        holder.reportClick();
    }

    @Override
    public CubeViewPresenter createPresenter() {
        return new CubeViewPresenter(this);
    }
}

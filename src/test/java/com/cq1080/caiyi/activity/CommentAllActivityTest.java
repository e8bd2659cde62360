/*
 * Walks from a product's detail screen into its all-comments screen and checks the type chips,
 * paging, refresh and chip filtering against the shop's commodityEvaluations table. The single
 * test adds three comments to product 1 and waits for the detail screen to count them. It then
 * follows the click into CommentAllActivity and checks the chip counts, a second page, a refresh
 * back to the first page, and two chip filters. Last, it makes the comment endpoint fail and
 * checks that a refresh still settles. Every step waits with ShopRule.idleUntil, because the
 * screens fill in only after their requests answer.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shop.ShopServer;

/** C2: all comments of a product, by type, five a page. */
@RunWith(RobolectricTestRunner.class)
public class CommentAllActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Lays the list out first so that its row views exist. position is a child index among the
     * laid-out rows, not an adapter position, so only rows that are on screen can be read.
     */
    private static String textAt(RecyclerView rv, int position, int id) {
        ShopRule.layout(rv);
        return ((TextView) rv.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void typeChipsFilterTheCommentsAndMoreLoadFiveAtATime() {
        shopRule.signIn(1);
        // Three more good comments on product 1 make seven in all.
        for (int i = 0; i < 3; i++) {
            // Ids 10 to 12 with level 5. The shop already holds four comments on product 1, so
            // these make 7 in all and raise the good-comment chip to 5.
            JsonObject comment = new JsonObject();
            comment.addProperty("id", 10 + i);
            comment.addProperty("commodityId", 1);
            comment.addProperty("userId", 1);
            comment.addProperty("level", 5);
            comment.addProperty("content", "好米 " + i);
            comment.addProperty("createTime", 1700000000000L + i);
            shopRule.shop.table("commodityEvaluations").add(comment);
        }

        // The id travels as a String extra, "1", not as an int.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), commodityDetailActivity.class);
        open.putExtra("commodityId", "1");
        commodityDetailActivity detail = Robolectric.buildActivity(commodityDetailActivity.class, open).setup().get();
        // Opening the list only after the count reads 7 makes sure all three added rows are
        // counted.
        ShopRule.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_comment_count)).getText().toString().equals("7"));
        detail.findViewById(R.id.ll_look_commentall).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentAllActivity.class.getName(), next.getComponent().getClassName());

        CommentAllActivity all = Robolectric.buildActivity(CommentAllActivity.class, next).setup().get();
        RecyclerView chips = all.findViewById(R.id.rv_comment_type);
        RecyclerView comments = all.findViewById(R.id.rv_comment);
        // Five chips, and a first page of 5 of the 7 comments.
        ShopRule.idleUntil(() -> chips.getAdapter().getItemCount() == 5 && comments.getAdapter().getItemCount() == 5);
        // Worked counts: 7 = 5 good + 1 middle + 1 bad. The picture chip's 2 overlaps those types.
        assertEquals("全部(7)", textAt(chips, 0, R.id.text_comment_type));
        assertEquals("好评(5)", textAt(chips, 1, R.id.text_comment_type));
        assertEquals("中评(1)", textAt(chips, 2, R.id.text_comment_type));
        assertEquals("差评(1)", textAt(chips, 3, R.id.text_comment_type));
        assertEquals("有图(2)", textAt(chips, 4, R.id.text_comment_type));
        assertEquals("袋子破了，漏了一些。", textAt(comments, 0, R.id.tv_comment));

        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        // Each load or refresh starts only after the layout is back in its None state, so the call
        // begins from a settled layout.
        ShopRule.idleUntil(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // The second page adds the remaining 2 rows: 5 + 2 = 7. Row 6 is the first of the added
        // comments.
        ShopRule.idleUntil(() -> comments.getAdapter().getItemCount() == 7);
        assertEquals("好米 0", textAt(comments, 6, R.id.tv_comment));
        // A pull shows page 0 again.
        ShopRule.idleUntil(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // A refresh replaces the list rather than appending to it, so the count falls back to 5.
        ShopRule.idleUntil(() -> comments.getAdapter().getItemCount() == 5);

        ShopRule.layout(chips);
        // Child 3 is the bad-comment chip, so one comment remains.
        chips.getChildAt(3).performClick();
        ShopRule.idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("袋子破了，漏了一些。", textAt(comments, 0, R.id.tv_comment));
        assertEquals("待审核商户", textAt(comments, 0, R.id.user_name));

        ShopRule.layout(chips);
        // Child 2 is the middle chip. The wait also checks the text because the reused row can
        // show the old comment until it is bound again.
        chips.getChildAt(2).performClick();
        ShopRule.idleUntil(() -> comments.getAdapter().getItemCount() == 1
                && textAt(comments, 0, R.id.tv_comment).equals("一般，有少量碎米。"));
        // The row that showed the bad comment's picture shows none for this one.
        assertEquals(0, ((RecyclerView) comments.getChildAt(0).findViewById(R.id.rv_item_comment_picture)).getChildCount());

        // A pull that fails still ends.
        shopRule.shop.on("GET", "app/user/home/commodityEvaluation", request -> {
            // The handler throws, and the shop answers 500, as the log check below shows.
            throw new ShopServer.Fail("服务器错误");
        });
        ShopRule.idleUntil(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // Both conditions must hold: the failed request was answered, and the layout still left
        // its refreshing state.
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("GET app/user/home/commodityEvaluation -> 500")
                && refresh.getState() == RefreshState.None);
    }
}

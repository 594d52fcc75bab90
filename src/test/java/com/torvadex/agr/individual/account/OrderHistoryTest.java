/*
 * Robolectric tests of the order list and the ended-crop history, run as the signed-in user. Rows
 * seeded on the StandIn server are read back through the routed screens. An order is checked for
 * its name, status label and price. A product is ended through the model's deleteCrop before the
 * history screen opens. Both of its row buttons must then lead to a dossier with the three-entry
 * history menu.
 */
package com.torvadex.agr.individual.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.batch.view.impl.KtBatchInfoActivity;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.view.impl.IndividualHistoryProActivity;
import com.torvadex.agr.individual.model.impl.IndividualModelImpl;
import com.torvadex.agr.individual.view.impl.IndividualOrderActivity;
import com.torvadex.agro2.model.retrofit.ErrorCode;
import com.torvadex.agro2.model.retrofit.OnDataListener;
import com.torvadex.testing.StandIn;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My orders and my ended crops: what the stand-in holds for the user is listed; an ended crop opens its dossier. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    @Rule
    public StandIn standIn = new StandIn();

    private String uid;

    @Before
    public void signIn() {
        standIn.signIn(Screens.TEL);
        uid = standIn.server.userId(Screens.TEL);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnpaidOrderIsListedWithItsStatus() {
        // Status 0 is expected to show as the unpaid label, and a Price of 99.0 as a total with
        // two decimals.
        standIn.server.seed("order", Screens.row("UserID", uid, "ServiceID", "s1", "ServiceName", "小二苗情",
                "OrderTime", "2024-05-01 10:00", "FinishTime", "", "Price", 99.0, "Status", 0, "PayType", 1, "PayID", ""));
        IndividualOrderActivity orders = Screens.open(ARouter.getInstance().build("/R11/R00/R0005"));
        RecyclerView list = orders.findViewById(R.id.individual_recycler);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        View row = Screens.row(list, 0);
        assertEquals("小二苗情", text(row, R.id.order_history_item_name));
        assertEquals("待支付", text(row, R.id.order_history_item_statue));
        assertEquals("总价：￥99.00", text(row, R.id.order_history_item_price));
    }

    @Test
    public void aCropWhoseServiceWasEndedIsListedInTheHistory() {
        // The crop is seeded so the history row can show the crop name under the product name.
        standIn.server.seedCrop("粮食", "稻类", "c1", "水稻", "");
        standIn.server.seed("product", Screens.row("ProID", "p1", "UserID", uid, "PosID", "", "CropID", "c1",
                "ProductName", "东区水稻", "SeedDate", "2024-03-01", "Finished", false, "EndTime", ""));
        // "结束服务" of the crop screen: User/DeleteCrop with operatorType 4
        AtomicBoolean ended = new AtomicBoolean();
        // Calls the model directly with operator type 4. Success sets the flag that await polls,
        // while fail leaves it unset.
        new IndividualModelImpl().deleteCrop("p1", "", 4, new OnDataListener<Object>() {
            @Override
            public void success(Object response) {
                ended.set(true);
            }

            @Override
            public void fail(ErrorCode.EErrorType type, int errCode, String msg) {
            }
        });
        StandIn.await(ended::get);

        IndividualHistoryProActivity history = Screens.open(ARouter.getInstance().build("/R11/R00/R0006"));
        RecyclerView list = history.findViewById(R.id.individual_recycler);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        View row = Screens.row(list, 0);
        assertEquals("东区水稻", text(row, R.id.content_name));
        assertEquals("水稻", text(row, R.id.content_subName));

        // both buttons of the row open the crop's dossier with the history menu
        for (int button : new int[] {R.id.content_goto_1, R.id.content_goto_2}) {
            // Each pass reads the next started intent, so the two buttons are checked one after
            // the other.
            row.findViewById(button).performClick();
            Activity dossier = Robolectric.buildActivity(KtBatchInfoActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            RecyclerView menu = dossier.findViewById(R.id.batch_info_menu_list);
            // A history dossier's menu has three entries, in the order resume, log and price.
            assertEquals(3, menu.getAdapter().getItemCount());
            assertEquals("履历", text(Screens.row(menu, 0), R.id.batch_content_name));
            assertEquals("日志", text(Screens.row(menu, 1), R.id.batch_content_name));
            assertEquals("价格", text(Screens.row(menu, 2), R.id.batch_content_name));
        }
    }
}

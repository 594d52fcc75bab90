/*
 * Robolectric tests of the service purchase screen, with the user signed in before each test.
 * Opening the buy route with a service id shows a free-opening dialog. The left button declines it
 * and leaves the price list to load. The right button takes the free opening, which adds a
 * subscription of kind free and no order. Buying adds an order with status 0 and no subscription,
 * until markOrderPaid turns it into a paid subscription.
 */
package com.torvadex.agr.individual.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.view.impl.IndividualBuyActivity;
import com.torvadex.testing.StandIn;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a service makes an unpaid order; only a paid order opens the service. */
@RunWith(RobolectricTestRunner.class)
public class BuyServiceTest {

    /** The service whose prices the buy screen lists, whatever service it buys. */
    private static final String SERVICE = "4519C7D1-93AA-494D-9A89-B859BEBFF1A5";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Server id of the signed-in user, compared with the order's UserID.
     */
    private String uid;

    @Before
    public void seed() {
        standIn.signIn(Screens.TEL);
        uid = standIn.server.userId(Screens.TEL);
    }

    private IndividualBuyActivity open(String serviceId) {
        return Screens.open(ARouter.getInstance().build("/R11/R00/R0008").withString("serviceId", serviceId));
    }

    /** The offer of the one free opening, answered with the given button. */
    private static void answerFreeOffer(int button) {
        // Waits until the latest dialog is showing, then checks its title is the free-opening
        // offer before pressing the given button.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("免费开通", ((TextView) offer.findViewById(R.id.title)).getText().toString());
        offer.findViewById(button).performClick();
    }

    /**
     * Every subscription row, of either kind.
     */
    private List<Map<String, Object>> paid() {
        return standIn.server.rows("subscription");
    }

    @Test
    public void anOrderStaysUnpaidAndTheServiceClosedUntilTheOrderIsPaid() {
        standIn.server.seedService(SERVICE, "小二苗情", "", "", false, false);
        standIn.server.seedPrice(SERVICE, 99.0, "元/年", 365);
        standIn.server.seedService("S-PEST", "虫情监测", "", "", false, false);
        IndividualBuyActivity buy = open("S-PEST");   // any service is bought at the prices listed
        answerFreeOffer(R.id.button_left);
        RecyclerView prices = buy.findViewById(R.id.individual_recycler);
        StandIn.await(() -> prices.getAdapter().getItemCount() == 1);
        // A price of 99.0 with its unit text is expected to render with two decimals before the
        // unit.
        assertEquals("99.00元/年", ((TextView) Screens.row(prices, 0).findViewById(R.id.content_name)).getText().toString());

        buy.findViewById(R.id.individual_buy_button).performClick();
        StandIn.await(() -> standIn.server.rows("order").size() == 1);
        Map<String, Object> order = standIn.server.rows("order").get(0);
        assertEquals(uid, order.get("UserID"));
        assertEquals("S-PEST", order.get("ServiceID"));
        // Status 0 is the unpaid state; no subscription exists yet.
        assertEquals(0, ((Number) order.get("Status")).intValue());
        assertTrue(paid().isEmpty());

        // markOrderPaid returns true for the stored order id and adds a paid subscription for the
        // order's service.
        assertTrue(standIn.server.markOrderPaid((String) order.get("OrderID")));
        assertEquals("paid", paid().get(0).get("Kind"));
        assertEquals("S-PEST", paid().get(0).get("ServiceID"));
    }

    @Test
    public void theFreeSwitchOpensTheServiceWithoutAnOrder() {
        standIn.server.seedService(SERVICE, "小二苗情", "", "", false, true);
        IndividualBuyActivity buy = open(SERVICE);
        answerFreeOffer(R.id.button_right);
        StandIn.await(buy::isFinishing);
        StandIn.await(() -> ShadowToast.showedToast("服务开通成功"));
        assertEquals("free", paid().get(0).get("Kind"));
        assertTrue(standIn.server.rows("order").isEmpty());
    }

    @Test
    public void aFailedOrderShowsTheServersError() {
        standIn.server.seedService(SERVICE, "小二苗情", "", "", false, false);
        standIn.server.seedPrice(SERVICE, 99.0, "元/年", 365);
        // The prices come from the seeded service, but the order names an unknown id. The server's
        // not-found error is expected in the toast, together with its code.
        IndividualBuyActivity buy = open("no-such-service");
        answerFreeOffer(R.id.button_left);
        StandIn.await(() -> ((RecyclerView) buy.findViewById(R.id.individual_recycler)).getAdapter().getItemCount() == 1);
        buy.findViewById(R.id.individual_buy_button).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        StandIn.await(() -> ShadowToast.showedToast("服务不存在 代码:1004"));
        assertTrue(standIn.server.rows("order").isEmpty());
    }
}

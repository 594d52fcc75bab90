/*
 * Tests two rules the message screens depend on: the local organisation store replaces a row saved
 * again under the same id, and the expert list shows the server's error for an unknown
 * organisation. The second test reuses MessageJobsTest's number, started and await.
 */
package com.torvadex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.message.green.TBOrganization;
import com.torvadex.message.green.util.CmdOrganization;
import com.torvadex.message.view.impl.MessageExpertListActivity;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules the message jobs rest on: the local organisation store and the error page of a failed request. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theMessageDatabaseStoresAnOrganisationAndASecondSaveReplacesIt() {
        // The store starts with no org1, so the row read back below comes only from the two saves.
        assertNull(CmdOrganization.Companion.select("org1"));
        CmdOrganization.Companion.insertOrUpdate(new TBOrganization("org1", "expapp", "", "热作所", "海口", "橡胶", "0898"));
        // The second save keeps the id but changes the name. Reading back its name shows it
        // replaced the first row rather than adding one.
        CmdOrganization.Companion.insertOrUpdate(new TBOrganization("org1", "expapp", "", "热带作物研究所", "海口", "橡胶", "0898"));

        TBOrganization stored = CmdOrganization.Companion.select("org1");
        assertEquals("热带作物研究所", stored.getOrgName());
        assertEquals("海口", stored.getAddress());
        assertEquals("0898", stored.getTel());
    }

    @Test
    public void theExpertListOfAnUnknownOrganisationShowsTheServersError() {
        standIn.signIn(MessageJobsTest.TEL);
        ARouter.getInstance().build("/R12/R00/R0002").withString("orgId", "none").withString("orgName", "无").navigation();
        MessageExpertListActivity experts = Robolectric.buildActivity(MessageExpertListActivity.class, MessageJobsTest.started()).setup().get();
        // The wait holds until the error page shows the server's message for orgId "none" together
        // with its code 1004.
        MessageJobsTest.await(() -> MessageJobsTest.showsText(experts.findViewById(R.id.page_progress), "机构不存在 错误代码:1004"));
    }
}

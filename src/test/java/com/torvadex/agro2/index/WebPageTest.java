/*
 * Seeds a page row on standIn.server, opens the register form by route and follows the first link
 * in its terms text. It then checks that the web screen loaded the page URL under the server's
 * base URL and that fetching that URL returns the page title.
 */
package com.torvadex.agro2.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agro2.index.view.impl.PlantRegisterByIndividualActivity;
import com.torvadex.agro2.index.view.x5.WebCommonActivity;
import com.torvadex.testing.StandIn;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms link of the register form opens the terms page in the in-app web screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theTermsLinkOpensTheServersTermsPage() throws Exception {
        // Path is resolved against the server's base URL, and Title is the text the served page is
        // expected to contain.
        Map<String, Object> page = new HashMap<>();
        page.put("Path", "helpDocument/termsOfService.html");
        page.put("Title", "服务条款");
        standIn.server.seed("page", page);
        ARouter.getInstance().build("/R03/R00/R0010").navigation();
        PlantRegisterByIndividualActivity form = Screens.open(PlantRegisterByIndividualActivity.class);

        // The terms text is a Spanned, so its links can be found as ClickableSpans.
        TextView links = form.findViewById(R.id.index_register_user_eg);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        WebCommonActivity web = Screens.open(WebCommonActivity.class);

        // The loaded URL is read from the WebView's shadow, which records the last URL it was
        // asked to load.
        String url = shadowOf((WebView) web.findViewById(R.id.index_web)).getLastLoadedUrl();
        assertEquals(standIn.server.baseUrl() + "helpDocument/termsOfService.html", url);
        // A plain request without a token header must return the seeded page.
        assertTrue(Screens.get(url, null).contains("服务条款"));
    }
}

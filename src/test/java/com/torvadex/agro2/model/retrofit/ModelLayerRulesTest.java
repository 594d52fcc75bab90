/*
 * Checks the model's network layer: how BaseUrlInterceptor picks a host from the url_name header,
 * how the agr.server system property points every prefix at one address, how ExceptionHandle turns
 * throwables into codes, how BaseSubscriber forwards items and failures, and how an enterprise
 * request to a closed port reaches its listener. Tests share process-wide state through
 * DataConfig.Companion.init and the agr.server property. tearDown clears that property so one
 * test's address does not carry into the next. The helper sent runs a real OkHttpClient whose last
 * interceptor records the request and answers it itself, so no socket is opened.
 */
package com.torvadex.agro2.model.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.model.DataManager;
import com.torvadex.agro2.model.back.ent.CommonEntInfoBean;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.agro2.model.retrofit.interceptor.BaseUrlInterceptor;
import com.torvadex.agro2.tool.enums.EAppId;
import com.torvadex.testing.StandIn;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;

/** The rules of the model layer that every job's requests rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelLayerRulesTest {

    @After
    public void tearDown() {
        // A system property is process-wide, so it is cleared after each test; only some tests set
        // it.
        System.clearProperty("agr.server");
    }

    /** Sends one request through BaseUrlInterceptor and returns the request that would go out. */
    private static Request sent(String urlName) throws Exception {
        // Holds what the terminal interceptor receives, which is the request after
        // BaseUrlInterceptor has rewritten it.
        List<Request> seen = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
        // The query x=1 lets the test check that the rewrite keeps the query as well as the path.
        Request.Builder builder = new Request.Builder().url("http://placeholder.invalid/User/GetAllPosition?x=1");
        // With null the request carries no url_name header, which covers the case where nothing is
        // rewritten.
        if (urlName != null) {
            builder.header("url_name", urlName);
        }
        // The response is closed at once, because only the recorded request matters.
        client.newCall(builder.build()).execute().close();
        // One call passes the terminal interceptor once, so the rewritten request is at index 0.
        return seen.get(0);
    }

    @Test
    public void urlNamePicksTheHostOfItsPrefixAndKeepsThePath() throws Exception {
        // With false, each prefix resolves to its own host, as the assertions below show.
        DataConfig.Companion.init(EAppId.INDIVIDUAL, false);
        assertEquals("personal.company.example", sent("agr2s").url().host());
        assertEquals("basic.company.example", sent("basic").url().host());
        assertEquals("service.company.example", sent("server").url().host());
        assertEquals("agro2.company.example", sent("agro2").url().host());
        assertEquals("expert.company.example", sent("expert").url().host());
        // The rewrite replaces only the host. The path and the query x=1 stay, and the url_name
        // header is removed before the request goes out.
        Request agr2s = sent("agr2s");
        assertEquals("/User/GetAllPosition", agr2s.url().encodedPath());
        assertEquals("1", agr2s.url().queryParameter("x"));
        assertNull(agr2s.header("url_name"));
        // An unknown prefix, or no header at all, leaves the request's own host in place.
        assertEquals("placeholder.invalid", sent("unknown").url().host());
        assertEquals("placeholder.invalid", sent(null).url().host());
    }

    @Test
    public void theServerSettingPointsEveryPrefixAtOneAddress() throws Exception {
        DataConfig.Companion.init(EAppId.INDIVIDUAL, true);
        System.setProperty("agr.server", "http://127.0.0.1:5123/");
        Request request = sent("expert");
        assertEquals("127.0.0.1", request.url().host());
        assertEquals(5123, request.url().port());
        assertEquals("http://127.0.0.1:5123/AppUpdate/android/beta/beta-version-personal.json", DataConfig.Companion.getPersonalAppUpdateUrl());
        assertEquals("http://127.0.0.1:5123", DataConfig.Companion.getBaseResUrlPrefix());
    }

    @Test
    public void exceptionHandleMapsEachFailureToItsCode() {
        // A 404 error response wrapped in HttpException keeps 404 as its code and takes its
        // message from ErrorCode.getExp(404).
        retrofit2.Response<Object> notFound = retrofit2.Response.error(404, ResponseBody.create("", MediaType.get("text/plain")));
        ExceptionHandle.ResponseThrowable http = ExceptionHandle.handleException(new HttpException(notFound));
        assertEquals(404, http.code);
        assertEquals(ErrorCode.getExp(404), http.msg);
        // Non-HTTP failures map by type: a JSON parse error gives ERROR_10001, a refused
        // connection ERROR_10002, and any other throwable ERROR_10000.
        assertEquals(ErrorCode.ERROR_10001, ExceptionHandle.handleException(new JsonParseException("bad")).code);
        assertEquals(ErrorCode.ERROR_10002, ExceptionHandle.handleException(new ConnectException()).code);
        assertEquals(ErrorCode.ERROR_10000, ExceptionHandle.handleException(new IllegalStateException()).code);
    }

    @Test
    public void baseSubscriberHandsItemsOnAndFailuresAsResponseThrowable() {
        List<Object> got = new ArrayList<>();
        // Overrides only onNext and the ResponseThrowable form of onError. BaseSubscriber converts
        // the raw Throwable before it calls this onError.
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>() {
            @Override
            public void onNext(String s) {
                got.add(s);
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                got.add(responseThrowable.code);
            }
        };
        // Two items and then a ConnectException. The expected record is "a", "b" and then the code
        // ERROR_10002, three entries in all.
        Flowable.just("a", "b").concatWith(Flowable.error(new ConnectException())).subscribe(subscriber);
        assertEquals(3, got.size());
        assertEquals("b", got.get(1));
        // The failure arrives as the same code that ExceptionHandle gives a ConnectException.
        assertTrue(got.get(2).equals(ErrorCode.ERROR_10002));
    }

    /** A request of the enterprise model that cannot reach its server ends in the listener's fail, as Net. */
    @Test
    public void aRequestThatCannotConnectReachesTheListenerAsANetFailure() throws Exception {
        DataConfig.Companion.init(EAppId.INDIVIDUAL, true);
        int port;
        // Port 0 lets the OS choose a free port. The socket is closed at once, so connecting to
        // that port is expected to be refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty("agr.server", "http://127.0.0.1:" + port + "/");
        // The preferences and HttpRetrofit are initialized with the Robolectric application after
        // agr.server is set, so requests target the closed port.
        PreferenceUtils.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        HttpRetrofit.init(RuntimeEnvironment.getApplication());
        List<Object> got = new ArrayList<>();
        DataManager.Companion.getInstance().getEntBaseModel().getEntInfo(new OnDataListener<CommonEntInfoBean>() {
            @Override
            public void success(CommonEntInfoBean response) {
                got.add(response);
            }

            @Override
            public void fail(ErrorCode.EErrorType type, int errCode, String msg) {
                got.add(type);
            }
        });
        // The listener is called asynchronously, so the test polls until it has recorded
        // something.
        StandIn.await(() -> !got.isEmpty());
        // The first entry must be the Net type passed to fail, not a bean from success.
        assertEquals(ErrorCode.EErrorType.Net, got.get(0));
    }
}

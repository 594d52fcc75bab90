package com.torvadex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Test rule: starts the server stand-in on a free loopback port and points the app at it through
 * the agr.server setting; afterwards stops it and resets ARouter's static state.
 */
public class StandIn extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start();
        // Set only after start, because the port and so the base URL are known only once the
        // server has started.
        System.setProperty("agr.server", server.baseUrl());
    }

    @Override
    protected void after() {
        // ARouter clears its static state only in debug mode, so debug is turned on first;
        // otherwise the next test would start with this test's routes.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        System.clearProperty("agr.server");
        server.stop();
    }

    /** Signs a phone number in on the stand-in and stores the token as the login screen would. */
    public String signIn(String tel) {
        String token = server.signIn(tel);
        com.torvadex.agro2.model.preference.PreferenceUtils.putParam("token", token);
        return token;
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    public static void await(BooleanSupplier condition) {
        // A wall-clock deadline, because idling the looper alone never advances it.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and returns without checking again, so the caller's
                // next assertion decides the outcome.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One more pass runs work queued by whatever made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

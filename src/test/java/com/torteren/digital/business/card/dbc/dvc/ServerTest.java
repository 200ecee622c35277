package com.torteren.digital.business.card.dbc.dvc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.CardServer;

/**
 * Base of the tests: each runs the app under Robolectric against the replacement server, which
 * answers on a free port of 127.0.0.1 (Util reads its address from the "dbc.server" property).
 */
public abstract class ServerTest {

    static {
        // The app's host is Android: Retrofit then answers on the main looper, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startServer() {
        CardServer.ensureStarted();
        CardServer.get().reset();
        // An installed app is signed; Robolectric's package has no signatures unless given one.
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("0123")};
    }

    /** Lets the answers still on their way land in this test, not in the next one. */
    @After
    public void drain() {
        long end = System.currentTimeMillis() + 5000;
        long quiet = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < Math.min(quiet, end)) {
            if (!CardServer.idle() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = System.currentTimeMillis() + 300;
            }
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    /** Runs the main looper until the condition holds; the server answers on its own threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        fail("condition not met in time");
    }

    /** Lets the app's timers run for the given time. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

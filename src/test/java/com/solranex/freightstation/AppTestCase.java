package com.solranex.freightstation;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.six.fastlibrary.base.BasePresenter;
import com.solranex.freightstation.activity.index.LoginActivity;

import com.solranex.freightstation.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StandInServer server;

    @Before
    public void startServer() {
        // A free port, so that test runs side by side don't meet; the app's server setting follows it.
        server = StandInServer.start(0);
        BasePresenter.baseUrl = server.getBaseUrl();
        // Robolectric keeps the statics of one sandbox from test to test: a click debounce left
        // armed by an earlier test must not stay.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        server.stop();
        // The next test's application registers on a new bus, which this test's screens don't hear.
        setStatic(EventBus.class, "defaultInstance", null);
    }

    /** Logs in through the login screen and waits until the app holds the user. */
    public static void logIn(String name, String password) {
        MyApplication.user = null;
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.UsersName)).setText(name);
        ((EditText) login.findViewById(R.id.PasswordMd5)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.user != null;
            }
        });
    }

    /** Runs the main looper, its clock going on as the real one does, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Lets the server's answers to calls already sent arrive. */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

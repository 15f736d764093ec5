package com.philips.energylight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.philips.cdp.registration.User;
import com.philips.cdp.registration.listener.UserRegistrationListener;
import com.philips.cdp.registration.settings.RegistrationHelper;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.receivers.PATimerReceiver;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.net.BindException;
import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import unnamed.AeonDatabaseHelper;
import unnamed.SettingsDao;

/**
 * What the tests share: the app started the way its launcher starts it, and settling its loopers.
 */
public abstract class AppTest {

    /**
     * The local time every test starts at, 17:20 and the real minute's seconds. The app reads the
     * hour and the day from the default time zone, so each test sets one that shows this time:
     * away from midnight, and from the session and tracking times the tests store (a
     * questionnaire is due from 15 minutes before such a time to an hour after it).
     */
    private static final int START_MINUTE_OF_DAY = 17 * 60 + 20;

    /** Runs the app's background tasks (AsyncTask) on real threads, as the app's own pool does. */
    private static final ExecutorService TASKS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "AppTest task");
        thread.setDaemon(true);
        return thread;
    });

    /** The background tasks started in this test and not ended yet. */
    private final AtomicInteger tasksRunning = new AtomicInteger();

    private TimeZone realZone;

    @Before
    public void pinTimeOfDayAndCountTasks() {
        realZone = TimeZone.getDefault();
        int utcMinute = (int) (System.currentTimeMillis() / 60000 % (24 * 60));
        int offset = Math.floorMod(START_MINUTE_OF_DAY - utcMinute + 12 * 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%c%02d:%02d",
                offset < 0 ? '-' : '+', Math.abs(offset) / 60, Math.abs(offset) % 60)));
        // A task starts once the main thread's current work is done: its sleep moves the host's
        // shared clock at once, where a phone's takes real time.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            tasksRunning.incrementAndGet();
            new Handler(Looper.getMainLooper()).post(() -> TASKS.execute(() -> {
                try {
                    task.run();
                } finally {
                    tasksRunning.decrementAndGet();
                }
            }));
        });
        SettingsDao.clearCachedLanguage();
    }

    /** What the app and the stand-ins keep in statics between tests of one JVM. */
    @After
    public void resetSharedState() {
        ContentServer.stop();
        SettingsDao.clearCachedLanguage();
        User.setEmailVerified(false);
        for (UserRegistrationListener listener : RegistrationHelper.getInstance().getUserRegistrationListeners()) {
            RegistrationHelper.getInstance().unRegisterUserRegistrationListener(listener);
        }
        PATimerReceiver.mainActivity = null;
        TimeZone.setDefault(realZone);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores settings before the start, in the database the app will open. */
    protected void store(String key, String value) {
        AeonDatabaseHelper.initialize(context());
        SettingsDao.setSetting(context(), value, key);
    }

    protected PAMainActivity start() {
        return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    protected PAMainActivity start(Intent intent) {
        ActivityController<PAMainActivity> controller = Robolectric.buildActivity(PAMainActivity.class, intent);
        PAMainActivity activity = controller.setup().get();
        settle(5);
        return activity;
    }

    /**
     * Lets the given seconds pass on the main looper, while background tasks run: after each tenth
     * of a second the tasks started so far may end (up to 10 s of real time), however slow the
     * machine, before the clock goes on.
     */
    protected void settle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // background tasks run on real threads and post their results to the main looper
            for (int wait = 0; pause(5) && tasksRunning.get() > 0 && wait < 2000; wait++) {
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper, without moving its clock, until the condition holds, for work on other
     * threads than the app's tasks (image downloads, the session timer); false after 10 s.
     */
    protected boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            pause(10);
        }
        return false;
    }

    private static boolean pause(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    /** Starts the content-service stand-in on the app's port, which another run may hold a while. */
    protected void serve() throws Exception {
        for (int i = 0; ; i++) {
            try {
                ContentServer.start(18089, new File("stubs/content"));
                return;
            } catch (BindException e) {
                if (i == 60) {
                    throw e;
                }
                pause(1000);
            }
        }
    }

    /** The first view of the given type under the view, depth first. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected Fragment top(PAMainActivity activity) {
        return activity.getCurrentFragment();
    }
}

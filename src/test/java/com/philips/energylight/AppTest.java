package com.philips.energylight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.philips.energylight.activities.PAMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import unnamed.AeonDatabaseHelper;
import unnamed.SettingsDao;

/**
 * What the tests share: the app started the way its launcher starts it, and settling its loopers.
 */
public abstract class AppTest {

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

    /** Lets the given seconds pass on the main looper, while background tasks run. */
    protected void settle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // background tasks run on real threads and post their results to the main looper
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    protected Fragment top(PAMainActivity activity) {
        return activity.getCurrentFragment();
    }
}

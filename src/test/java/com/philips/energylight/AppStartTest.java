/*
 * Robolectric tests of which screen the app opens on. Each test stores settings with AppTest.store
 * before launching with start(), and then checks the top fragment.
 */
package com.philips.energylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PADashboardFragment;
import com.philips.energylight.fragments.PAIntroFragment;
import com.philips.energylight.fragments.PAProgramFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingsDao;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void firstStartShowsTheIntroTour() {
        PAMainActivity activity = start();
        assertTrue(top(activity) instanceof PAIntroFragment);
        // Exactly one entry means nothing sits behind the intro screen.
        assertEquals(1, activity.getFragmentStack().size());
    }

    @Test
    public void startWithDeviceAndNoProgrammeShowsProgrammeList() {
        // A device with no stored program leads to the program list, not the dashboard.
        store(SettingsDao.deviceKey, "energy_up_white");
        PAMainActivity activity = start();
        assertTrue(top(activity) instanceof PAProgramFragment);
    }

    @Test
    public void startWithDeviceAndProgrammeShowsDashboard() {
        store(SettingsDao.deviceKey, "energy_up_white");
        // The program id is stored as the string "2". With both keys set, the dashboard comes
        // first.
        store(SettingsDao.programKey, "2");
        PAMainActivity activity = start();
        assertTrue(top(activity) instanceof PADashboardFragment);
    }
}

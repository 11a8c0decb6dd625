/*
 * Robolectric tests press MainActivity's single button after advancing the main looper's clock,
 * then check the button label and how long the active chronometer has run. Each press swaps
 * between the work and break chronometers, and each resumes its own earlier total.
 */
package com.pelvalor.app.golo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.widget.Chronometer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity a = setupActivity(MainActivity.class);

    void pressAfter(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        a.start.performClick();
    }

    void assertState(String label, long millis, Chronometer running) {
        assertEquals(label, a.start.getText());
        // Elapsed time is the clock minus the chronometer's base, within 100 ms.
        assertEquals(millis, SystemClock.elapsedRealtime() - running.getBase(), 100);
    }

    @Test
    public void opens() {
        assertTrue(a.workChronometer.isShown() && a.breakChronometer.isShown());
        assertEquals("PUSH TO WORK", a.start.getText());
    }

    @Test
    public void pressStartsWork() {
        pressAfter(5);
        assertState("PUSH TO BREAK", 0, a.workChronometer);
    }

    @Test
    public void nextPressesSwapAndResumeOwnTotals() {
        pressAfter(5);
        pressAfter(3);
        assertState("PUSH TO WORK", 0, a.breakChronometer);
        pressAfter(2);
        // Work ran from 5 s to 8 s, so it resumes at 3000 ms.
        assertState("PUSH TO BREAK", 3000, a.workChronometer);
        pressAfter(1);
        // Break ran from 8 s to 10 s, giving 2000 ms.
        assertState("PUSH TO WORK", 2000, a.breakChronometer);
    }
}

package com.milatra.procameralens.photography;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    @Test
    public void resourcesLoad() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("Pro Camera Lens", c.getString(R.string.app_name));
    }
}

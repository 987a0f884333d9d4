/*
 * Robolectric round trips through the a.a overloads. With a context, a value written under a
 * section and key reads back, and an unwritten key gives null. With external storage mounted, two
 * keys written to one section both read back, and a third gives null.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ATest {

    @Test
    public void writesAndReadsBackInPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        a.a(context, "sec", "token", "值1");
        assertEquals("值1", a.a(context, "sec", "token"));
        assertNull(a.a(context, "sec", "other"));
    }

    @Test
    public void writesAndReadsBackInSection() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        a.a("sec", "k1", "v1");
        a.a("sec", "k2", "v2");
        assertEquals("v1", a.a("sec", "k1"));
        assertEquals("v2", a.a("sec", "k2"));
        assertNull(a.a("sec", "k3"));
    }
}

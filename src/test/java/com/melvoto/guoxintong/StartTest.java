package com.melvoto.guoxintong;

import com.melvoto.guoxintong.activity.firstactivity.AgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void firstLaunchRoutesToAgreement() {
        host.launch();
        assertEquals(AgreementActivity.class, host.current.getClass());
    }
}

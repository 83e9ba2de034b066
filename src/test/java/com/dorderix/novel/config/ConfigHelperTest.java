/*
 * Saves a version answer, drops the cached ConfigHelper singleton by reflection, and checks the
 * flags a new instance reads back from storage.
 */
package com.dorderix.novel.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorderix.novel.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;

/** The flags of the system/version answer, kept for the next start. */
@RunWith(AppTestRunner.class)
public class ConfigHelperTest {
    @Test
    public void flagsFollowTheSavedVersionInfoAndHoldOnTheNextStart() throws Exception {
        // Storage is empty in each test's fresh sandbox, so the launch-login flag starts false.
        assertFalse(ConfigHelper.getConfig().isLaunchShowLogin());
        ConfigHelper.VersionInfo info = new ConfigHelper.VersionInfo();
        info.is_review = 1;
        info.is_evaluation = 1;
        info.upgrade_title = "1.2";
        ConfigHelper.getConfig().saveVersionInfo(info);
        Field config = ConfigHelper.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(null, null); // a new process with the same storage
        ConfigHelper next = ConfigHelper.getConfig();
        assertTrue(next.isReviewMode());
        assertTrue(next.isEvaluation());
        // Only is_review and is_evaluation were set, so force update and launch login stay false
        // after the reload.
        assertFalse(next.isForceUpdate());
        assertFalse(next.isLaunchShowLogin());
        assertEquals("1.2", next.getVersionInfo().upgrade_title);
    }
}

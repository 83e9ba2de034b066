/*
 * Fills the splash-ad helper with slides and calls getScreenData repeatedly. This checks that it
 * hands them out one at a time in list order and wraps back to the start.
 */
package com.dorderix.novel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.help.slide.SlideInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

/** The stored splash ads: one per start, in turn. (Nothing in the app fills or reads them yet.) */
@RunWith(AppTestRunner.class)
public class ScreenAdHelperTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void adsComeInTurnAndAShorterListStartsOver() {
        ScreenAdHelper ads = ScreenAdHelper.getInstance();
        // Nothing is stored on a fresh start, so the first call returns null.
        assertNull(ads.getScreenData());
        ads.fillData(Arrays.asList(slide(1), slide(2), slide(3)));
        assertEquals(1, ads.getScreenData().id);
        assertEquals(2, ads.getScreenData().id);
        assertEquals(3, ads.getScreenData().id);
        // After refilling with two slides, the next call gives 7, the first of the new list, even
        // though 1, 2 and 3 were just handed out. After 8 it wraps back to 7.
        ads.fillData(Arrays.asList(slide(7), slide(8)));
        assertEquals(7, ads.getScreenData().id);
        assertEquals(8, ads.getScreenData().id);
        assertEquals(7, ads.getScreenData().id);
        ads.clearData();
        assertNull(ads.getScreenData());
    }

    private static SlideInfo slide(int id) {
        SlideInfo slide = new SlideInfo();
        slide.id = id;
        slide.action_type = 3;
        slide.action_val = "101";
        return slide;
    }
}

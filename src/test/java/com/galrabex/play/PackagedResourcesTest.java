/*
 * Checks under Robolectric that the app name string reads "Play", and that the image pager adapter
 * adds a page showing a packaged image to a pager and removes it again.
 */
package com.galrabex.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.ImageResPagerAdapter;

/** The guide's pager shows the packaged start-up images, and the app reads its packaged strings. */
@RunWith(RobolectricTestRunner.class)
public class PackagedResourcesTest {

    @Test
    public void guidePagerShowsPackagedImages() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Play", context.getString(R.string.app_name));

        ViewPager pager = new ViewPager(context);
        ImageResPagerAdapter adapter = new ImageResPagerAdapter(
                Arrays.asList(R.mipmap.ic_startup, R.mipmap.ic_startup));
        pager.setAdapter(adapter);
        // The count follows the list's size even though both entries are the same image.
        assertEquals(2, adapter.getCount());

        ImageView page = (ImageView) adapter.instantiateItem(pager, 1);
        assertNotNull(page.getDrawable());
        // The intrinsic width is in pixels, so dividing by the density gives dp: 32 px at density
        // 2 gives 16.
        assertEquals(16, page.getDrawable().getIntrinsicWidth() / (int) context.getResources().getDisplayMetrics().density);
        // Building the page also added it to the pager, and destroying it takes it out again.
        assertEquals(1, pager.getChildCount());
        adapter.destroyItem(pager, 1, page);
        assertEquals(0, pager.getChildCount());
    }
}

package com.sytanor.earthmusicecology_batt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void sleepTimeArraysPairUpAndHoldFifteenSeconds() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int[] times = res.getIntArray(R.array.sleep_time_spinner_items_inttime);
		String[] titles = res.getStringArray(R.array.sleep_time_spinner_items_title);
		assertEquals(titles.length, times.length);
		assertTrue(Arrays.stream(times).anyMatch(t -> t == 15000));
	}

	@Test
	public void widgetLayoutsHoldTheGridTheServicesAddress() {
		Context context = RuntimeEnvironment.getApplication();
		checkGrid(context, R.layout.widget_layout_2_2, 100);
		checkGrid(context, R.layout.widget_layout_1_1, 25);
	}

	private void checkGrid(Context context, int layout, int cells) {
		View root = LayoutInflater.from(context).inflate(layout, null);
		assertNotNull(root.findViewById(R.id.widget_image));
		for (int i = 0; i < cells; i++) {
			assertTrue(root.findViewById(R.id.touch_event_00000 + i).isClickable());
		}
	}
}

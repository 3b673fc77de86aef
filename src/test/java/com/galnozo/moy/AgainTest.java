/*
 * Checks that tapping the Again screen's button starts MainActivity1 and finishes Again, using
 * Robolectric to record the next started activity.
 */
package com.galnozo.moy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgainTest {

	@Test
	public void againButtonStartsCounter() {
		Again again = Robolectric.buildActivity(Again.class).setup().get();

		again.findViewById(R.id.butAgain).performClick();

		// shadowOf records the intent here instead of launching it.
		assertEquals(MainActivity1.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}
}

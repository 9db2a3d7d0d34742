/*
 * Drives MainActivity under Robolectric by broadcasting LiFi location codes and headset plug
 * events. It then checks which of the still image and the video view is visible, the path the
 * video holds, and which toast appears. Each test begins from a freshly set-up activity whose two
 * views are looked up once in start().
 */
package com.example.oledcomm_thales_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.example.ces_video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String VIDEOS = "/mnt/sdcard/oledcommdemo/ces_video/";

	private ActivityController<MainActivity> controller;
	private ImageView image;
	private VideoView video;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		image = (ImageView) controller.get().findViewById(R.id.ces_image);
		video = (VideoView) controller.get().findViewById(R.id.ces_video);
	}

	private void send(Intent intent) {
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// Robolectric delivers broadcasts on the main looper, so idling it runs the receivers
		// before the caller asserts anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void sendCode(String code) {
		send(new Intent("oledcomm.android.lifi.LOCATION").putExtra("location", code));
	}

	private void sendJack(int state, int microphone) {
		// GeoAudioAnalysis maps state 0 to jack event 2, and a nonzero state to event 1 when
		// microphone is 1, otherwise to event 3.
		send(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state).putExtra("microphone", microphone));
	}

	private void assertStillImage() {
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(View.INVISIBLE, video.getVisibility());
		// A null path means no video was ever set, not just that one is hidden.
		assertNull(shadowOf(video).getVideoPath());
	}

	private void assertPlaying(String file) {
		assertEquals(View.INVISIBLE, image.getVisibility());
		assertEquals(View.VISIBLE, video.getVisibility());
		assertEquals(VIDEOS + file, shadowOf(video).getVideoPath());
		assertTrue(video.isPlaying());
	}

	@Test
	public void startsOnTheStillImageAndKeepsRunningThroughRotation() {
		assertStillImage();
		assertEquals(R.drawable.pa, shadowOf(image.getDrawable()).getCreatedFromResId());

		Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		MainActivity before = controller.get();
		controller.configurationChange(landscape);
		// The same instance afterwards shows the rotation did not recreate the activity.
		assertSame(before, controller.get());
		assertFalse(before.isFinishing());
	}

	@Test
	public void eachZoneCodePlaysItsVideo() {
		String[][] zones = {
				{ "8010", "6288", "1.mp4" }, { "8484", "6029", "2.mp4" }, { "7407", "7364", "4.mp4" },
				{ "7494", "7450", "5.mp4" }, { "6417", "6331", "6.mp4" }, { "6977", "6934", "17.mp4" },
				{ "11757", null, "18.mp4" }, { "14944", null, "wysips.mp4" }, { "12834", "12877", "8.mp4" },
				{ "10896", null, "9.mp4" }, { "7709", null, "lifinews.mp4" } };
		// Each code follows one of another zone, so each one starts its video.
		for (int code = 0; code < 2; code++) {
			// Zones with a single code hold null in the second column and are skipped in the
			// second round.
			for (String[] zone : zones) {
				if (zone[code] != null) {
					sendCode(zone[code]);
					assertPlaying(zone[2]);
				}
			}
		}
	}

	@Test
	public void jackEventsShowToasts() {
		sendJack(1, 1);
		assertEquals("LiFi sensor plugged", ShadowToast.getTextOfLatestToast());
		sendJack(0, 0);
		assertEquals("LiFi sensor unplugged", ShadowToast.getTextOfLatestToast());
		sendJack(1, 0);
		assertEquals("LiFi sensor absence", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingFinishesAndStopsWatching() {
		controller.pause().stop();
		assertTrue(controller.get().isFinishing());
		controller.destroy();

		// The receiver is gone after destroy, so this known code must leave the views untouched.
		sendCode("8010");
		assertStillImage();
	}

	@Test
	public void repeatedCodeDoesNotRestartButReenteredZoneReplays() {
		sendCode("8010");
		video.pause();
		// 6288 maps to the same 1.mp4 as 8010, so the paused video staying paused shows no
		// restart.
		sendCode("6288");
		assertFalse(video.isPlaying());

		sendCode("8484");
		// Leaving for another zone and coming back plays 1.mp4 again.
		sendCode("8010");
		assertPlaying("1.mp4");
	}

	@Test
	public void onlyTheFirstTokenOfAKnownCodeLeavesTheImage() {
		sendCode("");
		sendCode("1234");
		// Neither an empty code, an unknown one, nor a known code split by a space leaves the
		// image.
		sendCode("80 10");
		assertStillImage();

		// Only the token before the space is matched, so 6288 selects 1.mp4.
		sendCode("6288 x");
		assertPlaying("1.mp4");
	}
}

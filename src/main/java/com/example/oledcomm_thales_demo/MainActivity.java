/*
 * Plays a different local video whenever the LiFi receiver reports a new id, with a still image
 * shown until the first match. onCreate wires the views and starts watching positions through
 * GeoAudioAnalysis, which is given the jack_status callback and the application context. The
 * position callback then picks one of eleven videos by id, and a set of per-video flags stops the
 * same id from restarting its video on every report. onStop finishes the activity so that
 * onDestroy runs and ends the position watch.
 */
package com.example.oledcomm_thales_demo;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.example.ces_video.R;

import oledcomm.android.lifi.GeoAudioAnalysis;
import oledcomm.android.lifi.JackStatus;
import oledcomm.android.lifi.LiFiLocation;

public class MainActivity extends Activity {
	
	/**
	 * Created in onCreate and used until onDestroy, where clearPosition is paired with the
	 * watchPosition call made at startup.
	 */
	GeoAudioAnalysis location;
	ImageView ces_image;
	VideoView ces_video;
	
	/**
	 * Each videoN path is played by the branch that sets tagN_flag; the file name in a path need
	 * not match N, as video3 plays 4.mp4.
	 */
	String video1 = "/mnt/sdcard/oledcommdemo/ces_video/1.mp4";
	String video2 = "/mnt/sdcard/oledcommdemo/ces_video/2.mp4";
	String video3 = "/mnt/sdcard/oledcommdemo/ces_video/4.mp4";
	String video4 = "/mnt/sdcard/oledcommdemo/ces_video/5.mp4";
	String video5 = "/mnt/sdcard/oledcommdemo/ces_video/6.mp4";
	String video6 = "/mnt/sdcard/oledcommdemo/ces_video/17.mp4";
	String video7 = "/mnt/sdcard/oledcommdemo/ces_video/18.mp4";
	String video8 = "/mnt/sdcard/oledcommdemo/ces_video/wysips.mp4";
	String video9 = "/mnt/sdcard/oledcommdemo/ces_video/8.mp4";
	String video10 = "/mnt/sdcard/oledcommdemo/ces_video/9.mp4";
	String video11 = "/mnt/sdcard/oledcommdemo/ces_video/lifinews.mp4";


	/**
	 * tagN_flag is true while videoN is the one last started; after any matched id, at most one
	 * flag is true, and unmatched ids leave every flag unchanged.
	 */
	boolean tag1_flag = false;
	boolean tag2_flag = false;
	boolean tag3_flag = false;
	boolean tag4_flag = false;
	boolean tag5_flag = false;
	boolean tag6_flag = false;
	boolean tag7_flag = false;
	boolean tag8_flag = false;
	boolean tag9_flag = false;
	boolean tag10_flag = false;
	boolean tag11_flag = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or both lookups return null.
		setContentView(R.layout.main);
		
		ces_image = (ImageView) findViewById(R.id.ces_image);
		ces_video = (VideoView) findViewById(R.id.ces_video);
		// The video stays hidden until the first matching id arrives; nothing in this class makes
		// the image visible again.
		ces_video.setVisibility(View.INVISIBLE);
		
		ces_image.setVisibility(View.VISIBLE);
		ces_image.setImageResource(R.drawable.pa);

		
		ces_video.setMediaController(new MediaController(this));
		// jack_status and position are field initializers, so they are already assigned when the
		// constructor finishes and are non-null here.
		location = new GeoAudioAnalysis(jack_status, getApplicationContext());
		location.watchPosition(position);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Finishing on stop destroys the activity once it leaves the screen, which reaches
		// onDestroy and clearPosition.
		finish();

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		location.clearPosition();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}


	LiFiLocation position = new LiFiLocation() {

		// Errors are ignored; whatever video or image is on screen stays as it is.
		@Override
		public void onLocationError(int error) {

		}

		@Override
		public void onLocationSuccess(String location) {

			// Only the first space-separated token is compared; for example "8484 12" yields
			// "8484" and selects video2. A string with no space is compared whole, an empty string
			// matches no branch, and several branches accept either of two ids.
			if (location.split(" ")[0].equals("8010")
					|| location.split(" ")[0].equals("6288")) {
				// When the same id keeps arriving, the flag is already true on the second report,
				// so playback is not restarted from the beginning.
				if (!tag1_flag){
					tag1_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video1);
					ces_video.start();
					ces_video.requestFocus();
				}
				// Clearing the other flags lets a return to an earlier id replay it: 8010 plays
				// video1, 8484 plays video2 and clears tag1_flag, then 8010 again restarts video1.
				tag2_flag=false; tag3_flag=false; tag4_flag=false; tag5_flag=false;
				tag6_flag=false; tag7_flag=false; tag8_flag=false; tag9_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("8484")
					|| location.split(" ")[0].equals("6029")) {
				if (!tag2_flag){
					tag2_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video2);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag3_flag=false; tag4_flag=false; tag5_flag=false;
				tag6_flag=false; tag7_flag=false; tag8_flag=false; tag9_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("7407")
					|| location.split(" ")[0].equals("7364")) {
				if (!tag3_flag){
					tag3_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video3);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag4_flag=false; tag5_flag=false;
				tag6_flag=false; tag7_flag=false; tag8_flag=false; tag9_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("7494")
					|| location.split(" ")[0].equals("7450")) {
				if (!tag4_flag){
					tag4_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video4);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag3_flag=false; tag5_flag=false;
				tag6_flag=false; tag7_flag=false; tag8_flag=false; tag9_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("6417")
					|| location.split(" ")[0].equals("6331")) {
				if (!tag5_flag){
					tag5_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video5);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag3_flag=false; tag4_flag=false;
				tag6_flag=false; tag7_flag=false; tag8_flag=false; tag9_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("6977")
					|| location.split(" ")[0].equals("6934")) {
				if (!tag6_flag){
					tag6_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video6);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag3_flag=false; tag4_flag=false;
				tag5_flag=false; tag7_flag=false; tag8_flag=false; tag9_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("11757")) {
				if (!tag7_flag){
					tag7_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video7);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag3_flag=false; tag4_flag=false;
				tag5_flag=false; tag6_flag=false; tag8_flag=false; tag9_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("14944")) {
				if (!tag8_flag){
					tag8_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video8);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag3_flag=false; tag4_flag=false;
				tag5_flag=false; tag6_flag=false; tag7_flag=false; tag9_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("12834")
					|| location.split(" ")[0].equals("12877")) {
				if (!tag9_flag){
					tag9_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video9);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag3_flag=false; tag4_flag=false;
				tag5_flag=false; tag6_flag=false; tag7_flag=false; tag8_flag=false; tag10_flag=false;
				tag11_flag=false;
			}
			else if (location.split(" ")[0].equals("10896")) {
				if (!tag10_flag){
					tag10_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video10);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag3_flag=false; tag4_flag=false;
				tag5_flag=false; tag6_flag=false; tag7_flag=false; tag8_flag=false; tag9_flag=false;
				tag11_flag=false;
			}

			else if (location.split(" ")[0].equals("7709"))
			{
				if (!tag11_flag){
					tag11_flag=true;
					ces_image.setVisibility(View.INVISIBLE);
					ces_video.setVisibility(View.VISIBLE);
					ces_video.setVideoPath(video11);
					ces_video.start();
					ces_video.requestFocus();
				}
				tag1_flag=false; tag2_flag=false; tag3_flag=false; tag4_flag=false;
				tag5_flag=false; tag6_flag=false; tag7_flag=false; tag8_flag=false; tag9_flag=false;
				tag10_flag=false;
			}
		}

	};

	JackStatus jack_status = new JackStatus() {

		@Override
		public void onJackEvent(int Event) {

			// Codes 1, 2 and 3 each show a short toast with the application context; any other
			// code is ignored silently.
			switch (Event) {
			case 1:
				Toast.makeText(MainActivity.this.getApplicationContext(),
						"LiFi sensor plugged", Toast.LENGTH_SHORT).show();
				break;

			case 2:
				Toast.makeText(MainActivity.this.getApplicationContext(),
						"LiFi sensor unplugged", Toast.LENGTH_SHORT).show();
				break;

			case 3:
				Toast.makeText(MainActivity.this.getApplicationContext(),
						"LiFi sensor absence", Toast.LENGTH_SHORT).show();
				break;
			}

		}

	};

}

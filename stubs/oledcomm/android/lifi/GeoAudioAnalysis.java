/*
 * Stand-in for the LiFi sensor library's GeoAudioAnalysis: the sensor's library, which decodes the
 * light seen by a sensor in the audio jack, is not served here. This one takes the zone codes from
 * the broadcast oledcomm.android.lifi.LOCATION (String extra "location") and the jack events from
 * Android's own headset plug broadcast.
 */
package oledcomm.android.lifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class GeoAudioAnalysis {

	private static final String ACTION_LOCATION = "oledcomm.android.lifi.LOCATION";

	private final JackStatus jackStatus;
	private final Context context;
	private BroadcastReceiver receiver;

	public GeoAudioAnalysis(JackStatus jackStatus, Context context) {
		this.jackStatus = jackStatus;
		this.context = context;
	}

	public void watchPosition(final LiFiLocation location) {
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (ACTION_LOCATION.equals(intent.getAction())) {
					location.onLocationSuccess(intent.getStringExtra("location"));
				} else if (intent.getIntExtra("state", 0) == 0) {
					jackStatus.onJackEvent(2);
				} else {
					jackStatus.onJackEvent(intent.getIntExtra("microphone", 0) == 1 ? 1 : 3);
				}
			}
		};
		IntentFilter filter = new IntentFilter(ACTION_LOCATION);
		filter.addAction(Intent.ACTION_HEADSET_PLUG);
		context.registerReceiver(receiver, filter);
	}

	public void clearPosition() {
		context.unregisterReceiver(receiver);
	}
}

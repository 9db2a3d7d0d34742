/*
 * Stand-in for the LiFi sensor library's JackStatus: the sensor's library, which decodes the
 * light seen by a sensor in the audio jack, is not served here.
 */
package oledcomm.android.lifi;

/**
 * Receives the jack events that GeoAudioAnalysis reports: 1 sensor plugged, 2 unplugged,
 * 3 a plug with no sensor on it.
 */
public interface JackStatus {

	void onJackEvent(int Event);
}

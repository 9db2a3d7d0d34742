/*
 * Stand-in for the LiFi sensor library's LiFiLocation: the sensor's library, which decodes the
 * light seen by a sensor in the audio jack, is not served here.
 */
package oledcomm.android.lifi;

/**
 * Receives the codes of the LiFi zones that GeoAudioAnalysis reports.
 */
public interface LiFiLocation {

	void onLocationSuccess(String location);

	void onLocationError(int error);
}

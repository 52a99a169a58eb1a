// Stand-in for the media player's analytics listener.
package analytics;

public interface AnalyticsCallback {
}

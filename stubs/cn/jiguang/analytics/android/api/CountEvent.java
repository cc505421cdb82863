// Stand-in for the JAnalytics SDK's CountEvent: an event that is counted.
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {
    public CountEvent(String eventId) {
        super(eventId);
    }
}

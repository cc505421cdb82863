// Stand-in for the Lansatec liveness SDK's camera detection screen in landscape (see LiveActivity).
package cn.lansatec.libproject;

public class LiveActivityLandscape extends LiveActivity {
}

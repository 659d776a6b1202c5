// Stand-in for the ad service's interstitial ad: no ad SDK is served here, and nothing loads ads,
// so CommonHelper.miad stays null. It holds only the member the app calls.
package ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    /**
     * Would show the loaded ad over the activity; with no ad service there is nothing to show.
     */
    public void show(Activity activity) {
        Log.d("InterstitialAd", "no ad service in this build");
    }
}

package ads;

import adclient.AdInfo;

// Stand-in for an ads SDK's ad controller: holds the ad's info until released.
public final class AdController {
    private AdInfo adInfo;

    public AdController(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void release() {
        adInfo = null;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}

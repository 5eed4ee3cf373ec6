package ads;

import adclient.AdInfo;

// Stand-in for an ads SDK's ad info provider.
public interface AdInfoProvider {
    AdInfo provideAdInfo();
}

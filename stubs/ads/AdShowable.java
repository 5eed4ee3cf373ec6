package ads;

import android.content.Context;

// Stand-in for an ads SDK's showable (rewarded) ad.
public interface AdShowable {
    void show(boolean immersiveMode, Context context, AdMetadataListener listener) throws AdShowException;
}

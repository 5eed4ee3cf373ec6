package requests;

import android.os.Bundle;
import android.os.Parcel;

// Stand-in for a services request parcelable: an optional name and optional extras.
public final class RemoteRequest {
    private final String name;
    private final Bundle extras;

    public RemoteRequest(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeBundle(extras);
    }
}

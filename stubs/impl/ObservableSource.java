// Stand-in for CameraX's LiveDataObservable (outside library code): a value published through LiveData.
package impl;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ObservableSource {

    public final MutableLiveData<Object> liveData = new MutableLiveData<>();

    /** Passes each LiveData update to the wrapped observer. */
    public static class ObserverWrapper implements Observer<Object> {
        final Observer<Object> observer;

        public ObserverWrapper(Observer<Object> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(Object value) {
            observer.onChanged(value);
        }
    }
}

// Stand-in for Firebase A/B Testing's FirebaseABTesting: holds the running experiments.
package abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Experiments {
    public final List<Map<String, String>> running = new ArrayList<>();

    public synchronized void replaceAllExperiments(List<Map<String, String>> experiments) throws ExperimentException {
        if (experiments == null) {
            throw new ExperimentException("The replacement experiments list is null.");
        }
        // Maps are stored unchecked, while FirebaseABTesting rejects maps lacking experiment keys.
        running.clear();
        running.addAll(experiments);
    }
}

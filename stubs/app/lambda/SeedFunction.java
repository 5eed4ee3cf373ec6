// Stand-in for the compiled seed lambda of app.sequence.GeneratorSequence. The first commit holds no trace of
// the value the original lambda returned, so it yields the value set in `seed`: null (an empty sequence) by default.
package app.lambda;

import kotlin.jvm.functions.Function0;

public final class SeedFunction implements Function0<Object> {
    public static final SeedFunction INSTANCE = new SeedFunction();
    public static Object seed;

    @Override
    public Object invoke() {
        return seed;
    }
}

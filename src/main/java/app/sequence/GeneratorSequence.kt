/*
 * Lazy sequence that starts from the value given by app.lambda.SeedFunction.INSTANCE and applies
 * nextFunction to the previous value until it returns null. Each new iterator restarts from the
 * seed.
 */
package app.sequence

class GeneratorSequence<T : Any>(
    val nextFunction: (T) -> T?
) : Sequence<T> {

    val source = app.lambda.SeedFunction.INSTANCE as () -> T?

    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {
        var value: T? = null
        // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
        var state = -2
        // Calls source only before the first element. For example, seed 1 with nextFunction
        // returning it+1 below 3, else null, gives 1, 2, 3.
        fun computeNext() {
            val q = if (state == -2) {
                source()
            } else {
                nextFunction(value!!)
            }
            value = q
            state = if (value == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val q = value
            state = -1
            return q as T
        }
    }
}

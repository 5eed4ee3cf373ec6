// Stand-in for AndroidX arch Function (outside library code).
package function;

public interface Mapper {

    Object apply(Object input);
}

/*
 * State type with a single operation, apply, which takes a density and a next value.
 */
package unnamed;

public interface DensityState extends BaseState {

    Object apply(Density density, Object next);
}

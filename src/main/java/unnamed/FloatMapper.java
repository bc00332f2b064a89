/*
 * Single-method contract mapping one primitive float to another without boxing.
 */
package unnamed;

public interface FloatMapper {
   float map(float value);
}

/*
 * Two modes, NEW and REPEAT; their declaration order gives them ordinal values 0 and 1.
 */
package unnamed;

public enum RepeatMode {
    NEW,
    REPEAT
}

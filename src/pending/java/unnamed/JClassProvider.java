/*
 * Declaration container that also hands out a Java Class via getJClass.
 */
package unnamed;

public interface JClassProvider extends DeclarationContainer {
    Class<?> getJClass();
}

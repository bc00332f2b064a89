/*
 * Defines twelve extension descriptors that attach annotation lists, a package name id and a
 * constant value to several message types. They are built once in the static initializer, and
 * registerAll adds all twelve to a registry. rj4.b makes the list-valued descriptors and rj4.c the
 * single-valued ones, as their declared types show. Each takes a default instance of the container
 * type, a field number and a field type.
 */
package unnamed;

import java.util.List;

public final class MessageExtensions {
   /**
    * A single Integer value with field number 151 on vg8, defaulting to 0.
    */
   public static final rj4.e<vg8, Integer> packageNameId = rj4.c(
      vg8.k, 0, null, 151, oxb.INT32, Integer.class
   );
   public static final rj4.e<mg8, List<lg8>> classAnnotations;
   public static final rj4.e<ng8, List<lg8>> constructorAnnotations;
   public static final rj4.e<sg8, List<lg8>> functionAnnotations;
   public static final rj4.e<xg8, List<lg8>> propertyAnnotations;
   public static final rj4.e<xg8, List<lg8>> getterAnnotations;
   public static final rj4.e<xg8, List<lg8>> setterAnnotations;
   public static final rj4.e<xg8, lg8.b.c> constantValue;
   public static final rj4.e<qg8, List<lg8>> enumEntryAnnotations;
   public static final rj4.e<eh8, List<lg8>> parameterAnnotations;
   public static final rj4.e<ah8, List<lg8>> typeAnnotations;
   public static final rj4.e<ch8, List<lg8>> typeParameterAnnotations;

   static {
      mg8 classDefault = mg8.U;
      lg8 annotationDefault = lg8.g;
      oxb messageType = oxb.MESSAGE;
      // Annotation lists use field number 150 on each container type, with lg8.g as the element
      // default and lg8.class as the element type.
      classAnnotations = rj4.b(classDefault, annotationDefault, 150, messageType, lg8.class);
      constructorAnnotations = rj4.b(ng8.i, annotationDefault, 150, messageType, lg8.class);
      functionAnnotations = rj4.b(sg8.u, annotationDefault, 150, messageType, lg8.class);
      xg8 propertyDefault = xg8.u;
      // On xg8 the property, getter and setter lists take 150, 152 and 153, and constantValue
      // takes 151. This keeps each number used only once on that container, and a new xg8
      // extension needs a fresh number.
      propertyAnnotations = rj4.b(propertyDefault, annotationDefault, 150, messageType, lg8.class);
      getterAnnotations = rj4.b(propertyDefault, annotationDefault, 152, messageType, lg8.class);
      setterAnnotations = rj4.b(propertyDefault, annotationDefault, 153, messageType, lg8.class);
      lg8.b.c valueDefault = lg8.b.c.p;
      // Single-valued like packageNameId, with lg8.b.c.p passed for both default slots.
      constantValue = rj4.c(propertyDefault, valueDefault, valueDefault, 151, messageType, lg8.b.c.class);
      enumEntryAnnotations = rj4.b(qg8.g, annotationDefault, 150, messageType, lg8.class);
      parameterAnnotations = rj4.b(eh8.l, annotationDefault, 150, messageType, lg8.class);
      typeAnnotations = rj4.b(ah8.t, annotationDefault, 150, messageType, lg8.class);
      typeParameterAnnotations = rj4.b(ch8.m, annotationDefault, 150, messageType, lg8.class);
   }

   /**
    * Registers the descriptors one by one; a descriptor added above but not listed here stays out
    * of the registry.
    */
   public static void registerAll(lq3 registry) {
      registry.a(packageNameId);
      registry.a(classAnnotations);
      registry.a(constructorAnnotations);
      registry.a(functionAnnotations);
      registry.a(propertyAnnotations);
      registry.a(getterAnnotations);
      registry.a(setterAnnotations);
      registry.a(constantValue);
      registry.a(enumEntryAnnotations);
      registry.a(parameterAnnotations);
      registry.a(typeAnnotations);
      registry.a(typeParameterAnnotations);
   }
}

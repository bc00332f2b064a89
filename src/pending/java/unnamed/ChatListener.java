/*
 * Interface whose push methods each take one primitive, string, null or serializer-value pair.
 * pushElement takes an element descriptor with an index, and the resolve methods map descriptors
 * or expressions to a StructureWriter or a ResolvedExpression.
 */
package unnamed;

public interface ChatListener {
  void pushNull();

  void pushShort(short s);

  void pushBoolean(boolean z);

  StructureWriter resolveType(TypeDescriptor typeDescriptor);

  void pushFloat(float f);

  <T> void pushValue(ValueSerializer<? super T> serializer, T obj);

  void pushChar(char c);

  void pushElement(ElementDescriptor elementDescriptor, int i);

  void pushInt(int i);

  StructureWriter resolveSymbol(TypeDescriptor typeDescriptor);

  InstanceCreator getOuterDescriptor();

  void pushString(String str);

  void pushDouble(double d);

  void pushByte(byte b);

  ResolvedExpression resolveExpression(Expression expression);

  void pushLong(long j);
}

/*
 * Abstract base that passes the key class and factories to TypedManagerBase and keeps the value
 * class in valueClass.
 */
package unnamed;

public abstract class TypedRegistration extends TypedManagerBase {
    public final Class valueClass;

    @SafeVarargs
    public TypedRegistration(Class customKeyClass, Class primitivePrototype, ValueFactory... updaters) {
        super(customKeyClass, updaters);
        this.valueClass = primitivePrototype;
    }
}

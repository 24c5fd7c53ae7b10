/*
 * Exposes one value as a ValueObject, Boolean or Double, plus an evaluate step that takes a
 * continuation; ValueDefaults.defaultValue ignores both of its arguments and always returns
 * Unit.INSTANCE.
 */
package app.script;

import misc.Unit;

import coroutines.Continuation;

import values.ValueObject;

public interface ScriptValue {
    ValueObject getValueObject();
    Boolean getBoolean();
    Double getDouble();
    Object evaluate(Continuation cont);

    abstract class ValueDefaults {
        public static Object defaultValue(final ScriptValue thisRef, Continuation cont) {
            return Unit.INSTANCE;
        }
    }
}

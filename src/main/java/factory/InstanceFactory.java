/*
 * Declares a single no-argument hook for creating objects without naming their concrete type.
 */
package factory;

public interface InstanceFactory {

    Object newInstance();
}

package unnamed;

/**
 * The stub ServiceOaidClient names for the same OAID service as IOaidServiceStub: same descriptor,
 * same transaction codes.
 */
public abstract class OaidServiceStub extends IOaidServiceStub {
}

package inject;

/**
 * Marks the classes that give a view model's map key, and the modules built beside them.
 */
public interface ViewModelKey {
}

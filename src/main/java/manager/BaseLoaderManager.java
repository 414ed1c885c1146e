package manager;

/**
 * Base of the loader managers.
 */
public abstract class BaseLoaderManager {
}

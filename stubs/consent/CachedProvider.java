// Stand-in for the consent SDK's provider: hands out a value on request (lambda-backed).
package consent;

@FunctionalInterface
public interface CachedProvider {

    Object get();
}

/*
 * Maps an object to an int position; implementations define the mapping.
 */
package unnamed;

public interface IndexResolver {
    public int getPosition(Object obj);
}

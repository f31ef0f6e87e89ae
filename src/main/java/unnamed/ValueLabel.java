/*
 * Mutable pair of an int value and its text label.
 */
package unnamed;

public class ValueLabel {

    public int value;
    public String label;

    public ValueLabel(int value, String label) {
        this.value = value;
        this.label = label;
    }
}

/*
 * Abstract base with a public int and a boolean, each exposed through plain getters and setters
 * that do no checking.
 */
package unnamed;

public abstract class ValueFlagHolder {
    public int value;
    public boolean flag;

    public int getValue() {
        return this.value;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

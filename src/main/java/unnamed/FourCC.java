/*
 * Wraps a four-character code packed into an int.
 */
package unnamed;

/**
 * Four character code.
 */
public class FourCC {

  public final int value;

  public FourCC(int value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return toFourCcString(value);
  }

  /**
   * Takes the four bytes from highest to lowest as chars, so the result always has four
   * characters, zero bytes included.
   */
  public static String toFourCcString(int value) {
    return "" + (char) ((value >> 24) & 0xff)
            + (char) ((value >> 16) & 0xff)
            + (char) ((value >> 8) & 0xff)
            + (char) (value & 0xff);
  }

  /**
   * Returns the most significant byte of the value.
   */
  public static int getTopByte(int value) {
    return (value >> 24) & 0xff;
  }
}

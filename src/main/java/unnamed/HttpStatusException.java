/*
 * Checked exception that carries an integer status code in a public, mutable field.
 */
package unnamed;

public class HttpStatusException extends Exception {

    public int code;

    public HttpStatusException(int statusCode) {
        this.code = statusCode;
    }
}

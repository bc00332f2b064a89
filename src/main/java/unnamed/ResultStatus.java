/*
 * Two outcomes, each carrying a display label string.
 */
package unnamed;

public enum ResultStatus {
    OK("Ok"),
    FAILED("Failed");
    
    public final String label;

    ResultStatus(String str) {
        this.label = str;
    }
}
